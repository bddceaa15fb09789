/*
 * Registers a plains flower block and its item. initElements adds suppliers rather than objects,
 * so both are built later, when elements consumes them. The item supplier reads the static block
 * field, which @ObjectHolder fills with the registered block named bee_swarm_craft:bigflower, so
 * it must run after block registration or block is still null and getRegistryName fails.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBigFlower extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:bigflower")
	public static final Block block = null;
	public MCreatorBigFlower(Elementsbee_swarm_craft instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0,
					Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0.5f, 1.5f)
							.func_200951_a(0));
			// The name must match the path in the @ObjectHolder id above, or block is never
			// filled.
			setRegistryName("bigflower");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns exactly one of this block whatever the state or loot context; builder is
			// ignored.
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Gives the same plant type at every position; world and pos are not read.
			return PlantType.Plains;
		}
	}
}
