/*
 * Adds a biome together with a tree feature that places a saved structure. `initElements` queues a
 * supplier for `CustomBiome`, and the `ObjectHolder` field receives the registered instance.
 * `init` then tags it `PLAINS`, allows spawning in it and adds it to the `WARM` list at weight 4.
 * `CustomTreeFeature` places the `bigbamboo` template centred on the spot when that block or the
 * one beneath matches either block in the surface config.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.IWorldGenerationReader;
import net.minecraft.world.gen.feature.AbstractTreeFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.GrassFeatureConfig;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.FrequencyConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBambooField extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Null until the registry injects the registered biome, so `init` must run after biome
	 * registration.
	 */
	@ObjectHolder("bee_swarm_craft:bamboofield")
	public static final CustomBiome biome = null;

	public MCreatorBambooField(Elementsbee_swarm_craft instance) {
		super(instance, 130);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.PLAINS);
		BiomeManager.addSpawnBiome(biome);
		// A `BiomeEntry` weight of 4 sets how often this biome is chosen among `WARM` biomes.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 4));
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The `SurfaceBuilderConfig` uses the same block for its first two layers and
			// `field_150346_d` for the third.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.06f).func_205420_b(0.07f)
					.func_205414_c(0.5f).func_205415_a(Biome.RainType.RAIN)
					.func_205419_a(Biome.Category.NONE).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
									Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			this.setRegistryName("bamboofield");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// The `GrassFeatureConfig` feature runs at a `FrequencyConfig` of 4.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_214520_L,
							new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()),
							Placement.field_215018_d, new FrequencyConfig(4)));
			// `AtSurfaceWithExtraConfig(3, 0.1F, 1)` tries 3 placements per chunk, with a 10%
			// chance of one more.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(new CustomTreeFeature(), IFeatureConfig.field_202429_e,
							Placement.field_215027_m, new AtSurfaceWithExtraConfig(3, 0.1F, 1)));
			// Each entry uses weight 15 and groups of 1 to 5. The bees' static `entity` fields are
			// read when this biome is constructed.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorBraveBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorLookerBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorCoolBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorCommanderBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorCobaltBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorCoolBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorViciousBee.entity, 15, 1, 5));
		}
	}
	static class CustomTreeFeature extends AbstractTreeFeature<NoFeatureConfig> {
		CustomTreeFeature() {
			super(NoFeatureConfig::func_214639_a, false);
		}
		public boolean func_208519_a(Set<BlockPos> changedBlocks, IWorldGenerationReader worldgen, Random random,
				BlockPos pos, MutableBoundingBox bbox) {
			// Placement writes through an `IWorld`, so any other reader yields false.
			if (!(worldgen instanceof IWorld))
				return false;
			IWorld world = (IWorld) worldgen;
			// Loads `bee_swarm_craft:bigbamboo` from the server world's template store; the cast
			// assumes generation runs on a `ServerWorld`.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("bee_swarm_craft", "bigbamboo"));
			if (template == null)
				return false;
			Block ground = world.func_180495_p(pos).func_177230_c();
			Block ground2 = world.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c();
			// Either `pos` or the block below it must be one of the two surface-config blocks,
			// otherwise nothing is placed.
			if (ground == Blocks.field_196658_i.func_176223_P().func_177230_c()
					|| ground == Blocks.field_150346_d.func_176223_P().func_177230_c()
					|| ground2 == Blocks.field_196658_i.func_176223_P().func_177230_c()
					|| ground2 == Blocks.field_150346_d.func_176223_P().func_177230_c()) {
				// nextInt(4) picks any of the four rotations.
				Rotation rotation = Rotation.values()[random.nextInt(4)];
				// `nextInt(2)` chooses only between the first two `Mirror` constants.
				Mirror mirror = Mirror.values()[random.nextInt(2)];
				// Shifts by half the template size to centre it. Integer division truncates, so a
				// width of 7 gives -3 and a depth of 5 gives -2.
				BlockPos placepos = pos.func_177982_a(template.func_186259_a().func_177958_n() / -2, 0,
						template.func_186259_a().func_177952_p() / -2);
				template.func_186260_a(world, placepos,
						new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
								.func_186218_a((ChunkPos) null).func_186222_a(false));
				// Grows `bbox` from `placepos` to `placepos` plus the unrotated template size, so
				// the reported area follows the template's stored dimensions.
				bbox.func_78888_b(new MutableBoundingBox(placepos.func_177958_n(), placepos.func_177956_o(),
						placepos.func_177952_p(), placepos.func_177971_a(template.func_186259_a()).func_177958_n(),
						placepos.func_177971_a(template.func_186259_a()).func_177956_o(),
						placepos.func_177971_a(template.func_186259_a()).func_177952_p()));
				return true;
			}
			return false;
		}
	}
}
