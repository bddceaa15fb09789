// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

// Stairs face one of the four horizontal directions; the base state is the block they are made of.
public class StairsBlock extends Block {
	public static final DirectionProperty field_176309_a = DirectionProperty.func_196962_a("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST,
			Direction.EAST);

	public StairsBlock(BlockState state, Block.Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Facing is the only property here; Minecraft's stairs also have half, shape and
		// waterlogged.
		builder.func_206894_a(field_176309_a);
	}

	// Placed on a side, the stairs face away from it; placed on a top or bottom, north.
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		Direction face = context.func_196000_l();
		return func_176223_P().func_206870_a(field_176309_a, face.isHorizontal() ? face.getOpposite() : Direction.NORTH);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(field_176309_a, rot.func_185831_a(state.func_177229_b(field_176309_a)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state.func_206870_a(field_176309_a, mirror.mirror(state.func_177229_b(field_176309_a)));
	}

	@Override
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
}
