/*
 * Checks the generation the mod adds: the values and spawn lists of the flower field biomes, the
 * big blue flower feature, the tree features that paste templates, and the sprout and fence
 * surface structures. Biomes come from the Forge registry after LoadedMod.get(), and features are
 * picked from a biome's decoration stage by a test on the feature. Small worlds floored with one
 * block show where things may be placed, and a Random subclass that replays fixed values makes
 * each chance roll predictable.
 */
package net.mcreator.bee_swarm_craft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.AbstractTreeFeature;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.ForgeRegistries;

// The sunflower and sprout structures in the test resources hold a gold block at the corner and a
// north-facing sprout stem at [2, 1, 1] (size 3 x 2 x 3); the other structures are the shipped blanks.
class FieldGenerationTest {
	private static final DimensionType OVERWORLD = DimensionType.field_223227_a_;
	private static final BlockPos ORIGIN = new BlockPos(0, 0, 0), ABOVE = new BlockPos(0, 1, 0);
	/**
	 * The six field biomes, each of which must carry both the sprout and the fence structures.
	 */
	private static final String[] FIELDS = {"sunflowerfield", "dandelionfield", "blueflowerfield", "bamboofield", "strawberryfield", "spiderfield"};

	@Test
	void sunflowerAndBlueFlowerFieldsAreRegisteredWithTheirValues() {
		Biome sunflower = biome("sunflowerfield"), blue = biome("blueflowerfield");
		assertEquals(Arrays.asList(0.05F, 0.06F, 0.85F, 0.5F), Arrays.asList(sunflower.func_185355_j(), sunflower.func_185360_m(),
				sunflower.func_185353_n(), sunflower.func_76727_i()));
		assertEquals(Biome.RainType.RAIN, sunflower.func_201851_b());
		assertEquals(Biome.Category.PLAINS, sunflower.func_201856_r());
		assertEquals(Arrays.asList(-14329397, -14329397, -11947196, -11947196, -5916161), Arrays.asList(sunflower.func_185361_o(),
				sunflower.func_204274_p(), sunflower.func_180627_b(ORIGIN), sunflower.func_180625_c(ORIGIN), sunflower.func_76731_a(0.85F)));
		assertEquals(SurfaceBuilder.field_215396_G, sunflower.getSurfaceBuilder());
		assertEquals(Blocks.field_196658_i, sunflower.func_203944_q().func_204109_b().func_177230_c());
		List<Biome.SpawnListEntry> spawns = sunflower.func_76747_a(EntityClassification.CREATURE);
		// The first five creature spawn entries must be these bees in this order, each with 15 as
		// its first field.
		assertEquals(Arrays.asList(MCreatorHastyBee.entity, MCreatorBasicBee.entity, MCreatorBomberBee.entity, MCreatorBraveBee.entity,
				MCreatorHoneyBee.entity), spawns.subList(0, 5).stream().map(entry -> entry.field_200702_b).collect(Collectors.toList()));
		assertTrue(spawns.subList(0, 5).stream().allMatch(entry -> entry.field_76292_a == 15));
		// The biome's entry in the warm list holds 6; warmWeight finds it by identity.
		assertEquals(6, warmWeight(sunflower));
		assertTrue(BiomeManager.isSpawnBiome(sunflower));
		// The sunflower field has only the PLAINS tag, while the blue flower field has no
		// dictionary types at all.
		assertEquals(Collections.singleton(BiomeDictionary.Type.PLAINS), BiomeDictionary.getTypes(sunflower));
		assertEquals(Arrays.asList(0.06F, 0.08F, 0.5F), Arrays.asList(blue.func_185355_j(), blue.func_185360_m(), blue.func_185353_n()));
		assertEquals(-12615857, blue.func_180627_b(ORIGIN));
		assertEquals(Biome.Category.NONE, blue.func_201856_r());
		assertEquals(MCreatorCoolBee.entity, blue.func_76747_a(EntityClassification.CREATURE).get(0).field_200702_b);
		assertEquals(6, warmWeight(blue));
		assertTrue(BiomeDictionary.getTypes(blue).isEmpty());
	}

	@Test
	void bigBlueFlowersGrowOnGrassInTheOverworldOnly() {
		// Picks, from the bamboo field's vegetal decorations, the flowers feature whose chosen
		// state is the big blue flower block.
		ConfiguredFeature<?> flowers = feature("bamboofield", GenerationStage.Decoration.VEGETAL_DECORATION, f -> f instanceof FlowersFeature
				&& ((FlowersFeature) f).func_202355_a(new Random(), ORIGIN).func_177230_c() == MCreatorBigBlueFlower.block);
		World grass = floor(OVERWORLD, Blocks.field_196658_i);
		// Random(1) is seeded, so the same placements happen on every run.
		assertTrue(flowers.func_222734_a(grass, new ChunkGenerator(), new Random(1), ABOVE));
		assertTrue(count(grass, MCreatorBigBlueFlower.block) > 0);
		// Grass in the nether and stone in the overworld must both be refused and leave no flower.
		for (World world : Arrays.asList(floor(DimensionType.THE_NETHER, Blocks.field_196658_i), floor(OVERWORLD, Blocks.STONE))) {
			assertFalse(flowers.func_222734_a(world, new ChunkGenerator(), new Random(1), ABOVE));
			assertEquals(0, count(world, MCreatorBigBlueFlower.block));
		}
	}

	@Test
	void treeFeaturePlacesItsTemplateCentredOnGrassAndGrowsTheBounds() {
		ConfiguredFeature<?> configured = feature("sunflowerfield", GenerationStage.Decoration.VEGETAL_DECORATION,
				f -> f instanceof AbstractTreeFeature);
		// The picked entry's feature is the sunflower field's own tree class.
		MCreatorSunflowerField.CustomTreeFeature tree = (MCreatorSunflowerField.CustomTreeFeature) configured.field_222737_a;
		World world = floor(OVERWORLD, Blocks.field_196658_i);
		MutableBoundingBox box = new MutableBoundingBox(0, 1, 0, 0, 1, 0);
		// Centred on ABOVE (0, 1, 0), the 3 x 2 x 3 template's corner goes one back in x and z to
		// (-1, 1, -1), where the gold block lands, and the stem at [2, 1, 1] ends at (1, 2, 0).
		assertTrue(tree.func_208519_a(new HashSet<>(), world, rolls(0), ABOVE, box));
		assertEquals(Blocks.field_150340_R, world.func_180495_p(new BlockPos(-1, 1, -1)).func_177230_c());
		assertEquals(Direction.NORTH, world.func_180495_p(new BlockPos(1, 2, 0)).func_177229_b(MCreatorSproutStem.CustomBlock.FACING));
		// The box starts as the single spot ABOVE and grows over the template: -1 + 3 = 2 in x and
		// z, and 1 + 2 = 3 in y.
		assertEquals(Arrays.asList(-1, 1, -1, 2, 3, 2), bounds(box));
		World stone = floor(OVERWORLD, Blocks.STONE);
		// On stone the whole configured feature fails and leaves no gold block.
		assertFalse(configured.func_222734_a(stone, new ChunkGenerator(), rolls(0), ABOVE));
		assertEquals(0, count(stone, Blocks.field_150340_R));
	}

	@Test
	void treeFeaturesTakeDirtBelowUseTheShippedPlaceholderAndNeedAWorld() {
		MCreatorBambooField.CustomTreeFeature tree = (MCreatorBambooField.CustomTreeFeature) feature("bamboofield",
				GenerationStage.Decoration.VEGETAL_DECORATION, f -> f instanceof AbstractTreeFeature).field_222737_a;
		MutableBoundingBox box = new MutableBoundingBox(0, 1, 0, 0, 1, 0);
		// A dirt floor is accepted as well as grass.
		assertTrue(tree.func_208519_a(new HashSet<>(), floor(OVERWORLD, Blocks.field_150346_d), rolls(0), ABOVE, box));
		// The shipped blank template sits two back in x and z and spans five each way: -2 + 5 = 3,
		// and 1 + 5 = 6.
		assertEquals(Arrays.asList(-2, 1, -2, 3, 6, 3), bounds(box));
		// A writer lambda that accepts every block but is not a World makes the tree return false.
		assertFalse(tree.func_208519_a(new HashSet<>(), (pos, state, flags) -> true, rolls(0), ABOVE, box));
	}

	@Test
	void sproutAndFenceArePlacedOnGrassInTheOverworld() {
		for (String field : FIELDS) {
			// Each field's surface structures are identified by the element class that encloses
			// the feature's class.
			List<Class<?>> structures = biome(field).func_203607_a(GenerationStage.Decoration.SURFACE_STRUCTURES).stream()
					.map(f -> f.field_222737_a.getClass().getEnclosingClass()).collect(Collectors.toList());
			assertTrue(structures.containsAll(Arrays.asList(MCreatorSprout.class, MCreatorMassiveFence.class)), field);
		}
		ConfiguredFeature<?> sprout = structure(MCreatorSprout.class), fence = structure(MCreatorMassiveFence.class);
		World world = floor(OVERWORLD, Blocks.field_196658_i);
		// A quarter turn clockwise after a left-right mirror takes [2, 1, 1] to [1, 1, 2] and north to west.
		assertTrue(sprout.func_222734_a(world, new ChunkGenerator(), rolls(0, 1, 1, 1, 1), ORIGIN));
		// The gold block lands at (9, 0, 9), and the stem's spot (10, 1, 11) matches (9, 0, 9)
		// plus the transformed [1, 1, 2].
		assertEquals(Blocks.field_150340_R, world.func_180495_p(new BlockPos(9, 0, 9)).func_177230_c());
		assertEquals(Direction.WEST, world.func_180495_p(new BlockPos(10, 1, 11)).func_177229_b(MCreatorSproutStem.CustomBlock.FACING));
		// The fence succeeds when every roll is 0.
		assertTrue(fence.func_222734_a(world, new ChunkGenerator(), rolls(0), ORIGIN));
		World stone = floor(OVERWORLD, Blocks.STONE), nether = floor(DimensionType.THE_NETHER, Blocks.field_196658_i);
		// Both structures need overworld grass: stone or the nether makes them fail, and neither
		// world gets a gold block.
		for (ConfiguredFeature<?> structure : Arrays.asList(sprout, fence)) {
			assertFalse(structure.func_222734_a(stone, new ChunkGenerator(), rolls(0), ORIGIN));
			assertFalse(structure.func_222734_a(nether, new ChunkGenerator(), rolls(0), ORIGIN));
		}
		assertEquals(0, count(stone, Blocks.field_150340_R) + count(nether, Blocks.field_150340_R));
	}

	@Test
	void structureRollsPassUpToTheirChanceOnly() {
		World world = floor(OVERWORLD, Blocks.field_196658_i);
		// The first value is the chance roll: 3000 fails for the sprout and 45000 for the fence,
		// placing nothing, while 2999 and 44999 below pass.
		assertFalse(structure(MCreatorSprout.class).func_222734_a(world, new ChunkGenerator(), rolls(3000, 0), ORIGIN));
		assertFalse(structure(MCreatorMassiveFence.class).func_222734_a(world, new ChunkGenerator(), rolls(45000, 0), ORIGIN));
		assertEquals(0, count(world, Blocks.field_150340_R));
		// The trailing zeros feed the rolls that follow the chance roll.
		assertTrue(structure(MCreatorMassiveFence.class).func_222734_a(world, new ChunkGenerator(), rolls(44999, 0, 0, 0, 0), ORIGIN));
		assertTrue(structure(MCreatorSprout.class).func_222734_a(world, new ChunkGenerator(), rolls(2999, 0, 0, 0, 0), ORIGIN));
	}

	private static Biome biome(String name) {
		// Every lookup, including feature and structure picks, passes through here, so the load
		// call comes before any registry read.
		LoadedMod.get();
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("bee_swarm_craft", name));
	}

	private static ConfiguredFeature<?> feature(String biome, GenerationStage.Decoration stage, Predicate<Feature<?>> which) {
		// Takes the first match; get() throws if no feature in the stage passes the test.
		return biome(biome).func_203607_a(stage).stream().filter(f -> which.test(f.field_222737_a)).findFirst().get();
	}

	private static ConfiguredFeature<?> structure(Class<?> element) {
		// Structures always come from the sunflower field, matched by the element class that
		// encloses the feature's class.
		return feature("sunflowerfield", GenerationStage.Decoration.SURFACE_STRUCTURES, f -> f.getClass().getEnclosingClass() == element);
	}

	private static int warmWeight(Biome biome) {
		// Matches by identity; get() throws if the biome is missing from the warm list.
		return BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().filter(entry -> entry.biome == biome).findFirst().get().itemWeight;
	}

	// An overworld or other world whose floor at y 0 is the given block.
	private static World floor(DimensionType type, Block block) {
		// Floors x and z from -8 to 24 at y 0, the same area that count scans for y 0 to 7.
		World world = new ServerWorld(type);
		for (int x = -8; x <= 24; x++)
			for (int z = -8; z <= 24; z++)
				world.func_175656_a(new BlockPos(x, 0, z), block.func_176223_P());
		return world;
	}

	private static int count(World world, Block block) {
		int found = 0;
		for (int x = -8; x <= 24; x++)
			for (int y = 0; y < 8; y++)
				for (int z = -8; z <= 24; z++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block)
						found++;
		return found;
	}

	private static List<Integer> bounds(MutableBoundingBox box) {
		// Gives the six box fields in the order the assertions use, e.g. [-1, 1, -1, 2, 3, 2].
		return Arrays.asList(box.field_78897_a, box.field_78895_b, box.field_78896_c, box.field_78893_d, box.field_78894_e, box.field_78892_f);
	}

	// A random source whose nextInt gives these values in turn, over again.
	private static Random rolls(int... values) {
		// Only nextInt(int) is replaced, and its bound is ignored; the index wraps, so rolls(0, 1)
		// gives 0, 1, 0, 1 and so on, while other Random methods keep their own output.
		return new Random() {
			private int next;

			@Override
			public int nextInt(int bound) {
				return values[next++ % values.length];
			}
		};
	}
}
