/*
 * Registers a flammable block harvested with an axe, plus its block item, and the static field is
 * filled by name once blocks are registered. The item supplier reads that field, so it must run
 * after block registration, or the BlockItem would be built from null and getRegistryName would
 * fail. Breaking the block yields exactly one of itself.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorPlantStem extends Elementsbee_swarm_craft.ModElement{

	@ObjectHolder("bee_swarm_craft:plantstem")
	public static final Block block = null;
	public MCreatorPlantStem(Elementsbee_swarm_craft instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {

			// Hardness 1.5 and resistance 10, with harvest level 1 using an axe.
			super(Block.Properties.func_200945_a(Material.field_151570_A).func_200947_a(SoundType.field_185854_g).func_200948_a(1.5f, 10f)
					.func_200951_a(0)
					.harvestLevel(1)
					.harvestTool(ToolType.AXE)
					);
			setRegistryName("plantstem");
		}

		@Override
		public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face)

		{
			// Flammable on every face, whatever the state or position.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

			// Ignores the loot context, so the tool, enchantments and explosions never change the
			// single drop.
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
