/*
 * Registers a flammable block and a matching creative-tab item. The item supplier reads the block
 * through the @ObjectHolder field, which is filled only after the block is registered, so it must
 * run after block registration or block is null and getRegistryName throws.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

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
public class MCreatorBrownFlowerHead extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:brownflowerhead")
	public static final Block block = null;
	public MCreatorBrownFlowerHead(Elementsbee_swarm_craft instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		// Each supplier call makes a new CustomBlock, which sets its own registry name in its
		// constructor.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g)
					.func_200948_a(0.35f, 0.25f).func_200951_a(0));
			setRegistryName("brownflowerhead");
		}

		@Override
		public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns true for every position and face, so fire can catch on any side.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The only drop is one of this block, whatever tool or enchantment is used.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
