// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.block;

import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
		super(block, values);
	}

	public Block func_177230_c() {
		return field_206876_a;
	}

	public Material func_185904_a() {
		return field_206876_a.properties.material;
	}

	public boolean isAir() {
		return func_185904_a() == Material.field_151579_a;
	}

	// Whether entities collide with this block.
	public boolean blocksMovement() {
		return field_206876_a.properties.blocksMovement && func_185904_a().func_76220_a();
	}

	public BlockState func_185907_a(Rotation rotation) {
		return field_206876_a.func_185499_a(this, rotation);
	}

	public float getSlipperiness(IWorldReader world, BlockPos pos, Entity entity) {
		return field_206876_a.getSlipperiness(this, world, pos, entity);
	}
}
