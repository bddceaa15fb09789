/*
 * Defines the "demobee" mob: its EntityType, a spawn egg, natural spawns, a client renderer and a
 * three-box model. The constructor registers this object on the mod event bus so registerModels
 * receives ModelRegistryEvent on the client. initElements builds the EntityType into the static
 * field entity, which the spawn egg, the spawn entries, both CustomEntity constructors and
 * breeding all read, so it must run before init and before any CustomEntity exists. CustomEntity
 * installs a top-priority goal that picks random 3D targets, plus a replacement MovementController
 * that nudges motion toward the target every few ticks while the straight path is clear.
 */
package net.mcreator.bee_swarm_craft;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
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
public class MCreatorDemoBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements runs; every use in this file reads it from here.
	 */
	public static EntityType entity = null;
	public MCreatorDemoBee(Elementsbee_swarm_craft instance) {
		super(instance, 14);
		// Without this registration the SubscribeEvent method registerModels would never be
		// called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Sets a 0.6 by 1.8 hitbox, a 64-block tracking range and an update interval of 1; the
		// client factory uses the packet constructor, which takes its type from the static field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("demobee").setRegistryName("demobee"));
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -14996939, -1716424, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("demobee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only biomes whose registry key equals desert or beach, both resolved in the minecraft
		// namespace, pass; each gets one entry with weight 1 and a group size of exactly 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawns use the ON_GROUND placement type checked against the MOTION_BLOCKING_NO_LEAVES
		// heightmap.
		EntitySpawnPlacementRegistry
				.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance is drawn with the same model and one fixed texture, with a shadow size of
		// 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/demobee1.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are ignored; only the static EntityType is used.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		/**
		 * Lower numbers run first, so the random-flight goal at 1 outranks the walking, looking
		 * and panic goals at 2 to 5.
		 */
		@Override
		protected void func_184651_r() {
			// Picks a random point within 16 blocks to fly towards
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts when func_75640_a on the controller is false, or when the squared
					// distance to its target is under 1 (within one block) or over 3600 (more than
					// 60 blocks, since 60² = 3600).
					MovementController movementcontroller = CustomEntity.this.func_70605_aq();
					if (!movementcontroller.func_75640_a()) {
						return true;
					} else {
						double d0 = movementcontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double d1 = movementcontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double d2 = movementcontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Returning false ends the goal right after it starts, so each activation only
					// sets a target and the controller does the moving.
					return false;
				}

				@Override
				public void func_75249_e() {
					// Each axis gets an offset of (r·2−1)·16, a value in [−16, 16); r = 0.75 gives
					// +8. The target is handed to the controller with speed 0.5.
					Random random = CustomEntity.this.func_70681_au();
					double d0 = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d1 = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d2 = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					CustomEntity.this.func_70605_aq().func_75642_a(d0, d1, d2, 0.5D);
				}
			});
			this.field_70765_h = new MovementController(this) {
				// Starts at 0, so the first MOVE_TO tick runs the check immediately.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					// Only the MOVE_TO action is handled; in any other state this controller does
					// nothing.
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double d0 = this.field_75646_b - CustomEntity.this.field_70165_t;
						double d1 = this.field_75647_c - CustomEntity.this.field_70163_u;
						double d2 = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;

						// The post-decrement compares the old value. At 0 the check fires, the
						// timer becomes −1 and then gains 2 to 6, leaving 1 to 5, so the next
						// check comes 2 to 6 ticks later.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// The square root turns the squared distance into a distance, so
							// dividing each axis difference by it gives a unit direction.
							d3 = MathHelper.func_76133_a(d3);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
								// Adds 0.1 along that unit direction to the current motion instead
								// of replacing it, so speed builds over repeated checks.
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(d0 / d3 * 0.1D, d1 / d3 * 0.1D, d2 / d3 * 0.1D)));
							} else {
								// A blocked path drops the controller out of MOVE_TO, which stops
								// further nudges until a new target is set.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Slides a copy of the bounding box one block at a time toward the target while i
				// is below the distance; a distance of 4.5 tests 4 offsets. It returns false at
				// the first offset that either world test rejects.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double d0 = (x - CustomEntity.this.field_70165_t) / distance;
					double d1 = (y - CustomEntity.this.field_70163_u) / distance;
					double d2 = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();

					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}

					return true;
				}
			};
			// Walking, looking and panic goals share the selector below the flight goal.
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 0.5));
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

		/**
		 * The empty body replaces the superclass behaviour with nothing.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is refused with false before super is reached; every other
			// source goes through the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Each attribute is set only if the entity has it, so a missing attribute is skipped
		 * instead of throwing; the values are 0, 0.4, 25 and 3.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner argument is unused; the offspring is always a fresh instance of the
			// static type.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Uses the size's field when func_70631_g_ is true, otherwise a fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Only the item is compared, so stack size and tag data don't matter; Treat and
			// SunflowerSeed items match, and anything else, including null, does not.
			if (stack == null)
				return false;

			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;

			if (new ItemStack(MCreatorSunflowerSeed.block, 1).func_77973_b() == stack.func_77973_b())
				return true;

			return false;
		}

		@Override
		public void func_213352_e(Vec3d travelVector) {
			// The first two branches use an acceleration of 0.02, damping of 0.8 or 0.5, and
			// return early, skipping the limb-swing update at the end.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, travelVector);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, travelVector);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
				return;
			} else {
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					// On ground the factor is the slipperiness of the block below times 0.91,
					// otherwise 0.91. With slipperiness 0.6: f = 0.546, f³ ≈ 0.163, f1 ≈ 0.983, so
					// ground acceleration is about 0.098 against 0.02 in the air.
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, travelVector);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}

			// Horizontal distance moved this tick times 4, capped at 1, is eased 40% of the way
			// into field_70721_aZ. Moving 0.1 blocks from 0 gives 0.4 and then 0.16, and that
			// value is added to the running total.
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}

		/**
		 * The empty body replaces the superclass handling of this call with nothing.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
	}

	/**
	 * The model has one part holding three boxes: a 10×10×12 body, plus two 7×1×10 slabs at x −12
	 * to −5 and 5 to 12, mirrored about the centre.
	 */
	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelbasic_bee() {
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new RendererModel(this);
			// The part's pivot sits 24 units down, so the negative box Y values place the boxes
			// above it.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders only bb_main, scaled by the last argument.
			bb_main.func_78785_a(f5);
		}
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π converts degrees to radians; 90 becomes about 1.571.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
