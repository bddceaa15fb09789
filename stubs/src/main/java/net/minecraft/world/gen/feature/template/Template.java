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

	// Each block is mirrored, then turned about the corner (seen from above, north is -z and east +x),
	// and set at pos plus its new offset.
	public void func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings) {
		// Only states are set here; the game also places block entities and entities.
		for (Object[] block : blocks) {
			BlockPos at = (BlockPos) block[0];
			int x = at.func_177958_n(), z = at.func_177952_p();
			switch (settings.func_186212_b()) {
				case LEFT_RIGHT :
					z = -z;
					break;
				case FRONT_BACK :
					x = -x;
					break;
				default :
			}
			for (int turn = 0; turn < settings.func_186215_c().ordinal(); turn++) {
				int clockwise = -z;
				z = x;
				x = clockwise;
			}
			BlockState state = (BlockState) block[1];
			state = state.func_177230_c().func_185471_a(state, settings.func_186212_b()).func_185907_a(settings.func_186215_c());
			world.func_180501_a(pos.func_177982_a(x, at.func_177956_o(), z), state, 2);
		}
	}
}
