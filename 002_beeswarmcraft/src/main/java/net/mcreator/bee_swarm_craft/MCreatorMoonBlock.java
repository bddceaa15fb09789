/*
 * Registers a block that needs a pickaxe at harvest level 1, plus its item in the mod's creative
 * tab. Breaking the block yields one item built from another element's block field instead of the
 * block itself.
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
public class MCreatorMoonBlock extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection fills it; the item supplier calls
	 * getRegistryName on it.
	 */
	@ObjectHolder("bee_swarm_craft:moonblock")
	public static final Block block = null;
	public MCreatorMoonBlock(Elementsbee_swarm_craft instance) {
		super(instance, 72);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The two floats are 3.5 and 1600, and the harvest settings require a pickaxe at level
			// 1.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.5f, 1600f).func_200951_a(0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("moonblock");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Reads MCreatorMoonCharm.block each time a drop is made, so that block must be
			// registered by then; the loot context is ignored, giving exactly one item per break.
			return Collections.singletonList(new ItemStack(MCreatorMoonCharm.block, 1));
		}

	}
}
