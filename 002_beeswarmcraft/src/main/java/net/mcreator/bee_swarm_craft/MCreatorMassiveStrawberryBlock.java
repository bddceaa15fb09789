/*
 * Registers a flammable block and its item in the mod's creative tab, and the block drops exactly
 * one copy of itself when broken. The item supplier reads the block's registry name through the
 * ObjectHolder field, so the block must be registered before that supplier runs.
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
public class MCreatorMassiveStrawberryBlock extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Declared final and null; Forge's ObjectHolder injection fills it with the registered block,
	 * and the item supplier depends on that.
	 */
	@ObjectHolder("bee_swarm_craft:massivestrawberryblock")
	public static final Block block = null;
	public MCreatorMassiveStrawberryBlock(Elementsbee_swarm_craft instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Built with fixed properties of two floats, 1.5 and 10, plus 0 in the last call, and
			// the registry name is set here rather than by the caller.
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l).func_200948_a(1.5f, 10f).func_200951_a(0));
			setRegistryName("massivestrawberryblock");
		}

		@Override
		public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Reports flammable for every position and face, regardless of state.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Ignores the loot context, so any break yields exactly one of this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
