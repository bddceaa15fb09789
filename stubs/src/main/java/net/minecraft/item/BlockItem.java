// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		if (block != null)
			field_179220_a.put(block, this);
	}

	// Places the block in front of the clicked face, in the state the block chooses, where that
	// spot is free and the block can stand there.
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		BlockItemUseContext blockContext = new BlockItemUseContext(context);
		World world = blockContext.func_195991_k();
		BlockPos pos = blockContext.func_195995_a();
		BlockState state = block.func_196258_a(blockContext);
		if (state == null || !block.func_196260_a(state, world, pos) || !world.func_180495_p(pos).isAir())
			return ActionResultType.FAIL;
		world.func_175656_a(pos, state);
		// This stub shrinks the stack for creative players too, unlike Minecraft.
		context.func_195996_i().func_190918_g(1);
		return ActionResultType.SUCCESS;
	}
}
