/*
 * Registers a biome and a tree feature that pastes a structure template. initElements supplies the
 * biome; once Forge fills the ObjectHolder field, init adds it to the dictionary as PLAINS, to the
 * spawn biomes and to the WARM list. The biome's constructor sets its surface, decoration features
 * and spawn entries for seven bee entity types, reading their static entity fields as it runs. The
 * feature places only on the biome's surface blocks and centres the template on the chosen
 * position.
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
public class MCreatorSpiderField extends Elementsbee_swarm_craft.ModElement {

	/**
	 * Null until the biome with this registry name is registered, so init must run after that.
	 */
	@ObjectHolder("bee_swarm_craft:spiderfield")
	public static final CustomBiome biome = null;

	public MCreatorSpiderField(Elementsbee_swarm_craft instance) {
		super(instance, 132);
	}

	@Override
	public void initElements() {
		elements.biomes.add((Supplier<Biome>) () -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.PLAINS);
		BiomeManager.addSpawnBiome(biome);
		// Weight 4 sets how often this biome is picked relative to the other WARM entries.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 4));
	}

	static class CustomBiome extends Biome {

		public CustomBiome() {
			// The first two surface layers share one block state and the third uses another;
			// CustomTreeFeature accepts ground made of these two blocks.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.06f).func_205420_b(0.07f)
				.func_205414_c(0.5f).func_205415_a(RainType.RAIN).func_205419_a(Category.SWAMP)
				.func_205412_a(4159204).func_205413_b(329011).func_222351_a(
					SurfaceBuilder.field_215396_G,
					new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
						Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("spiderfield");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
				Biome.func_222280_a(Feature.field_214520_L,
					new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()), Placement.field_215018_d,
					new FrequencyConfig(5)));
			// One placement attempt per chunk with a 10% chance of one extra.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
				Biome.func_222280_a(new CustomTreeFeature(), IFeatureConfig.field_202429_e,
					Placement.field_215027_m,
					new AtSurfaceWithExtraConfig(1, 0.1F, 1)));
			// Seven entries, weight 15, groups of 1 to 5; the entity fields are read when this
			// constructor runs, so they must already be set.
			this.func_201866_a(EntityClassification.CREATURE,
				new Biome.SpawnListEntry(MCreatorBasicBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
				new Biome.SpawnListEntry(MCreatorBomberBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
				new Biome.SpawnListEntry(MCreatorViciousBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
				new Biome.SpawnListEntry(MCreatorHastyBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
				new Biome.SpawnListEntry(MCreatorCarpenterBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
				new Biome.SpawnListEntry(MCreatorHoneyBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
				new Biome.SpawnListEntry(MCreatorMusicBee.entity, 15, 1, 5));
		}

	}

	static class CustomTreeFeature extends AbstractTreeFeature<NoFeatureConfig> {
		CustomTreeFeature() {
			super(NoFeatureConfig::func_214639_a, false);
		}

		@Override
		public boolean func_208519_a(Set<BlockPos> changedBlocks, IWorldGenerationReader worldgen, Random random,
			BlockPos pos, MutableBoundingBox bbox) {
			if (!(worldgen instanceof IWorld))
				return false;
			IWorld world = (IWorld) worldgen;
			// The cast requires the world to return a ServerWorld; a null template means nothing
			// is placed.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
				.func_200220_a(new ResourceLocation("bee_swarm_craft", "bigstrawberry"));
			if (template == null)
				return false;
			Block ground = world.func_180495_p(pos).func_177230_c();
			Block groundBelow = world.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c();
			// One of the two surface blocks must be at pos or directly below it, or nothing
			// changes.
			if (!(ground == Blocks.field_196658_i.func_176223_P().func_177230_c()
				|| ground == Blocks.field_150346_d.func_176223_P().func_177230_c()
				|| groundBelow == Blocks.field_196658_i.func_176223_P().func_177230_c()
				|| groundBelow == Blocks.field_150346_d.func_176223_P().func_177230_c()))
				return false;
			// nextInt(4) can pick any of the four rotations.
			Rotation rotation = Rotation.values()[random.nextInt(4)];
			// nextInt(2) picks index 0 or 1 of Mirror.values().
			Mirror mirror = Mirror.values()[random.nextInt(2)];
			// Centres the template on pos; integer division truncates, so extents 9 and 8 both
			// give an offset of -4.
			BlockPos placepos = pos.func_177982_a(template.func_186259_a().func_177958_n() / -2, 0,
				template.func_186259_a().func_177952_p() / -2);
			template.func_186260_a(world, placepos,
				new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
					.func_186218_a((ChunkPos) null).func_186222_a(false));
			// Grows the caller's box to span placepos through placepos plus the template vector.
			bbox.func_78888_b(new MutableBoundingBox(placepos.func_177958_n(), placepos.func_177956_o(),
				placepos.func_177952_p(), placepos.func_177971_a(template.func_186259_a()).func_177958_n(),
				placepos.func_177971_a(template.func_186259_a()).func_177956_o(),
				placepos.func_177971_a(template.func_186259_a()).func_177952_p()));
			return true;
		}
	}
}
