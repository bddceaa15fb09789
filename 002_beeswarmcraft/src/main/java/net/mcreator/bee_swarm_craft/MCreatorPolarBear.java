/*
 * Defines a hostile bear-like mob for the bee_swarm_craft mod, together with its spawn egg, world
 * spawning, AI, attributes and client model. When the element is constructed it hooks itself onto
 * the mod event bus. initElements then builds the shared static EntityType, and later setup and
 * rendering code read that one static field. CustomEntity supplies the server-side behaviour,
 * mostly hunting basic bees. Modelbrown_bear draws and animates six box parts for the renderer
 * that registerModels installs.
 */
package net.mcreator.bee_swarm_craft;

import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorPolarBear extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Shared by every later step: the packet constructor, the spawn setup in init and the registry
	 * lambdas all read it, so it stays null until initElements has run.
	 */
	public static EntityType entity = null;
	public MCreatorPolarBear(Elementsbee_swarm_craft instance) {
		super(instance, 46);
		// Registering on the mod bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory sends spawn packets to the FMLPlayMessages constructor, which
		// rebuilds the entity on the client from this same static type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
				.func_206830_a("polarbear").setRegistryName("polarbear");
		// Suppliers are added instead of values, so entity is read only when the registry calls
		// them, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -1710619, -592138, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("polarbear"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds a spawn entry with weight 20 and group size 3 to 30 to every biome in the registry
		// at setup time, not to selected ones.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 30));
		// Spawns are placed on the ground using the heightmap that ignores leaves, and each one is
		// checked against MobEntity's shared spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer built here gets its own model instance and a 0.5 shadow, and it always
		// returns the same texture whatever the entity's state.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelbrown_bear(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/polar_bear.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on the static entity being set already; if initElements has not run, the
			// type passed on is null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers have higher priority. Targeting goals go to the second selector, and
			// the leap and melee goals only act once one of them has chosen a target.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.6F));
			// Hunts the mod's basic bee entities, so the mob is hostile to bees and not to
			// players.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MCreatorBasicBee.CustomEntity.class, (true), true));
			this.field_70714_bg.func_75776_a(6, new PanicGoal(this, 1.2));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(8, new MeleeAttackGoal(this, 1, true));
		}

		@Override
		public net.minecraft.entity.CreatureAttribute func_70668_bt() {
			return net.minecraft.entity.CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// Each attribute is set only when it is registered on this entity; a missing one is
			// skipped instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class Modelbrown_bear extends EntityModel<Entity> {
		private final RendererModel LeftLeg;
		private final RendererModel RightLeg;
		private final RendererModel Torso;
		private final RendererModel ArmLeft;
		private final RendererModel ArmRight;
		private final RendererModel Head;

		public Modelbrown_bear() {
			// The 128 by 128 texture sheet size must match the UV offsets given to the boxes
			// below.
			field_78090_t = 128;
			field_78089_u = 128;

			LeftLeg = new RendererModel(this);
			LeftLeg.func_78793_a(-3.0F, 14.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 20, 49, -2.0F, 0.0F, -3.0F, 5, 11, 6, 0.0F, false));

			RightLeg = new RendererModel(this);
			RightLeg.func_78793_a(2.0F, 14.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 42, 43, -2.0F, 0.0F, -3.0F, 5, 11, 6, 0.0F, false));

			Torso = new RendererModel(this);
			Torso.func_78793_a(0.0F, 6.0F, 0.0F);
			Torso.field_78804_l.add(new ModelBox(Torso, 0, 19, -5.0F, -4.0F, -3.0F, 10, 12, 6, 0.0F, false));

			ArmLeft = new RendererModel(this);
			ArmLeft.func_78793_a(-8.0F, 2.0F, 0.0F);
			ArmLeft.field_78804_l.add(new ModelBox(ArmLeft, 34, 13, -3.0F, 0.0F, -3.0F, 6, 12, 6, 0.0F, false));

			ArmRight = new RendererModel(this);
			ArmRight.func_78793_a(8.0F, 2.0F, 0.0F);
			ArmRight.field_78804_l.add(new ModelBox(ArmRight, 26, 31, -3.0F, 0.0F, -3.0F, 6, 12, 6, 0.0F, false));

			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, 2.0F, 0.0F);
			// The head has three boxes: a central block spanning x -6 to 6, plus two 5 by 5 ears
			// at x 3 to 8 and x -8 to -3. Each ear overlaps the block's edge and rises to y -13.
			Head.field_78804_l.add(new ModelBox(Head, 0, 37, 3.0F, -13.0F, -4.0F, 5, 5, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -6.0F, -11.0F, -4.0F, 12, 11, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 40, 0, -8.0F, -13.0F, -4.0F, 5, 5, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws only the six root parts. Any box not added to one of these parts would never
			// appear.
			LeftLeg.func_78785_a(scale);
			RightLeg.func_78785_a(scale);
			Torso.func_78785_a(scale);
			ArmLeft.func_78785_a(scale);
			ArmRight.func_78785_a(scale);
			Head.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {

			// Calls the parent first, then overwrites only the limb and head rotations, so other
			// angles keep whatever the parent set.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);

			// Legs swing in opposite phase through the sign: with f at 0 and f1 at 1, cos gives 1,
			// so the left leg gets -1 rad and the right leg +1 rad.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * (-1.0F) * f1;
			// Arms use the slower 0.6662 frequency. The PI offset on the right arm negates its
			// cosine, so at f 0 and f1 1 the left arm is +1 and the right arm -1.
			this.ArmLeft.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing degrees by 180/PI converts them to radians; a yaw of 90 becomes about
			// 1.571.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.ArmRight.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;

		}

	}

}
