/*
 * Registers a metal-material block and its inventory item with the mod's element lists. The static
 * block field is injected through ObjectHolder once the block is registered. The item supplier
 * dereferences that field, so it must only be invoked after block registration has completed.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorConversionBlock extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:conversionblock")
	public static final Block block = null;
	public MCreatorConversionBlock(Elementsbee_swarm_craft instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(5.5f, 9000f).func_200951_a(0));
			setRegistryName("conversionblock");
		}
		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos
				pos) {
			 // The map color is fixed and ignores the state and position.
			 return MaterialColor.field_151668_h;
			}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Always drops exactly one of itself, whatever the state or loot context.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
