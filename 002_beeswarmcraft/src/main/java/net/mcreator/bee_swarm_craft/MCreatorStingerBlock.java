/*
 * Defines and registers a block named stingerblock and its block item in the mod's creative tab;
 * the block is harvested with a pickaxe at level 1 and breaks into two MCreatorStinger items
 * instead of itself.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorStingerBlock extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Forge injects the registered block here and it is null before that, so the item supplier
	 * that reads it must run after block registration.
	 */
	@ObjectHolder("bee_swarm_craft:stingerblock")
	public static final Block block = null;

	public MCreatorStingerBlock(Elementsbee_swarm_craft instance) {
		super(instance, 65);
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
					.func_200948_a(1.8f, 250f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("stingerblock");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The drop list is fixed at one stack of two MCreatorStinger items, so nothing in the
			// state or the loot context changes the result.
			return Collections.singletonList(new ItemStack(MCreatorStinger.block, 2));
		}
	}
}
