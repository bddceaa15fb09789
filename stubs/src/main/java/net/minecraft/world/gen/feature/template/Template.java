// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

// A structure: its size and its blocks, each at a position relative to the structure's corner.
public class Template {
	private final BlockPos size;
	private final List<Object[]> blocks = new ArrayList<>();

	public Template(BlockPos size) {
		this.size = size;
	}

	public void addBlock(BlockPos pos, BlockState state) {
		blocks.add(new Object[]{pos, state});
	}

	public BlockPos func_186259_a() {
		return size;
	}

	public void func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings) {
		for (Object[] block : blocks)
			world.func_180501_a(pos.func_177971_a((BlockPos) block[0]), (BlockState) block[1], 2);
	}
}
