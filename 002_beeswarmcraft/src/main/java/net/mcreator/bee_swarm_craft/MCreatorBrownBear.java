/*
 * Defines a hostile bear mob: registers its entity type and spawn egg, adds it to the monster
 * spawn list of every biome, and on the client binds a six-part box model and texture to it.
 * initElements fills the static entity field, and init and the packet constructor both read it
 * afterwards, so initElements must run first. The nested entity class supplies AI goals, sounds
 * and base attributes. The nested model class builds its boxes once and swings legs, arms and head
 * each frame.
 */
package net.mcreator.bee_swarm_craft;

import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.entity.monster.ZombieEntity;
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
public class MCreatorBrownBear extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, spawn entries, placement rule and packet
	 * constructor all read it from here.
	 */
	public static EntityType entity = null;
	public MCreatorBrownBear(Elementsbee_swarm_craft instance) {
		super(instance, 44);
		// Registering this instance on the mod event bus is what lets registerModels, marked
		// @SubscribeEvent, receive the client ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type sized 0.6 by 1.8, with a tracking range of 64 and an update
		// interval of 1, whose client copies are made through the packet constructor of
		// CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("brownbear")
						.setRegistryName("brownbear"));
		// Suppliers are stored rather than objects, so entity is read only when the registry calls
		// them, after the assignment above has run.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10270423, -8889027,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("brownbear"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs once at common setup over the biomes registered at that moment, giving each monster
		// list an entry with weight 20 and group sizes 3 to 30; a biome registered later gets
		// none.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.MONSTER)
					.add(new Biome.SpawnListEntry(entity, 20, 3, 30));
		}
		// Spawns are placed on the ground using a heightmap that ignores leaves, and a static
		// MobEntity predicate decides each spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Each bear gets a renderer with the model below and a shadow of 0.5, and every
			// instance uses the same texture.
			return new MobRenderer(renderManager, new Modelbrown_bear(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/brownbear1.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity type, so a packet arriving before initElements
			// would pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		/**
		 * Movement goals go to field_70714_bg and targeting goals to field_70715_bh; a lower
		 * number wins when goals compete, so wandering at 1 outranks the melee attack at 8.
		 */
		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.6f));
			this.field_70715_bh
					.func_75776_a(5, new NearestAttackableTargetGoal(this, ZombieEntity.class, true, true));
			this.field_70714_bg.func_75776_a(6, new PanicGoal(this, 0.6));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this, new Class[0]).func_220794_a(getClass()));
			this.field_70714_bg.func_75776_a(8, new MeleeAttackGoal(this, 1, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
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
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present, so one missing from this entity is skipped
			// instead of throwing NullPointerException; the values applied are 0, 0.5, 10 and 3.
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
			// The first two numbers of every ModelBox below are offsets into this 128 by 128
			// texture.
			field_78090_t = 128;
			field_78089_u = 128;
			LeftLeg = new RendererModel(this);
			// Each part sets its pivot first and then adds boxes relative to it; legs hang from y
			// 14 and arms from y 2.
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
			// The head is one 12 by 11 by 8 box with two 5 by 5 by 8 boxes above its outer edges,
			// spanning x 3 to 8 and x -8 to -3.
			Head.field_78804_l.add(new ModelBox(Head, 0, 37, 3.0F, -13.0F, -4.0F, 5, 5, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -6.0F, -11.0F, -4.0F, 12, 11, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 40, 0, -8.0F, -13.0F, -4.0F, 5, 5, 8, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Passes f5 to all six parts; nothing is rotated here, so motion comes only from the
			// angle fields set in func_212844_a_.
			this.LeftLeg.func_78785_a(f5);
			this.RightLeg.func_78785_a(f5);
			this.Torso.func_78785_a(f5);
			this.ArmLeft.func_78785_a(f5);
			this.ArmRight.func_78785_a(f5);
			this.Head.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Legs share cos(f) with opposite signs so they swing in opposition: with f = 0 and f1
			// = 1 the left leg gets -1 radian and the right leg 1.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms use the slower factor 0.6662, and the right arm adds pi, which negates the
			// cosine, so the arms also move opposite each other.
			this.ArmLeft.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Dividing by 180/pi turns degrees into radians, so f3 = 90 gives about 1.571.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.RightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.ArmRight.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
