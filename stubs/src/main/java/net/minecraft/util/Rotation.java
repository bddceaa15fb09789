// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.util;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Direction func_185831_a(Direction direction) {
		for (int i = 0; i < ordinal(); i++)
			direction = direction.rotateY();
		return direction;
	}

	public Rotation add(Rotation other) {
		return values()[(ordinal() + other.ordinal()) % 4];
	}
}
