/*
 * Adds a biome named strawberryfield that is decorated with grass, with the bigstrawberry
 * structure as a tree-type feature, and with spawn entries for seven bee entities. Registration
 * supplies the CustomBiome instance. At common setup, init reads it back through the injected
 * field to tag it PLAINS, allow spawning in it, and add it to the WARM list with weight 4.
 * CustomTreeFeature stamps the bigstrawberry template around its position, but only where that
 * position or the block under it is one of the two blocks named in the biome's surface config.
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
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorStrawberryField extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Injected by Forge once the biome registers; init relies on it being non-null, which holds
	 * because common setup runs after registration.
	 */
	@ObjectHolder("bee_swarm_craft:strawberryfield")
	public static final CustomBiome biome = null;

	public MCreatorStrawberryField(Elementsbee_swarm_craft instance) {
		super(instance, 131);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[] { BiomeDictionary.Type.PLAINS });
		BiomeManager.addSpawnBiome(biome);
		// Weight 4 sets this biome's share of the WARM list relative to the weights of the other
		// entries there.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 4));
	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface config uses the same block state for its first two slots and
			// field_150346_d for the third, and CustomTreeFeature accepts exactly these two blocks
			// as ground.
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.06f).func_205420_b(0.07f).func_205414_c(0.5f)
					.func_205415_a(RainType.RAIN).func_205419_a(Category.NONE).func_205412_a(4159204).func_205413_b(329011)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("strawberryfield");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(Feature.field_214520_L,
					new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()), Placement.field_215018_d, new FrequencyConfig(5)));
			// AtSurfaceWithExtraConfig(2, 0.1f, 1) gives two attempts plus a 10% chance of one
			// more, so 2 or 3 calls per chunk, each of which may still return false.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(new CustomTreeFeature(), IFeatureConfig.field_202429_e, Placement.field_215027_m,
							new AtSurfaceWithExtraConfig(2, 0.1f, 1)));
			// All seven bee entries share weight 15 and a group size of 1 to 5, so each is equally
			// likely to be picked.
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorLookerBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorDemonBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorBabyBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorBomberBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorHastyBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorDemoBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE,
					new Biome.SpawnListEntry(MCreatorShyBee.entity, 15, 1, 5));
		}
	}

	static class CustomTreeFeature extends AbstractTreeFeature<NoFeatureConfig> {
		CustomTreeFeature() {
			super(NoFeatureConfig::func_214639_a, false);
		}

		@Override
		public boolean func_208519_a(Set<BlockPos> changedBlocks, IWorldGenerationReader worldgen, Random random, BlockPos pos,
				MutableBoundingBox bbox) {
			// The template is reached through IWorld and the server world, so any other generation
			// reader returns false without placing anything.
			if (!(worldgen instanceof IWorld))
				return false;
			IWorld world = (IWorld) worldgen;
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("bee_swarm_craft", "bigstrawberry"));
			if (template == null)
				return false;
			// Both pos and the block below it are checked, so a position resting on the ground and
			// one at ground level both qualify; any one of the four comparisons is enough.
			Block ground = world.func_180495_p(pos).func_177230_c();
			Block ground2 = world.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c();
			if ((ground == Blocks.field_196658_i.func_176223_P().func_177230_c()) || (ground == Blocks.field_150346_d.func_176223_P().func_177230_c())
					|| (ground2 == Blocks.field_196658_i.func_176223_P().func_177230_c())
					|| (ground2 == Blocks.field_150346_d.func_176223_P().func_177230_c())) {
				Rotation rotation = Rotation.values()[random.nextInt(4)];
				Mirror mirror = Mirror.values()[random.nextInt(2)];
				// Shifts x and z by minus half of the func_186259_a() components; Java division
				// truncates toward zero, so an x of 7 gives 7 / -2 = -3 and an x of 8 gives -4.
				BlockPos placepos = pos.func_177982_a((template.func_186259_a().func_177958_n() / -2), 0,
						(template.func_186259_a().func_177952_p() / -2));
				template.func_186260_a(world, placepos, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
						.func_186218_a((ChunkPos) null).func_186222_a(false));
				// Passes a box running from placepos to placepos plus the func_186259_a() vector
				// into bbox.func_78888_b, so bbox reflects the span the template was stamped from.
				bbox.func_78888_b(new MutableBoundingBox(placepos.func_177958_n(), placepos.func_177956_o(), placepos.func_177952_p(),
						placepos.func_177971_a(template.func_186259_a()).func_177958_n(), placepos.func_177971_a(template.func_186259_a()).func_177956_o(),
						placepos.func_177971_a(template.func_186259_a()).func_177952_p()));
			} else {
				return false;
			}
			// True is returned only after placement, and every earlier exit returns false.
			return true;
		}
	}
}
