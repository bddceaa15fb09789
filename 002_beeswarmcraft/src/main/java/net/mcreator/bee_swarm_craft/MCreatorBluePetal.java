/*
 * Registers a plain, flammable block and its block item in the mod's tab. The item reads the
 * static block field, so it depends on the block having been registered and injected first.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBluePetal extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:bluepetal")
	public static final Block block = null;

	public MCreatorBluePetal(Elementsbee_swarm_craft instance) {
		super(instance, 99);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Uses Material.field_151580_n and sound type field_185854_g, and passes 0.35 and 0.25
			// to func_200948_a.
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(0.35f, 0.25f)
					.func_200951_a(0));
			setRegistryName("bluepetal");
		}

		@Override
		public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The drop is a single stack of this petal block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
