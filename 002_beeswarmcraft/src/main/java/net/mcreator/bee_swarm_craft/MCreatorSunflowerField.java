/*
 * Adds a plains-type biome that grass covers, decorates with sunflower structures and fills with
 * five bee types. initElements hands the biome out as a supplier. init later uses the static
 * holder field, which the registry fills with the registered instance, so init must run after
 * registration. In that step the biome is tagged PLAINS, allowed as a spawn biome and added to the
 * warm list with weight 6. The tree feature loads a structure template and places it centred on
 * the position with random rotation and mirroring, but only where a grass or dirt check passes.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Random;
import java.util.Set;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorSunflowerField extends Elementsbee_swarm_craft.ModElement {

	public MCreatorSunflowerField(Elementsbee_swarm_craft instance) {
		super(instance, 127);
	}

	@Override
	public void initElements() {
		// The biome is built only when the supplier is called. By then the bee classes must have
		// set their static entity types, which the constructor reads.
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.PLAINS });
		BiomeManager.addSpawnBiome(biome);
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 6));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.05f).func_205420_b(0.06f).func_205414_c(0.85f)
					.func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205412_a(-14329397)
					.func_205413_b(-14329397)
					.func_222351_a(SurfaceBuilder.field_215396_G,
							new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
									Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("sunflowerfield");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// Adds a grass patch feature with a frequency of 2 in the vegetal decoration stage.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_214520_L,
							new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()),
							Placement.field_215018_d, new FrequencyConfig(2)));
			// The tree feature runs once per chunk at the surface, with a 10% chance of one more
			// attempt.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(new CustomTreeFeature(), IFeatureConfig.field_202429_e,
							Placement.field_215027_m, new AtSurfaceWithExtraConfig(1, 0.1F, 1)));
			// All five bee types share weight 15 and groups of 1 to 5.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorHastyBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorBasicBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorBomberBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorBraveBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorHoneyBee.entity, 15, 1, 5));
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// A constant colour is returned whatever the position, so the colour is the same
			// across the whole biome.
			return -11947196;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -11947196;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -5916161;
		}
	}

	static class CustomTreeFeature extends AbstractTreeFeature<NoFeatureConfig> {
		CustomTreeFeature() {
			super(NoFeatureConfig::func_214639_a, false);
		}

		@Override
		public boolean func_208519_a(Set<BlockPos> changedBlocks, IWorldGenerationReader worldgen, Random rand,
				BlockPos position, MutableBoundingBox boundsIn) {
			// The template has to be placed into an IWorld, so other generation readers are
			// refused.
			if (!(worldgen instanceof IWorld))
				return false;
			IWorld world = (IWorld) worldgen;
			// The server world is needed to reach the structure template manager. A null template
			// means the file was not found and nothing is placed.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("bee_swarm_craft", "sunflower"));
			if (template == null)
				return false;
			Block ground = world.func_180495_p(position).func_177230_c();
			Block ground2 = world.func_180495_p(position.func_177982_a(0, -1, 0)).func_177230_c();
			// The feature refuses only when neither the block at the position nor the block below
			// it is one of the two accepted ground blocks. One match is enough.
			if ((ground != Blocks.field_196658_i.func_176223_P().func_177230_c()
					&& ground != Blocks.field_150346_d.func_176223_P().func_177230_c())
					&& (ground2 != Blocks.field_196658_i.func_176223_P().func_177230_c()
							&& ground2 != Blocks.field_150346_d.func_176223_P().func_177230_c()))
				return false;
			// nextInt(4) reaches all four rotations.
			Rotation rotation = Rotation.values()[rand.nextInt(4)];
			// Only the first two mirror values can be chosen.
			Mirror mirror = Mirror.values()[rand.nextInt(2)];
			// Shifts by minus half the template width and depth so that the structure sits
			// centred. The int cast truncates, so a width of 7 gives -3.5, which becomes -3.
			BlockPos placepos = position.func_177982_a((int) (template.func_186259_a().func_177958_n() / (float) -2), 0,
					(int) (template.func_186259_a().func_177952_p() / (float) -2));
			// A null chunk position leaves the placement unbounded by any chunk.
			template.func_186260_a(world, placepos, new PlacementSettings().func_186220_a(rotation)
					.func_189950_a(rand).func_186214_a(mirror).func_186218_a((ChunkPos) null).func_186222_a(false));
			// Grows the caller's bounds to cover the unrotated template box, from placepos to
			// placepos plus the template size.
			boundsIn.func_78888_b(new MutableBoundingBox(placepos.func_177958_n(), placepos.func_177956_o(),
					placepos.func_177952_p(), placepos.func_177971_a(template.func_186259_a()).func_177958_n(),
					placepos.func_177971_a(template.func_186259_a()).func_177956_o(),
					placepos.func_177971_a(template.func_186259_a()).func_177952_p()));
			return true;
		}
	}
	@ObjectHolder("bee_swarm_craft:sunflowerfield")
	public static final CustomBiome biome = null;
}
