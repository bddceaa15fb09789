/*
 * Registers a stair block, whitestair, and a matching block item in MCreatorBeeSwarmCraft.tab.
 * initElements queues the block supplier and an item supplier that reads the static block field.
 * Forge's ObjectHolder injects that field only after the block is registered, so item creation
 * depends on that order. CustomBlock extends StairsBlock and adds cutout rendering, flammability,
 * a fixed map color and a self-drop.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorWhiteStair extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Null until Forge injects the block registered as bee_swarm_craft:whitestair.
	 */
	@ObjectHolder("bee_swarm_craft:whitestair")
	public static final Block block = null;
	public MCreatorWhiteStair(Elementsbee_swarm_craft instance) {
		super(instance, 92);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base state comes from a separate Block of Material.field_151576_e created here.
			// The stair's own properties use Material.field_151575_d with axe harvest level 1, so
			// the two materials differ.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
							.func_200948_a(2f, 15f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("whitestair");
		}
		/**
		 * Client only: the stair is drawn in the CUTOUT layer.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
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
