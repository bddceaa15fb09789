// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	// The rotation that maps a direction onto its mirror image: a half turn for the directions
	// along the mirrored axis (z for LEFT_RIGHT, x for FRONT_BACK), none for the others.
	public Rotation func_185800_a(Direction direction) {
		if (this == LEFT_RIGHT && direction.z != 0 || this == FRONT_BACK && direction.x != 0)
			return Rotation.CLOCKWISE_180;
		return Rotation.NONE;
	}

	public Direction mirror(Direction direction) {
		return func_185800_a(direction).func_185831_a(direction);
	}
}
