/*
 * Registers one plain block, whiteplank, and a matching block item in MCreatorBeeSwarmCraft.tab.
 * initElements queues two suppliers: one builds CustomBlock, and the other reads the static block
 * field. Forge's ObjectHolder fills that field only after the block is registered, so the item
 * supplier must run after block registration.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorWhitePlank extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until Forge injects the block registered as bee_swarm_craft:whiteplank.
	 */
	@ObjectHolder("bee_swarm_craft:whiteplank")
	public static final Block block = null;
	public MCreatorWhitePlank(Elementsbee_swarm_craft instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvested with an axe at level 1. The other settings are func_200948_a(2f, 15f) and
			// func_200951_a(0).
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 15f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("whiteplank");
		}
		@Override
		public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Flammable at every position and on every face.
			return true;
		}

		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151663_o;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Always drops exactly one of itself, whatever the loot context holds.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
