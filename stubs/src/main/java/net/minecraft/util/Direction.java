// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.util;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	public final int x, y, z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Direction getOpposite() {
		return values()[ordinal() ^ 1];
	}

	public boolean isHorizontal() {
		return y == 0;
	}

	// Turns a horizontal direction a quarter clockwise seen from above; vertical ones stay.
	public Direction rotateY() {
		switch (this) {
			case NORTH :
				return EAST;
			case EAST :
				return SOUTH;
			case SOUTH :
				return WEST;
			case WEST :
				return NORTH;
			// Up and down stay here; Minecraft throws.
			default :
				return this;
		}
	}
}
