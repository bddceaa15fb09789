// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.world.gen.feature;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IWorldGenerationReader;

public abstract class AbstractTreeFeature<T extends IFeatureConfig> extends Feature<T> {
	/**
	 * Ignored here; the game keeps doBlockNotify to pick block-update flags.
	 */
	public AbstractTreeFeature(Function<Dynamic<?>, ? extends T> configFactory, boolean doBlockNotify) {
		super(configFactory);
	}

	protected abstract boolean func_208519_a(Set<BlockPos> changedBlocks, IWorldGenerationReader world, Random random, BlockPos pos,
			MutableBoundingBox bounds);

	// Grows the tree, collecting the blocks it changes and the box they take up.
	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, T config) {
		int max = Integer.MAX_VALUE, min = Integer.MIN_VALUE;
		return func_208519_a(new HashSet<>(), world, random, pos, new MutableBoundingBox(max, max, max, min, min, min));
	}
}
