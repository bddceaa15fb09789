/*
 * Registers a cutout-rendered block and its inventory item, with the block dropping one honey item
 * when broken. The block field is filled by Forge's object holder once registration runs, and the
 * item supplier reads it then.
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
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorHoneyBlock extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:honeyblock")
	public static final Block block = null;
	public MCreatorHoneyBlock(Elementsbee_swarm_craft instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes its registry name from the block, so both share "honeyblock".
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151583_m).func_200947_a(SoundType.field_185859_l)
					.func_200948_a(1f, 50f).func_200951_a(0));
			setRegistryName("honeyblock");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState blockstate, LootContext.Builder builder) {
			// Ignores the loot context, so every harvest yields exactly one honey item whatever
			// the tool or enchantment.
			return Collections.singletonList(new ItemStack(MCreatorHoney.block, 1));
		}
	}
}
