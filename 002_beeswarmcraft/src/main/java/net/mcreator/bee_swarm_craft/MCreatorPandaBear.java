/*
 * Defines a hostile panda bear mob and wires it into the mod. The element builds the entity type
 * and a spawn egg, adds natural spawns to every registered biome during common setup, and binds a
 * client renderer. CustomEntity holds the behaviour: wandering, panic and melee goals, targeting
 * of zombies, sounds and base attributes. Modelpanda_bear builds a six-part box model and swings
 * its limbs each frame. The static entity field is the shared state: initElements must fill it
 * before init runs and before the egg supplier or the packet constructor read it, or they see
 * null.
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
public class MCreatorPandaBear extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements assigns it; the other members read it only after that.
	 */
	public static EntityType entity = null;
	public MCreatorPandaBear(Elementsbee_swarm_craft instance) {
		super(instance, 45);
		// Registering this instance on the mod event bus is what lets registerModels below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Gives the builder both the normal factory and the client packet factory, a 0.6 wide by
		// 1.8 tall hitbox, a tracking range of 64 and a position update every tick.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("pandabear").setRegistryName("pandabear");
		// The supplier reads the static field when it is called, not when this lambda is created.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1052950, -13815243, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("pandabear"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
		    // Adds the mob to the monster spawn list of every registered biome with weight 20, in
		    // groups of 3 to 30.
		    biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 3, 30));
		}
		// Spawns are placed on the ground, measured against the heightmap that ignores leaves, and
		// checked with the MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelpanda_bear(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/panda_bear.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when a spawn packet arrives on the client; it relies on the static entity type
		 * already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Drops 5 experience on death, and AI is explicitly left enabled.
			this.field_70728_aV = 5;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Movement goals go to the goal selector and target goals to the target selector; when
			// goals compete, the one with the lower number takes precedence.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new PanicGoal(this, 0.6));
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, ZombieEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6,
					(new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			// Chases at speed 1, and the true keeps pursuit going even after the target drops out
			// of sight.
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Undefined attribute, so no creature-specific damage enchantment applies extra damage
			// to it.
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
			// Hurt and death sounds are vanilla generic sounds looked up by name in the sound
			// registry.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each null check skips an attribute this entity has not registered. The base values
			// set are armor 0, movement speed 0.5, max health 25 and attack damage 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}

	public static class Modelpanda_bear extends EntityModel<Entity> {
		private final RendererModel LeftLeg;
		private final RendererModel RightLeg;
		private final RendererModel Torso;
		private final RendererModel ArmLeft;
		private final RendererModel ArmRight;
		private final RendererModel Head;

		public Modelpanda_bear() {
			// Texture atlas size is 128 by 128; every UV offset below indexes into it.
			field_78090_t = 128;
			field_78089_u = 128;
			LeftLeg = new RendererModel(this);
			// The rotation point is the pivot, and box coordinates are relative to it. For
			// example, the leg box spans x -2 to 3 and y -1 to 10, so in model space it covers x
			// -5 to 0 and y 13 to 24.
			LeftLeg.func_78793_a(-3.0F, 14.0F, 0.0F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 20, 49, -2.0F, -1.0F, -3.0F, 5, 11, 6, 0.0F, false));
			RightLeg = new RendererModel(this);
			RightLeg.func_78793_a(2.0F, 14.0F, 0.0F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 42, 43, -2.0F, -1.0F, -3.0F, 5, 11, 6, 0.0F, false));
			Torso = new RendererModel(this);
			Torso.func_78793_a(0.0F, 6.0F, 0.0F);
			Torso.field_78804_l.add(new ModelBox(Torso, 0, 19, -5.0F, -5.0F, -3.0F, 10, 12, 6, 0.0F, false));
			ArmLeft = new RendererModel(this);
			ArmLeft.func_78793_a(-8.0F, 2.0F, 0.0F);
			ArmLeft.field_78804_l.add(new ModelBox(ArmLeft, 34, 13, -3.0F, -1.0F, -3.0F, 6, 12, 6, 0.0F, false));
			ArmRight = new RendererModel(this);
			ArmRight.func_78793_a(8.0F, 2.0F, 0.0F);
			ArmRight.field_78804_l.add(new ModelBox(ArmRight, 26, 31, -3.0F, -1.0F, -3.0F, 6, 12, 6, 0.0F, false));
			Head = new RendererModel(this);
			Head.func_78793_a(0.0F, 2.0F, 0.0F);
			// These two 3x2x8 boxes sit above the head cube at either side and share the same UV
			// patch. The 2x5x8 boxes further down hang off its outer edges.
			Head.field_78804_l.add(new ModelBox(Head, 0, 37, -6.0F, -14.0F, -4.0F, 3, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 37, 3.0F, -14.0F, -4.0F, 3, 2, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -6.0F, -12.0F, -4.0F, 12, 11, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 40, 0, -8.0F, -14.0F, -4.0F, 2, 5, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 40, 0, 6.0F, -14.0F, -4.0F, 2, 5, 8, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// None of the parts has a parent, so each renders from its own absolute pivot at the
			// given scale.
			LeftLeg.func_78785_a(scale);
			RightLeg.func_78785_a(scale);
			Torso.func_78785_a(scale);
			ArmLeft.func_78785_a(scale);
			ArmRight.func_78785_a(scale);
			Head.func_78785_a(scale);
		}

		/**
		 * Writes the x, y and z rotations, in radians, straight onto the given part.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float f) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, f);
			// The legs use opposite signs of the same cosine so that they swing against each
			// other. At limbSwing 0 with amount 1, the left leg is at -1 rad and the right leg at
			// +1 rad.
			this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * (-1f) * limbSwingAmount;
			// The arms use a slower frequency, 0.6662, and the right arm is offset by π, so the
			// two arms always swing opposite each other. At limbSwing 0 the left arm is at +1 rad
			// and the right arm at -1 rad.
			this.ArmLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;

			// Dividing by 180/π converts degrees to radians, so a yaw of 90 becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;

			this.ArmRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
		}
	}

}
