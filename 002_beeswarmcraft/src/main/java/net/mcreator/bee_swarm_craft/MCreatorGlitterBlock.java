/*
 * Registers a flammable block named glitterblock, plus a matching BlockItem in the mod's tab.
 * Breaking the block always yields exactly one glitter item, whatever the state or tool, which
 * ties it back to the food in MCreatorGlitter.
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
public class MCreatorGlitterBlock extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Forge fills this in once the block is registered; until then it is null.
	 */
	@ObjectHolder("bee_swarm_craft:glitterblock")
	public static final Block block = null;
	public MCreatorGlitterBlock(Elementsbee_swarm_craft instance) {
		super(instance, 69);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads the block's registry name only when it is called, so the block holder
		// must already be filled; Forge registers blocks before items, which allows this.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness is 0.1 and blast resistance 20, and the block is harvested with a shovel at
			// level 1.
			super(Block.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.1f, 20f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("glitterblock");
		}

		@Override
		public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Ignores the state and the loot context, so silk touch, fortune and the tool used
			// make no difference to the single glitter item.
			return Collections.singletonList(new ItemStack(MCreatorGlitter.block, 1));
		}

	}
}
