/*
 * Adds a world-generation feature that stamps the "sprout" structure template onto seven of the
 * mod's biomes. init builds one anonymous Feature whose generate method checks, in this order, the
 * dimension, a random roll, and the block at the top of a random column. Only then does it load
 * the template and place it with a random rotation and mirror. That single feature instance is
 * then attached to the SURFACE_STRUCTURES stage of each matching biome, so every biome shares the
 * same checks.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorSprout extends Elementsbee_swarm_craft.ModElement {
	public MCreatorSprout(Elementsbee_swarm_craft instance) {
		super(instance, 157);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The feature keeps no state of its own; each call works only from its arguments and
		// returns true only when the template is actually placed.
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos,
					NoFeatureConfig config) {
				int i = pos.func_177958_n();
				int k = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				// Only two dimension types pass: DimensionType.field_223227_a_ and the mod's
				// MCreatorBeeSwarmSimulatorDimension.type; any other returns false before any
				// random number is drawn.
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (dimensionType == MCreatorBeeSwarmSimulatorDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// spawns in about 3000 of 1000000 attempts
				if (random.nextInt(1000000) + 1 <= 3000) {
					// Each offset is 8 to 23 inclusive, so with i = 100 the new i lies between 108
					// and 123; k is offset the same way.
					i = i + (random.nextInt(16) + 8);
					k = k + (random.nextInt(16) + 8);
					int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
					// The heightmap reports the height just above the topmost block it tracks, so
					// subtracting one reads that block itself; the template is later placed at
					// this same j.
					j = j - 1;
					BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
					boolean blockCriteria = false;
					// Only one block type qualifies as ground, and comparing blocks rather than
					// states ignores whatever properties the ground state has.
					if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
						blockCriteria = true;
					if (!blockCriteria)
						return false;
					// The template is looked up by the name bee_swarm_craft:sprout through the
					// server world, and a null result ends the attempt with false.
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("bee_swarm_craft", "sprout"));
					if (template == null)
						return false;
					// nextInt(4) picks any of the four rotation values.
					Rotation rotation = Rotation.values()[random.nextInt(4)];
					// nextInt(2) yields index 0 or 1 of Mirror.values().
					Mirror mirror = Mirror.values()[random.nextInt(2)];
					// The template goes at the ground block's own height (j + 0), using the chosen
					// rotation and mirror, the same Random, and a null ChunkPos.
					template.func_186260_a(world, new BlockPos(i, j + 0, k),
							new PlacementSettings().func_186220_a(rotation).func_189950_a(random)
									.func_186214_a(mirror).func_186218_a((ChunkPos) null).func_186222_a(false));
					return true;
				}
				return false;
			}
		};
		// Each registered biome is visited once, and its key is compared with seven fixed names; a
		// biome that matches none of them is skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:dandelionfield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:sunflowerfield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:mushroomfield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:blueflowerfield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:bamboofield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:strawberryfield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:spiderfield")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// How often generate is invoked per chunk follows from Placement.field_215022_h, and
			// the 0.3% roll inside generate thins that further.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h,
							IPlacementConfig.field_202468_e));
		}
	}
}
