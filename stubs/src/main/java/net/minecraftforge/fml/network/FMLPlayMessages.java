// Stand-in for Forge (Minecraft 1.14.4), not the real code: only what Bee Swarm Craft calls.
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	// A client's spawn packet; the stand-in has no network, so it carries nothing.
	public static class SpawnEntity {
	}
}
