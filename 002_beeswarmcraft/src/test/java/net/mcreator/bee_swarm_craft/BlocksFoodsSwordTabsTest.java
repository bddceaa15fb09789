/*
 * Checks the mod's blocks, foods, sword and creative tabs against a server world and players made
 * per test. Helpers place a block by using its item on a fresh grass spot, break it with drops and
 * read only the new item entities as text, and feed a food to a new player and list that player's
 * effects. Assertions pin drops, sprout stem facing, food and effect numbers and tab contents, and
 * check that wrong placements and non-food items fail without using up the stack.
 */
package net.mcreator.bee_swarm_craft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

class BlocksFoodsSwordTabsTest {
	/**
	 * Every placement starts from this spot, and a block lands at its offset by the clicked face,
	 * so face UP gives (0, 65, 0) and face WEST gives (-1, 64, 0).
	 */
	private static final BlockPos GROUND = new BlockPos(0, 64, 0);
	/**
	 * JUnit builds a new instance for each test method, so each test has its own world and player.
	 */
	private final ServerWorld world = new ServerWorld();
	private final PlayerEntity player = new PlayerEntity(world);

	@BeforeAll
	static void load() {
		LoadedMod.get();
	}

	@Test
	void placedBlocksStandAndBreakingDropsWhatEachBlockGives() {
		// These three drop themselves, so the expected text uses each block's own registry name;
		// breaking also clears the spot for the next loop pass.
		for (Block block : new Block[] { MCreatorWhitePlank.block, MCreatorBigFlower.block, MCreatorWhiteStair.block }) {
			assertSame(block, world.func_180495_p(place(block, Direction.UP)).func_177230_c());
			assertEquals("1 Item{" + block.getRegistryName() + "}", breakAt(GROUND.up()));
		}
		assertEquals("1 Item{bee_swarm_craft:honey}", placeAndBreak(MCreatorHoneyBlock.block));
		assertEquals("1 Item{bee_swarm_craft:mooncharm}", placeAndBreak(MCreatorMoonBlock.block));
		// The stinger block is the one expected to drop a stack of two.
		assertEquals("2 Item{bee_swarm_craft:stinger}", placeAndBreak(MCreatorStingerBlock.block));
		assertEquals("1 Item{bee_swarm_craft:glitter}", placeAndBreak(MCreatorGlitterBlock.block));
		assertEquals("1 Item{bee_swarm_craft:magicbean}", placeAndBreak(MCreatorSproutStem.block));
		assertEquals("1 Item{bee_swarm_craft:brownflowerhead}", placeAndBreak(MCreatorBrownFlowerHead.block));
	}

	@Test
	void sproutStemFacesByTheClickedAxisAndFollowsRotationAndMirror() {
		// Paired by index: clicking west or east gives UP, north or south gives EAST, and up or
		// down gives SOUTH, so only the clicked axis decides the facing.
		Direction[] faces = { Direction.WEST, Direction.EAST, Direction.NORTH, Direction.SOUTH, Direction.UP, Direction.DOWN };
		Direction[] facing = { Direction.UP, Direction.UP, Direction.EAST, Direction.EAST, Direction.SOUTH, Direction.SOUTH };
		for (int i = 0; i < faces.length; i++)
			assertEquals(facing[i], facing(world.func_180495_p(place(MCreatorSproutStem.block, faces[i]))), faces[i].toString());
		Block stem = MCreatorSproutStem.block;
		BlockState east = stem.func_176223_P().func_206870_a(DirectionalBlock.field_176387_N, Direction.EAST);
		// The unplaced default faces SOUTH; from EAST a clockwise quarter turn gives SOUTH and a
		// counter-clockwise one gives NORTH.
		assertEquals(Direction.SOUTH, facing(stem.func_176223_P()));
		assertEquals(Direction.SOUTH, facing(east.func_185907_a(Rotation.CLOCKWISE_90)));
		assertEquals(Direction.NORTH, facing(east.func_185907_a(Rotation.COUNTERCLOCKWISE_90)));
		// FRONT_BACK flips east and west, so EAST becomes WEST; LEFT_RIGHT flips north and south,
		// so it keeps EAST and turns the default SOUTH to NORTH.
		assertEquals(Direction.WEST, facing(stem.func_185471_a(east, Mirror.FRONT_BACK)));
		assertEquals(Direction.EAST, facing(stem.func_185471_a(east, Mirror.LEFT_RIGHT)));
		assertEquals(Direction.NORTH, facing(stem.func_185471_a(stem.func_176223_P(), Mirror.LEFT_RIGHT)));
		BlockState up = east.func_206870_a(DirectionalBlock.field_176387_N, Direction.UP);
		assertEquals(Direction.UP, facing(stem.func_185471_a(up.func_185907_a(Rotation.CLOCKWISE_180), Mirror.FRONT_BACK)));
	}

	@Test
	void eatingFeedsThePlayerTakesOneAndGivesTheProcedureEffects() {
		// With food level 10 and saturation 5.0 (the same start the jelly check spells out),
		// glitter's 4 makes 14 and 5.0 + 4 × 0.3 × 2 = 7.4.
		player.func_71024_bL().func_75114_a(10);
		ItemStack glitter = new ItemStack(MCreatorGlitter.block, 3);
		// Eating returns the same stack, with exactly one taken: 3 becomes 2.
		assertSame(glitter, glitter.func_77973_b().func_77654_b(glitter, world, player));
		assertEquals(2, glitter.func_190916_E());
		assertEquals(14, player.func_71024_bL().func_75116_a());
		assertEquals(7.4F, player.func_71024_bL().func_75115_e(), 1e-5F);
		// Each line feeds a new player, so the lists never mix; an entry reads name, then first
		// number/second number.
		assertEquals("speed 300/3, strength 300/2, haste 300/2, regeneration 300/2", eat(MCreatorGlitter.block));
		assertEquals("speed 900/2, haste 600/1", eat(MCreatorOil.block));
		assertEquals("speed 300/2, mining_fatigue 300/1, nausea 90/3", eat(MCreatorGlue.block));
		assertEquals("speed 300/1, haste 600/1", eat(MCreatorRoyalJelly.block));
		assertEquals("speed 600/2, resistance 600/2, health_boost 600/2", eat(MCreatorEnzymes.block));

		// One player eats enzymes, oil and royal jelly in turn. Oil's speed 900/2 replaces 600/2
		// because the second number is equal and it runs longer, while royal jelly's speed 300/1
		// and haste 600/1 leave the existing entries as they are.
		PlayerEntity eater = new PlayerEntity(world);
		for (Item food : new Item[] { MCreatorEnzymes.block, MCreatorOil.block, MCreatorRoyalJelly.block })
			food.func_77654_b(new ItemStack(food), world, eater);
		assertEquals("speed 900/2, resistance 600/2, health_boost 600/2, haste 600/1", effects(eater), "a longer one extends, a lower one leaves it");
		// Glitter then sets speed to 300/3 and haste to 300/2 although they are shorter, because
		// the second number is higher; strength and regeneration are new and go to the end.
		MCreatorGlitter.block.func_77654_b(new ItemStack(MCreatorGlitter.block), world, eater);
		assertEquals("speed 300/3, resistance 600/2, health_boost 600/2, haste 300/2, strength 300/2, regeneration 300/2", effects(eater),
				"a higher level takes over");
	}

	@Test
	void plainFoodsKeepTheirValues() {
		player.func_71024_bL().func_75114_a(10);
		Item jelly = MCreatorJelly.block, drink = MCreatorTropicalDrink.block;
		// Jelly gives 3, so 10 becomes 13 and saturation 5.0 + 3 × 0.3 × 2 = 6.8.
		jelly.func_77654_b(new ItemStack(jelly), world, player);
		assertEquals(13, player.func_71024_bL().func_75116_a());
		assertEquals(5.0F + 3 * 0.3F * 2, player.func_71024_bL().func_75115_e(), 1e-5F);
		assertEquals(26, jelly.func_77626_a(new ItemStack(jelly)));
		assertEquals(UseAction.EAT, jelly.func_77661_b(new ItemStack(jelly)));
		assertFalse(jelly.func_219967_s().func_221468_d());
		assertEquals(UseAction.DRINK, drink.func_77661_b(new ItemStack(drink)));
		assertEquals(32, drink.func_77626_a(new ItemStack(drink)));
		assertEquals(6, drink.func_219967_s().func_221466_a());
		assertTrue(MCreatorRoyalJelly.block.func_219967_s().func_221468_d());
		assertEquals(46, MCreatorRoyalJelly.block.func_77626_a(new ItemStack(MCreatorRoyalJelly.block)));
	}

	@Test
	void darkMoonDipperTakesItsValuesFromItsTierAndConstructor() {
		// 8.0, -2.3, 1000, 1, 15 and 5 are the sword's fixed values; pairing it with a moon charm
		// stack must give false.
		SwordItem sword = (SwordItem) MCreatorDarkMoonDipper.block;
		assertEquals(8.0F, sword.func_200894_d());
		assertEquals(-2.3F, sword.getAttackSpeed());
		assertEquals(1000, sword.func_77612_l());
		assertEquals(1, sword.func_77639_j());
		assertEquals(15, sword.func_77619_b());
		assertEquals(5, sword.getHarvestLevel());
		assertFalse(sword.func_82789_a(new ItemStack(sword), new ItemStack(MCreatorMoonCharm.block)));
	}

	@Test
	void tabsShowTheirIconsAndHoldTheirItems() {
		ItemGroup bees = MCreatorBeeSwarmCraft.tab, fbss = MCreatorFBSSCraft.tab;
		// The mod tab's icon is the white plank's item form, while the second tab shows the sword
		// itself.
		assertSame(MCreatorWhitePlank.block.func_199767_j(), bees.func_151244_d().func_77973_b());
		assertSame(MCreatorDarkMoonDipper.block, fbss.func_151244_d().func_77973_b());
		assertTrue(bees.hasSearchBar() && fbss.hasSearchBar());
		assertEquals("item_search.png", bees.func_78015_f());
		assertEquals("tabbeeswarmcraft", bees.func_78013_b());
		// Collects the items behind the tab's stacks. The sprout stem is found through its block
		// item, and the sword belongs only to the second tab, which holds exactly one stack.
		List<Item> items = bees.func_78018_a().stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
		assertTrue(items.contains(MCreatorGlitter.block) && items.contains(MCreatorSproutStem.block.func_199767_j()));
		assertFalse(items.contains(MCreatorDarkMoonDipper.block));
		assertEquals(1, fbss.func_78018_a().size());
	}

	@Test
	void flowersNeedSoilAndOccupiedSpotsAreNotBuiltOn() {
		BlockPos rock = new BlockPos(4, 64, 0);
		// Stone does not count as soil, so using the flower item on it must fail without using up
		// the stack or placing anything above.
		world.func_175656_a(rock, Blocks.STONE.func_176223_P());
		ItemStack flowers = new ItemStack(MCreatorBigFlower.block);
		assertEquals(ActionResultType.FAIL, flowers.func_77973_b().func_195939_a(new ItemUseContext(world, player, flowers, rock, Direction.UP)));
		assertEquals(1, flowers.func_190916_E());
		assertTrue(world.func_180495_p(rock.up()).isAir());

		// Fills GROUND.up() with a plank, so using the stairs on GROUND's top targets a taken
		// spot; the failure leaves the stack at 1 and the plank in place.
		place(MCreatorWhitePlank.block, Direction.UP);
		ItemStack stairs = new ItemStack(MCreatorWhiteStair.block);
		ItemUseContext onGround = new ItemUseContext(world, player, stairs, GROUND, Direction.UP);
		assertEquals(ActionResultType.FAIL, stairs.func_77973_b().func_195939_a(onGround));
		assertEquals(1, stairs.func_190916_E());
		assertSame(MCreatorWhitePlank.block, world.func_180495_p(GROUND.up()).func_177230_c());
		// Nothing was set below GROUND, and breaking there reports false.
		assertFalse(world.func_175655_b(GROUND.down(), true));
	}

	@Test
	void hungerAndSaturationAreCappedAndOnlyFoodIsEaten() {
		ItemStack bean = new ItemStack(MCreatorMagicBean.block, 5);
		// The magic bean is no food: the call leaves all 5, and its use action is NONE.
		bean.func_77973_b().func_77654_b(bean, world, player);
		assertEquals(5, bean.func_190916_E());
		assertEquals(UseAction.NONE, bean.func_77973_b().func_77661_b(bean));
		// Adding the drink's 6 to 18 would make 24, but the level stops at 20, and saturation
		// starting at 17 also ends at 20.
		player.func_71024_bL().func_75114_a(18);
		player.func_71024_bL().setSaturation(17.0F);
		MCreatorTropicalDrink.block.func_77654_b(new ItemStack(MCreatorTropicalDrink.block), world, player);
		assertEquals(20, player.func_71024_bL().func_75116_a());
		assertEquals(20.0F, player.func_71024_bL().func_75115_e());
	}

	@Test
	void procedureWithoutALivingEaterPrintsOrAddsNothing() {
		// Standard error is captured to read the printed line, and it is restored in finally even
		// if a procedure throws.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			// An empty map has no 'entity' key, so the glitter procedure prints its failure line.
			MCreatorGlitterFoodEaten.executeProcedure(new HashMap<>());
			HashMap<String, Object> item = new HashMap<>();
			// An item entity sits under 'entity' but is not a living eater; the captured text
			// holding only the glitter line shows the oil procedure printed nothing.
			item.put("entity", new ItemEntity(world, 0, 0, 0, new ItemStack(MCreatorGlitter.block)));
			MCreatorOilFoodEaten.executeProcedure(item);
		} finally {
			System.setErr(err);
		}
		assertEquals("Failed to load dependency entity for procedure MCreatorGlitterFoodEaten!", printed.toString().trim());
		assertTrue(player.func_70651_bq().isEmpty());
	}

	// Uses the block's item on the given face of a grass block; returns where the block went.
	private BlockPos place(Block block, Direction face) {
		// Resets the ground to grass on each call, so earlier changes to it don't matter; blocks
		// placed above it stay.
		world.func_175656_a(GROUND, Blocks.field_196658_i.func_176223_P());
		ItemStack stack = new ItemStack(block, 2);
		assertEquals(ActionResultType.SUCCESS, stack.func_77973_b().func_195939_a(new ItemUseContext(world, player, stack, GROUND, face)));
		assertEquals(1, stack.func_190916_E());
		return GROUND.offset(face);
	}

	// Breaks the block with drops and tells the stacks that fell.
	private String breakAt(BlockPos pos) {
		// New entities are taken to follow the old ones, so skipping the earlier count leaves just
		// this break's drops.
		int before = world.getEntities().size();
		assertTrue(world.func_175655_b(pos, true));
		assertTrue(world.func_180495_p(pos).isAir());
		// Joined with ', ', so two separate drops would read 'a, b', while the stinger block's '2
		// Item{...}' is a single stack of two.
		return world.getEntities().stream().skip(before).map(e -> ((ItemEntity) e).func_92059_d().toString()).collect(Collectors.joining(", "));
	}

	private String placeAndBreak(Block block) {
		return breakAt(place(block, Direction.UP));
	}

	// Eats one of the item as a fresh player and tells the effects that player then has.
	private String eat(Item food) {
		PlayerEntity eater = new PlayerEntity(world);
		food.func_77654_b(new ItemStack(food), world, eater);
		return effects(eater);
	}

	private static String effects(PlayerEntity eater) {
		// Lists effects in the order the player returns them, e.g. 'speed 300/3'.
		return eater.func_70651_bq().stream().map(e -> e.func_188419_a() + " " + e.func_76459_b() + "/" + e.func_76458_c()).collect(Collectors.joining(", "));
	}

	private static Direction facing(BlockState state) {
		return state.func_177229_b(DirectionalBlock.field_176387_N);
	}
}
