// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.world.gen.IWorldGenerationReader;

public interface IWorld extends IWorldReader, IEntityReader, IWorldGenerationReader {
	World func_201672_e();

	Random func_201674_k();
}
