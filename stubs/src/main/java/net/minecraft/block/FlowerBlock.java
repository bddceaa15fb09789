// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.block;

import net.minecraft.potion.Effect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.PlantType;

public class FlowerBlock extends Block {
	/**
	 * Effect and duration are ignored; Minecraft keeps them for stew.
	 */
	public FlowerBlock(Effect effect, int duration, Block.Properties properties) {
		super(properties);
	}

	// A flower stands on grass, dirt, coarse dirt, podzol or farmland.
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		Block below = world.func_180495_p(pos.down()).func_177230_c();
		return below == Blocks.field_196658_i || below == Blocks.field_150346_d || below == Blocks.COARSE_DIRT || below == Blocks.PODZOL
				|| below == Blocks.FARMLAND;
	}

	public PlantType getPlantType(IBlockReader world, BlockPos pos) {
		return PlantType.Plains;
	}
}
