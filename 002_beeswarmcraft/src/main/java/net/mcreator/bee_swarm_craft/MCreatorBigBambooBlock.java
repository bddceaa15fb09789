/*
 * Registers a flammable block and its item form in the mod's tab, and makes the block drop one
 * copy of itself. The item supplier reads the injected block field, so it must run after the block
 * has been registered.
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
public class MCreatorBigBambooBlock extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Forge fills this from the registry entry "bee_swarm_craft:bigbambooblock"; until then it
	 * holds null.
	 */
	@ObjectHolder("bee_swarm_craft:bigbambooblock")

	public static final Block block = null;
	public MCreatorBigBambooBlock(Elementsbee_swarm_craft instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new MCreatorBigBambooBlock.CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.55f, 10f).func_200951_a(0));
			setRegistryName("bigbambooblock");
		}

		@Override
		public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// Returns true for every face and position.
			return true;
		}

		/**
		 * Ignores the loot context and returns one item of this block.
		 */
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}
}
