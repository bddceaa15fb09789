package net.mcreator.bee_swarm_craft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

// Issue 6: every mob is drawn with its own model and texture on the client.
class MobRenderingTest {
	/**
	 * The MCreator entity holder fields are read by every test, so the mod must be loaded before
	 * any of them runs.
	 */
	@BeforeAll
	static void load() {
		LoadedMod.get();
	}

	private static LivingEntity spawn(EntityType<?> type) {
		return (LivingEntity) type.func_200721_a(new ServerWorld());
	}

	@SuppressWarnings("unchecked")
	private static LivingRenderer<LivingEntity, ?> renderer(LivingEntity mob) {
		// The cast is unchecked, so a mob whose renderer is not a LivingRenderer fails only where
		// the result is used.
		return (LivingRenderer<LivingEntity, ?>) StandInLoader.RENDER_MANAGER.func_78713_a(mob);
	}

	@Test
	void everyMobHasARendererAndTheBearBeeItsTextureAndShadow() {
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			if (type.getRegistryName().getNamespace().equals("bee_swarm_craft"))
				assertNotNull(renderer(spawn(type)), type.getRegistryName().toString());
		LivingEntity bee = spawn(MCreatorBearBee.entity);
		assertEquals(new ResourceLocation("bee_swarm_craft:textures/bearbee1.png"), renderer(bee).getTexture(bee));
		assertEquals(0.5F, renderer(bee).getShadowSize());
	}

	@Test
	void drawingABearBeeTurnsItsBodyToTheHeadAndDrawsEveryCube() {
		LivingEntity bee = spawn(MCreatorBearBee.entity);
		// The 90 and 30 degrees set here must come back on the body part as π/2 and π/6 radians
		// after drawing.
		bee.field_70759_as = 90F;
		bee.field_70125_A = 30F;
		RendererModel body = renderer(bee).func_217764_d().parts.get(0);
		// The count is taken before drawing, so only the cubes drawn by this one call are compared
		// with the 11 the body holds.
		int drawn = body.getCubesDrawn();
		renderer(bee).func_76986_a(bee, 0, 0, 0, 0F, 1F);
		assertEquals(Math.PI / 2, body.field_78796_g, 1e-6);
		assertEquals(Math.PI / 6, body.field_78795_f, 1e-6);
		assertEquals(11, body.field_78804_l.size());
		assertEquals(11, body.getCubesDrawn() - drawn);
	}

	@Test
	void aPolarBearsLegsSwingOppositeWaysWithTheCosineOfItsLimbSwing() {
		LivingEntity bear = spawn(MCreatorPolarBear.entity);
		bear.field_184619_aG = 1F;
		bear.field_70721_aZ = bear.field_184618_aE = 0.5F;
		renderer(bear).func_76986_a(bear, 0, 0, 0, 0F, 1F);
		RendererModel leftLeg = renderer(bear).func_217764_d().parts.get(0);
		RendererModel rightLeg = renderer(bear).func_217764_d().parts.get(1);
		// With a limb swing of 1 and an amount of 0.5, the left leg must turn to -cos(1)·0.5 ≈
		// -0.270 and the right leg to +0.270.
		assertEquals(-Math.cos(1) * 0.5, leftLeg.field_78795_f, 1e-4);
		assertEquals(Math.cos(1) * 0.5, rightLeg.field_78795_f, 1e-4);
	}

	// Renderers are made once per mob class: two bees share one, and the polar bear, drawn with the
	// brown bear's model class, still has its own renderer, model and texture.
	@Test
	void eachMobClassKeepsItsOwnRendererMadeOnce() {
		assertSame(renderer(spawn(MCreatorBearBee.entity)), renderer(spawn(MCreatorBearBee.entity)));
		LivingEntity brown = spawn(MCreatorBrownBear.entity);
		LivingEntity polar = spawn(MCreatorPolarBear.entity);
		// Both bears use one model class, yet their model instances must differ.
		assertNotSame(renderer(brown).func_217764_d(), renderer(polar).func_217764_d());
		assertNotEquals(renderer(brown).getTexture(brown), renderer(polar).getTexture(polar));
	}
}
