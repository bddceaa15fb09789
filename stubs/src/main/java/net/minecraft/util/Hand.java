// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
