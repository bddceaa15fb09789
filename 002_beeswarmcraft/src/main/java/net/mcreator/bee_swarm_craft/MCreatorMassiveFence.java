/*
 * Adds a surface-structure feature to seven of the mod's biomes that, on each call, may paste the
 * "big_fence_strait" template near the given position. The feature only works in one vanilla
 * dimension type or the mod's own dimension type, and it fires on 4.5% of calls. It then needs one
 * particular vanilla block just under the surface at a random spot and the template to be
 * loadable, and it places the template with a random rotation and mirror. The method returns true
 * only when the template was placed.
 */
package net.mcreator.bee_swarm_craft;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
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
public class MCreatorMassiveFence extends Elementsbee_swarm_craft.ModElement {
	public MCreatorMassiveFence(Elementsbee_swarm_craft instance) {
		super(instance, 126);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		Feature<NoFeatureConfig> feature = new Feature<NoFeatureConfig>(NoFeatureConfig::func_214639_a) {
			@Override
			public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
				int i = pos.func_177958_n();
				int k = pos.func_177952_p();
				DimensionType dimensionType = world.func_201675_m().func_186058_p();
				boolean dimensionCriteria = false;
				if (dimensionType == DimensionType.field_223227_a_)
					dimensionCriteria = true;
				if (dimensionType == MCreatorBeeSwarmSimulatorDimension.type)
					dimensionCriteria = true;
				if (!dimensionCriteria)
					return false;
				// nextInt(1000000) + 1 lies in 1..1000000, so 45000 of the million values pass: a
				// 4.5% chance.
				if (random.nextInt(1000000) + 1 <= 45000) {
					// Each of x and z moves by 8 to 23 blocks from the given position.
					i = i + random.nextInt(16) + 8;
					k = k + random.nextInt(16) + 8;
					int j = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, i, k);
					// The heightmap value is one above the top solid block, so subtracting 1
					// examines that top block, and the template is placed with its origin there.
					j = j - 1;
					BlockState blockAt = world.func_180495_p(new BlockPos(i, j, k));
					boolean blockCriteria = false;
					if (blockAt.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
						blockCriteria = true;
					if (!blockCriteria)
						return false;
					// The template comes from the server world's template manager; a null result
					// means it could not be loaded, and the call returns false without placing
					// anything.
					Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
							.func_200220_a(new ResourceLocation("bee_swarm_craft", "big_fence_strait"));
					if (template == null)
						return false;
					// nextInt(4) picks any of the four rotations, and nextInt(2) picks either
					// mirror value.
					Rotation rotation = Rotation.values()[random.nextInt(4)];
					Mirror mirror = Mirror.values()[random.nextInt(2)];
					// The same random source is passed into the placement settings that carry the
					// chosen rotation and mirror.
					template.func_186260_a(world, new BlockPos(i, j + 0, k),
							new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror).func_186218_a(null).func_186222_a(false));
					return true;
				}
				return false;
			}
		};
		// Only biomes whose registry ids match one of the seven bee_swarm_craft field ids get the
		// feature.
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
			// Added at the SURFACE_STRUCTURES stage with the empty feature config and one of
			// Placement's preset placements.
			biome.func_203611_a(GenerationStage.Decoration.SURFACE_STRUCTURES,
					Biome.func_222280_a(feature, IFeatureConfig.field_202429_e, Placement.field_215022_h, IPlacementConfig.field_202468_e));
		}
	}
}
