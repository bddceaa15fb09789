/*
 * Registers a custom biome and a structure-placing decoration feature for it. The supplier added
 * in initElements builds CustomBiome, and after registration Forge injects the registered instance
 * into the ObjectHolder field biome, which init then reads to add dictionary types, a spawn-biome
 * entry and a WARM biome entry. CustomBiome's constructor wires in default features, one
 * CustomTreeFeature decoration and six bee spawn entries. CustomTreeFeature places the template
 * "bee_swarm_craft:dandelion", with a random rotation and mirror, wherever the block at or below
 * the position is one of two block types. init must run after registry injection, since before
 * that biome is still null.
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
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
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
public class MCreatorDandelionField extends Elementsbee_swarm_craft.ModElement {
	/**
	 * The field is final and null in source; the ObjectHolder annotation makes Forge assign the
	 * registered biome under this key, so reads before injection see null.
	 */
	@ObjectHolder("bee_swarm_craft:dandelionfield")
	public static final MCreatorDandelionField.CustomBiome biome = null;
	public MCreatorDandelionField(Elementsbee_swarm_craft instance) {
		super(instance, 125);
	}

	@Override
	public void initElements() {
		// A supplier defers building the biome until the element list is consumed; constructing it
		// eagerly here would run the constructor before the bee entity types it reads are set.
		elements.biomes.add(() -> new MCreatorDandelionField.CustomBiome());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// These dictionary tags are independent of the PLAINS category set in the builder, so
		// dictionary lookups for forest, mountain or hills biomes all match this one.
		BiomeDictionary.addTypes(biome, new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS});
		BiomeManager.addSpawnBiome(biome);
		// The weight 6 only counts relative to the weights of the other WARM entries when one is
		// drawn.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 6));
	}

	static class CustomBiome extends Biome {
		public CustomBiome() {
			// The surface builder config gets the same block state for its first two arguments and
			// a different block for the third.
			super((new Biome.Builder()).func_205417_d(0.5f).func_205421_a(0.04f).func_205420_b(0.03f).func_205414_c(0.5f).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205412_a(-14329397).func_205413_b(-14329397).func_205418_a("bee_swarm_craft:dandelionfield").func_222351_a(SurfaceBuilder.field_215396_G,
					new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
			// The name has no namespace, so it equals the ObjectHolder key only if it resolves
			// under bee_swarm_craft.
			setRegistryName("dandelionfield");
			DefaultBiomeFeatures.func_222300_a(this);
			DefaultBiomeFeatures.func_222295_c(this);
			DefaultBiomeFeatures.func_222335_f(this);
			DefaultBiomeFeatures.func_222288_h(this);
			// AtSurfaceWithExtraConfig(2, 0.1F, 1) gives 2 placement attempts per chunk, plus 1
			// more with probability 0.1, so a chunk gets 3 attempts about one time in ten.
			this.func_203611_a(GenerationStage.Decoration.VEGETAL_DECORATION, Biome.func_222280_a(new MCreatorDandelionField.CustomTreeFeature(), IFeatureConfig.field_202429_e, Placement.field_215027_m, new AtSurfaceWithExtraConfig(2, 0.1F, 1)));
			// Each of the six bee entries has weight 15 and a group size of 1 to 5, so among these
			// six each is equally likely; the entity fields are read now, so their types must
			// already exist when the supplier runs.
			this.func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(MCreatorBraveBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(MCreatorBasicBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(MCreatorBomberBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(MCreatorBumbleBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(MCreatorStubbornBee.entity, 15, 1, 5));
			this.func_201866_a(EntityClassification.CREATURE, new SpawnListEntry(MCreatorExhaustedBee.entity, 15, 1, 5));
		}

		/**
		 * Returns one fixed colour value whatever the position; the next override does the same.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -13261999;
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			// The temperature argument is ignored, so every call returns this constant.
			return -6684673;
		}
	}

	static class CustomTreeFeature extends AbstractTreeFeature<NoFeatureConfig> {
		CustomTreeFeature() {
			super(NoFeatureConfig::func_214639_a, false);
		}

		/**
		 * Returns true only when the template was placed and the box was grown; a non-IWorld
		 * reader, a missing template or a wrong ground block all return false and change nothing.
		 */
		public boolean func_208519_a(Set<BlockPos> changedBlocks, IWorldGenerationReader reader, Random random, BlockPos pos, MutableBoundingBox bbox) {
			if (!(reader instanceof IWorld))
				return false;

			IWorld world = (IWorld) reader;

			// The cast to ServerWorld means this only works when the feature runs on a server
			// world; a missing template comes back as null and is handled below.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("bee_swarm_craft", "dandelion"));
			if (template == null)
				return false;

			Block ground = world.func_180495_p(pos).func_177230_c();
			Block groundBelow = world.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c();

			// Either position may match, so a structure still spawns when the target block itself
			// is not one of the two block types but the block under it is.
			if ((ground == Blocks.field_196658_i.func_176223_P().func_177230_c()
					|| ground == Blocks.field_150346_d.func_176223_P().func_177230_c()
					|| groundBelow == Blocks.field_196658_i.func_176223_P().func_177230_c()
					|| groundBelow == Blocks.field_150346_d.func_176223_P().func_177230_c())) {
				// Any of the four Rotation constants can be picked, because nextInt(4) yields 0 to 3.
				Rotation rotation = Rotation.values()[random.nextInt(4)];
				// nextInt(2) can only reach the first two Mirror constants.
				Mirror mirror = Mirror.values()[random.nextInt(2)];

				// Center the structure horizontally on the chosen position
				BlockPos placePos = pos.func_177982_a(template.func_186259_a().func_177958_n() / -2, 0, template.func_186259_a().func_177952_p() / -2);

				// The template is offset by half its X and Z size so it sits centred on pos; a
				// 7×4×5 template gives offsets 7/-2 = -3 and 5/-2 = -2 under integer division. The
				// same random that chose the rotation is passed into the placement settings.
				template.func_186260_a(world, placePos, (new PlacementSettings()).func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_186218_a((ChunkPos) null).func_186222_a(false));
				// The passed-in box is expanded to cover placePos through placePos plus the
				// template size, measured from the template's own size, not from the rotated
				// result.
				bbox.func_78888_b(new MutableBoundingBox(placePos.func_177958_n(), placePos.func_177956_o(), placePos.func_177952_p(), placePos.func_177971_a(template.func_186259_a()).func_177958_n(),
						placePos.func_177971_a(template.func_186259_a()).func_177956_o(), placePos.func_177971_a(template.func_186259_a()).func_177952_p()));

				return true;
			}
			// Neither block matched one of the two types, so nothing is placed.
			return false;
		}
	}
}
