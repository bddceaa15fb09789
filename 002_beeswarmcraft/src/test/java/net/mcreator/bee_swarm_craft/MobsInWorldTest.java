package net.mcreator.bee_swarm_craft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

// Issue 3: the mod's bees and bears living in a stand-in world.
class MobsInWorldTest {
	// A world with a stone floor at y 64.
	private static ServerWorld floored() {
		// The floor covers x from -10 to 50 and z from -10 to 10, which is 61 by 21 blocks;
		// spawn() lays its own block as well, so eggs also work outside this area.
		ServerWorld world = new ServerWorld();
		for (int x = -10; x <= 50; x++)
			for (int z = -10; z <= 10; z++)
				world.func_175656_a(new BlockPos(x, 64, z), Blocks.STONE.func_176223_P());
		return world;
	}

	// Uses the mod's spawn egg on a stone block at (x, 64, z); the mob appears on top of it.
	@SuppressWarnings("unchecked")
	private static <T extends MobEntity> T spawn(World world, String name, int x, int z) {
		LoadedMod.get();
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("bee_swarm_craft", name));
		BlockPos pos = new BlockPos(x, 64, z);
		// The egg is used on this block, so the block is made stone even in a world with no floor,
		// as in the first test.
		world.func_175656_a(pos, Blocks.STONE.func_176223_P());
		// Seeding from name.hashCode() gives each kind of mob the same random choices on every
		// run; two eggs of one kind in one test start from the same seed.
		world.field_73012_v.setSeed(name.hashCode());
		egg.func_195939_a(new ItemUseContext(world, null, new ItemStack(egg), pos, Direction.UP));
		// The new mob is taken as the last entity in the world's list, so the egg must add exactly
		// one entity and add it at the end.
		T mob = (T) world.getEntities().get(world.getEntities().size() - 1);
		mob.func_70681_au().setSeed(name.hashCode());
		return mob;
	}

	private static <T extends Entity> T place(World world, T entity, double x, double y, double z) {
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	private static void tick(World world, int times) {
		for (int i = 0; i < times; i++)
			world.tick();
	}

	@Test
	void beeFliesToNearbyTargetsAndIsStoppedByWallsAndEntities() {
		ServerWorld world = new ServerWorld();
		// This world has no floor; the only stone is the block at (0, 64, 0) laid by spawn(), and
		// the bee must stand at y 65 on top of it.
		MobEntity bee = spawn(world, "bearbee", 0, 0);
		assertTrue(bee instanceof MCreatorBearBee.CustomEntity);
		assertEquals(65.0D, bee.field_70163_u);
		tick(world, 40);
		MovementController move = bee.func_70605_aq();
		// After 40 ticks, the three coordinates held by the bee's movement controller must each
		// lie within 16 blocks of the bee's position.
		assertTrue(Math.abs(move.func_179917_d() - bee.field_70165_t) <= 16 && Math.abs(move.func_179919_e() - bee.field_70163_u) <= 16
				&& Math.abs(move.func_179918_f() - bee.field_70161_v) <= 16);
		// A squared distance above 1 means the bee has moved more than one block from the centre
		// of its spawn block, (0.5, 65, 0.5).
		assertTrue(bee.distanceSq(0.5D, 65.0D, 0.5D) > 1.0D);

		ServerWorld open = floored();
		MobEntity steeredBee = spawn(open, "bearbee", 0, 0);
		ServerWorld walled = floored();
		MobEntity walledBee = spawn(walled, "bearbee", 0, 0);
		// The wall fills the plane x 3 from y 45 to 85 and from z -20 to 20, so it stands between
		// the bee at x 0.5 and the point at x 4.5 that both bees are steered to.
		for (int y = 45; y < 86; y++)
			for (int z = -20; z <= 20; z++)
				walled.func_175656_a(new BlockPos(3, y, z), Blocks.STONE.func_176223_P());
		double furthest = 0, closest = Double.MAX_VALUE;
		for (int i = 0; i < 100; i++) {
			// The same target, (4.5, 65, 0.5), is set again before every tick; the two bees tick
			// in separate worlds, so the only difference between them is the wall.
			steeredBee.func_70605_aq().func_75642_a(4.5D, 65.0D, 0.5D, 0.5D);
			walledBee.func_70605_aq().func_75642_a(4.5D, 65.0D, 0.5D, 0.5D);
			open.tick();
			walled.tick();
			closest = Math.min(closest, steeredBee.distanceSq(4.5D, 65.0D, 0.5D));
			furthest = Math.max(furthest, walledBee.func_174813_aQ().field_72336_d);
		}
		assertTrue(closest < 1.0D, "reaches the point whichever way it faced: " + closest);
		assertTrue(furthest < 1.0D, "waits rather than pushing into the wall: " + furthest);

		ServerWorld crowded = floored();
		MobEntity blockedBee = spawn(crowded, "bearbee", 0, 0);
		// The zombie stands at x 4.5, on the straight line from the bee at 0.5 to its target at
		// 8.5, so after one tick the controller's func_75640_a must return false.
		place(crowded, new ZombieEntity(crowded), 4.5D, 65.0D, 0.5D);
		blockedBee.func_70605_aq().func_75642_a(8.5D, 65.0D, 0.5D, 0.5D);
		crowded.tick();
		assertFalse(blockedBee.func_70605_aq().func_75640_a());
	}

	@Test
	void breedingFoodPutsBeesInLoveAndTheirEggMakesAChild() {
		ServerWorld world = floored();
		AnimalEntity honeyBee = spawn(world, "honeybee", 4, 0);
		PlayerEntity player = place(world, new PlayerEntity(world), 6.5D, 65.0D, 0.5D);
		// Gumdrops are offered first and must be refused: the interaction returns false and the
		// stack stays at 3. Honey is then accepted and one is used, which leaves 2.
		ItemStack gumdrops = new ItemStack(MCreatorGumdrops.block, 3);
		player.func_184611_a(Hand.MAIN_HAND, gumdrops);
		assertFalse(honeyBee.func_184645_a(player, Hand.MAIN_HAND));
		assertEquals(3, gumdrops.func_190916_E());
		assertFalse(honeyBee.isInLove());
		ItemStack honey = new ItemStack(MCreatorHoney.block, 3);
		player.func_184611_a(Hand.MAIN_HAND, honey);
		assertTrue(honeyBee.func_184645_a(player, Hand.MAIN_HAND));
		assertTrue(honeyBee.isInLove());
		assertEquals(2, honey.func_190916_E());

		AnimalEntity bearBee = spawn(world, "bearbee", 0, 0);
		// Using a bear bee spawn egg on an adult bear bee must add a baby bear bee at the parent's
		// height, taken as the last entity added, while the parent stays an adult.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bee_swarm_craft", "bearbee"))));
		assertTrue(bearBee.func_184645_a(player, Hand.MAIN_HAND));
		Entity child = world.getEntities().get(world.getEntities().size() - 1);
		assertTrue(child instanceof MCreatorBearBee.CustomEntity && child != bearBee);
		assertTrue(((LivingEntity) child).func_70631_g_());
		assertEquals(65.0D, child.field_70163_u);
		assertFalse(bearBee.func_70631_g_());
	}

	@Test
	void attributesComeFromTheElements() {
		ServerWorld world = floored();
		MobEntity bearBee = spawn(world, "bearbee", 0, 0);
		MobEntity polarBear = spawn(world, "polarbear", 4, 0);
		// 25 is both the bear bee's maximum and its current health. The bear bee has no attribute
		// under field_111264_e at all, while the polar bear has one with the value 3.
		assertEquals(25.0F, bearBee.func_110138_aP());
		assertEquals(25.0F, bearBee.func_110143_aJ());
		assertNull(bearBee.func_110148_a(SharedMonsterAttributes.field_111264_e));
		assertEquals(3.0D, polarBear.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertEquals(0.5D, polarBear.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
	}

	@Test
	void beesIgnoreFallsAndMobsDropTheirLootOnDeath() {
		ServerWorld world = floored();
		MobEntity bee = spawn(world, "bearbee", 0, 0);
		// The fall of 20 must leave health at 25, and fall damage itself is refused. Generic
		// damage of 5 is then taken, which leaves 20.
		bee.func_180430_e(20.0F, 1.0F);
		assertFalse(bee.func_70097_a(DamageSource.field_76379_h, 5.0F));
		assertEquals(25.0F, bee.func_110143_aJ());
		assertTrue(bee.func_70097_a(DamageSource.GENERIC, 5.0F));
		assertEquals(20.0F, bee.func_110143_aJ());
		assertNotNull(bee.func_184601_bQ(DamageSource.GENERIC));
		assertNull(bee.func_184639_G());

		assertDrops(world, spawn(world, "gummybee", 4, 0), MCreatorGumdrops.block);
		assertDrops(world, spawn(world, "ladybug", 8, 0), MCreatorStrawberry.block);
		assertDrops(world, spawn(world, "rhinobeetle", 12, 0), MCreatorBlueberry.block);
		// The pancake bee's expected drop is the item of the stub's gold_block.
		assertDrops(world, spawn(world, "pancakebee", 16, 0), Blocks.field_150340_R.func_199767_j());
	}

	private static void assertDrops(World world, MobEntity mob, Item drop) {
		// One hit of 1000 damage must land. One tick later, the mob must be gone, and an item of
		// the given kind must lie where it died, at a squared distance under 1.
		assertTrue(mob.func_70097_a(DamageSource.GENERIC, 1000.0F));
		world.tick();
		assertFalse(world.getEntities().contains(mob));
		assertTrue(world.getEntities().stream()
				.anyMatch(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == drop && e.distanceSq(mob.field_70165_t,
						mob.field_70163_u, mob.field_70161_v) < 1.0D));
	}

	@Test
	void mobsTargetTheirPreyLeapAndStrike() {
		ServerWorld world = floored();
		MobEntity ladybug = spawn(world, "ladybug", 0, 0);
		PlayerEntity player = place(world, new PlayerEntity(world), 3.5D, 65.0D, 0.5D);
		boolean leapt = false;
		// Each tick, the player is put back 3 blocks along +x from the ladybug. A leap counts when
		// one component of the ladybug's motion is above 0.3 and another is positive towards the
		// player's side. The loop stops at the first leap, or after 400 ticks.
		for (int i = 0; i < 400 && !leapt; i++) {
			player.func_70107_b(ladybug.field_70165_t + 3.0D, 65.0D, ladybug.field_70161_v);
			world.tick();
			leapt = ladybug.func_213322_ci().field_72448_b > 0.3D && ladybug.func_213322_ci().field_72450_a > 0.0D;
		}
		assertSame(player, ladybug.func_70638_az());
		assertTrue(leapt, "leaps at the player");
		// The player is now kept 1 block away until something has hurt it, which ends the loop, so
		// health 17 means one bite: 20 minus the ladybug's 3.
		for (int i = 0; i < 400 && player.func_70643_av() == null; i++) {
			player.func_70107_b(ladybug.field_70165_t + 1.0D, 65.0D, ladybug.field_70161_v);
			world.tick();
		}
		assertEquals(17.0F, player.func_110143_aJ(), "the ladybug's bite takes its attack damage of 3");

		ServerWorld arena = floored();
		MobEntity revenant = spawn(arena, "revenantbee", 0, 0);
		PlayerEntity victim = place(arena, new PlayerEntity(arena), 1.5D, 65.0D, 0.5D);
		for (int i = 0; i < 400 && victim.func_70643_av() == null; i++) {
			// The victim is kept at the revenant's own height rather than at y 65, so the test
			// still works if the bee has flown up.
			victim.func_70107_b(revenant.field_70165_t + 1.0D, revenant.field_70163_u, revenant.field_70161_v);
			arena.tick();
		}
		assertSame(victim, revenant.func_70638_az());
		assertSame(revenant, victim.func_70643_av());
		assertEquals(17.0F, victim.func_110143_aJ(), "the revenant bee's blow takes its attack damage of 3");

		// These mobs go into the first world, whose floor reaches x 50. The basic bee is 5 blocks
		// from the polar bear at x 20, and the zombie is 4 blocks from the black bear at x 40;
		// after one tick, each bear must target its own neighbour.
		MobEntity polarBear = spawn(world, "polarbear", 20, 0);
		Entity basicBee = place(world, MCreatorBasicBee.entity.func_200721_a(world), 25.5D, 65.0D, 0.5D);
		MobEntity blackBear = spawn(world, "blackbear", 40, 0);
		ZombieEntity zombie = place(world, new ZombieEntity(world), 44.5D, 65.0D, 0.5D);
		world.tick();
		assertSame(basicBee, polarBear.func_70638_az());
		assertSame(zombie, blackBear.func_70638_az());
		// The loop ends once the zombie has been hurt, so 17 means exactly one bite of 3 from its
		// 20.
		for (int i = 0; i < 400 && zombie.func_70643_av() == null; i++)
			world.tick();
		assertEquals(17.0F, zombie.func_110143_aJ(), "the black bear's bite takes its attack damage of 3");
	}

	@Test
	void groundMobsWalkWhereSteeredFallFromFourBlocksAndLiquidsAreSensed() {
		ServerWorld world = floored();
		MobEntity polarBear = spawn(world, "polarbear", 0, 0);
		// The bear is lifted to y 75, 10 blocks above the floor's top at 65. The 7 health lost is
		// 10 blocks minus 3, so damage starts from the fourth block fallen.
		polarBear.func_70107_b(0.5D, 75.0D, 0.5D);
		for (int i = 0; i < 60 && !polarBear.field_70122_E; i++)
			world.tick();
		assertEquals(65.0D, polarBear.field_70163_u, 0.01D);
		assertEquals(3.0F, polarBear.func_110143_aJ(), "a fall of 10 blocks costs 7 health");
		for (int i = 0; i < 100; i++) {
			polarBear.func_70605_aq().func_75642_a(-5.5D, 65.0D, -3.5D, 1.0D);
			world.tick();
		}
		assertTrue(polarBear.distanceSq(-5.5D, 65.0D, -3.5D) < 1.0D, "walks to the point it is steered to");

		MobEntity bee = spawn(world, "bearbee", 4, 0);
		assertFalse(bee.func_70090_H() || bee.func_180799_ab());
		// Water at y 66 and lava at y 65 are set in the bee's column at x 4; each liquid check
		// must turn true at once, with no tick in between.
		world.func_175656_a(new BlockPos(4, 66, 0), Blocks.WATER.func_176223_P());
		assertTrue(bee.func_70090_H());
		world.func_175656_a(new BlockPos(4, 65, 0), Blocks.LAVA.func_176223_P());
		assertTrue(bee.func_180799_ab());
	}

	@Test
	void targetsAreTheNearestInRangeAndRevengeComesFirst() {
		ServerWorld world = floored();
		MobEntity polarBear = spawn(world, "polarbear", 0, 0);
		// Three basic bees stand 10, 3 and 18 blocks from the polar bear at (0.5, 65, 0.5). The
		// bear takes the bee 3 blocks away, then the one 10 blocks away once 100 damage has
		// removed the first, and never the one 18 blocks away.
		Entity far = place(world, MCreatorBasicBee.entity.func_200721_a(world), 0.5D, 65.0D, -9.5D);
		Entity near = place(world, MCreatorBasicBee.entity.func_200721_a(world), 3.5D, 65.0D, 0.5D);
		place(world, MCreatorBasicBee.entity.func_200721_a(world), 0.5D, 65.0D, 18.5D);
		world.tick();
		assertSame(near, polarBear.func_70638_az());
		near.func_70097_a(DamageSource.GENERIC, 100.0F);
		world.tick();
		assertSame(far, polarBear.func_70638_az());
		far.func_70097_a(DamageSource.GENERIC, 100.0F);
		world.tick();
		assertNull(polarBear.func_70638_az(), "the bee 18 blocks off is beyond follow range");

		MobEntity blackBear = spawn(world, "blackbear", 30, 0);
		MobEntity friend = spawn(world, "blackbear", 34, 0);
		MobEntity bystander = spawn(world, "polarbear", 30, 4);
		PlayerEntity player = place(world, new PlayerEntity(world), 30.5D, 65.0D, -8.5D);
		// The player is set as the cause of the damage. Only the hurt black bear must take the
		// player as its target; the other black bear and the polar bear, each 4 blocks away, stay
		// without one.
		blackBear.func_70097_a(DamageSource.causeMobDamage(player), 1.0F);
		world.tick();
		assertSame(player, blackBear.func_70638_az());
		assertNull(friend.func_70638_az(), "its own class is the one it does not call");
		assertNull(bystander.func_70638_az());

		MobEntity frostBee = spawn(world, "frostbee", 0, 8);
		// Two frost bees 2 blocks apart: the first targets the other. Once the player hurts it,
		// its target must change to the player.
		MobEntity rival = spawn(world, "frostbee", 2, 8);
		world.tick();
		assertSame(rival, frostBee.func_70638_az());
		frostBee.func_70097_a(DamageSource.causeMobDamage(player), 1.0F);
		world.tick();
		assertSame(player, frostBee.func_70638_az(), "revenge, at priority 5, takes over from the rival at 6");
	}

	@Test
	void lootFallsOnceAtDeathOnly() {
		ServerWorld world = floored();
		MobEntity gummyBee = spawn(world, "gummybee", 0, 0);
		// After 24 damage, the next hit of 1 returns true and a third returns false, so the bee
		// dies at 25 and later hits are refused. Until the tick, the world holds only the bee;
		// after it, the world holds only one item.
		gummyBee.func_70097_a(DamageSource.GENERIC, 24.0F);
		assertEquals(1, world.getEntities().size());
		assertTrue(gummyBee.func_70097_a(DamageSource.GENERIC, 1.0F));
		assertFalse(gummyBee.func_70097_a(DamageSource.GENERIC, 1.0F));
		world.tick();
		assertEquals(1, world.getEntities().size());
		assertTrue(world.getEntities().get(0) instanceof ItemEntity);
	}

	@Test
	void elementsAddSpawnsToVanillaBiomesAndPlacements() {
		LoadedMod.get();
		assertTrue(spawns("taiga", EntityClassification.CREATURE, MCreatorBearBee.entity));
		assertTrue(spawns("bee_swarm_craft:sunflowerfield", EntityClassification.CREATURE, MCreatorBasicBee.entity));
		assertTrue(spawns("plains", EntityClassification.MONSTER, MCreatorPolarBear.entity));
		assertFalse(spawns("plains", EntityClassification.MONSTER, MCreatorLadybug.entity));
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(MCreatorLadybug.entity));
	}

	/**
	 * The entry is matched by reference (==), so it is found only if the entry holds the very
	 * object stored in the holder field.
	 */
	private static boolean spawns(String biome, EntityClassification classification, Object type) {
		Biome found = ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome));
		return found.func_76747_a(classification).stream().anyMatch(entry -> entry.field_200702_b == type);
	}
}
