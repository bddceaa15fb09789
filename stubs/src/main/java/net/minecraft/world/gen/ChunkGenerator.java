// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.world.gen;

// Makes a world's terrain; the stand-in has none of its own, features are handed it as they are in the game.
public class ChunkGenerator {
}
