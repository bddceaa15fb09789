/*
 * Adds one block and an item that places it, shown in the mod's creative tab. initElements queues
 * a supplier for each. The item supplier reads the injected block field, so it only works after
 * the block has been registered and the holder filled. The block burns from any face, and breaking
 * it gives back one of itself.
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
public class MCreatorYelloFlowerHead extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:yelloflowerhead")
	public static final Block block = null;
	public MCreatorYelloFlowerHead(Elementsbee_swarm_craft instance) {
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(0.35f, 0.25f)
					.func_200951_a(0));
			// This name together with the mod id has to match the holder key above, or the field
			// stays null.
			setRegistryName("yelloflowerhead");
		}

		@Override
		public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Breaking the block yields a single stack of itself, whatever the loot context is.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
