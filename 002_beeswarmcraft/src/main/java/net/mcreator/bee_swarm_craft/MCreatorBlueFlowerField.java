/*
 * Adds a warm biome and the template-based feature that decorates it. initElements queues the
 * biome, and init, at common setup, uses the field Forge fills to make it a spawn biome and add it
 * to the warm list. The biome constructor sets the surface blocks and adds default features,
 * grass, the tree feature and bee spawns. CustomTreeFeature places the blueflower template,
 * centred on the position, and only on the biome's surface blocks.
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
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBlueFlowerField extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Forge assigns this after the biome is registered as bee_swarm_craft:blueflowerfield and it
	 * is null before then, so init must run after registration.
	 */
	@ObjectHolder("bee_swarm_craft:blueflowerfield")
	public static final CustomBiome biome = null;
	public MCreatorBlueFlowerField(Elementsbee_swarm_craft instance) {
		super(instance, 129);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeManager.addSpawnBiome(biome);
		// Weight 6 sets how often this biome is chosen against the other warm biomes.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 6));

	}
	static class CustomBiome extends Biome {
		public CustomBiome() {
			super(new Biome.Builder().func_205417_d(0.5f).func_205421_a(0.06f).func_205420_b(0.08f).func_205414_c(0.5f)
					.func_205415_a(RainType.RAIN).func_205419_a(Category.NONE).func_205412_a(-14329397).func_205413_b(-14329397)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			setRegistryName("blueflowerfield");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(Feature.field_214520_L, new GrassFeatureConfig(Blocks.field_150349_c.func_176223_P()),
							Placement.field_215018_d, new FrequencyConfig(4)));
			// With AtSurfaceWithExtraConfig(2, 0.1F, 1), each chunk tries 2 placements of the
			// feature, plus 1 more with a 10% chance.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION,
					Biome.func_222280_a(new CustomTreeFeature(), IFeatureConfig.field_202429_e, Placement.field_215027_m,
							new AtSurfaceWithExtraConfig(2, 0.1F, 1)));
			// Each of the six bee types gets weight 15 and groups of 1 to 5. The entity fields are
			// read when the biome is built, so those classes' initElements must already have
			// assigned them.
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(MCreatorCoolBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(MCreatorBasicBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(MCreatorBuckoBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(MCreatorStubbornBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(MCreatorBubbleBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new Biome.SpawnListEntry(MCreatorBraveBee.entity, 15, 1, 5));
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			return -12615857;
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -12615857;
		}
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -5916161;
		}

	}
	/**
	 * Places a saved structure template instead of growing a tree block by block; the
	 * NoFeatureConfig passed to the superclass means it takes no settings.
	 */
	static class CustomTreeFeature extends AbstractTreeFeature<NoFeatureConfig> {
		CustomTreeFeature() {
			super(NoFeatureConfig::func_214639_a, false);
		}
		@Override
		public boolean func_208519_a(Set<BlockPos> changedBlocks, IWorldGenerationReader worldgen, Random random, BlockPos pos,
				MutableBoundingBox bbox) {
			// The template lookup needs a real world, so a generation reader that is not an IWorld
			// places nothing.
			if (!(worldgen instanceof IWorld))
				return false;
			IWorld world = (IWorld) worldgen;
			// Looks up the template bee_swarm_craft:blueflower through the ServerWorld; if it is
			// missing, the lookup yields null and the check below skips placement.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("bee_swarm_craft", "blueflower"));
			if (template == null)
				return false;
			Block ground = world.func_180495_p(pos).func_177230_c();
			Block groundBelow = world.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c();
			// The position or the block under it must be one of the two blocks used for the
			// surface layers in the biome builder; otherwise nothing is placed.
			if (!((ground == Blocks.field_196658_i.func_176223_P().func_177230_c())
					|| (ground == Blocks.field_150346_d.func_176223_P().func_177230_c())
					|| (groundBelow == Blocks.field_196658_i.func_176223_P().func_177230_c())
					|| (groundBelow == Blocks.field_150346_d.func_176223_P().func_177230_c())))
				return false;
			// nextInt(4) picks any of the four rotations, and nextInt(2) picks one of the
			// first two mirror values.
			Rotation rotation = Rotation.values()[random.nextInt(4)];
			Mirror mirror = Mirror.values()[random.nextInt(2)];
			// Shifts back by half the template's width and depth so it is centred on pos, while y
			// is kept. Integer division truncates, so a 7-wide template gives 7 / -2 = -3 and
			// starts 3 lower in x than pos.
			BlockPos placepos = pos.func_177982_a(template.func_186259_a().func_177958_n() / -2, 0,
					template.func_186259_a().func_177952_p() / -2);
			// Applies the rotation and mirror chosen above through PlacementSettings, using the
			// same random.
			template.func_186260_a(world, placepos,
					new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_186218_a((ChunkPos) null)
							.func_186222_a(false));
			// Grows the bounding box to cover placepos through placepos plus the template size;
			// with placepos x 97 and size x 7, the box reaches x 104.
			bbox.func_78888_b(
					new MutableBoundingBox(placepos.func_177958_n(), placepos.func_177956_o(), placepos.func_177952_p(),
							placepos.func_177971_a(template.func_186259_a()).func_177958_n(),
							placepos.func_177971_a(template.func_186259_a()).func_177956_o(),
							placepos.func_177971_a(template.func_186259_a()).func_177952_p()));
			return true;
		}
	}
}
