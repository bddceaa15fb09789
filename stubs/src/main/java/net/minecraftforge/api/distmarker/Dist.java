// Stand-in for Forge (Minecraft 1.14.4), not the real code: only what Bee Swarm Craft calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
