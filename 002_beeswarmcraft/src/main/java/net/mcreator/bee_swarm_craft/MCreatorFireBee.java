/*
 * Defines a creature entity type along with its spawn egg, its spawning rules, and its client
 * renderer and model, and registers each through the mod's element lists and event bus.
 * initElements builds the EntityType and stores it in the static entity field. The spawn-egg
 * supplier, the spawn setup in init, the client constructor and the child factory all read that
 * field later, so initElements has to run before any of them. CustomEntity drifts toward random
 * points using a custom goal and movement controller that push its velocity in short,
 * collision-checked nudges. Its travel override damps motion differently in water, in the
 * func_180799_ab case and on ground.
 */
package net.mcreator.bee_swarm_craft;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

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
public class MCreatorFireBee extends Elementsbee_swarm_craft.ModElement {
	public static EntityType entity = null;
	public MCreatorFireBee(Elementsbee_swarm_craft instance) {
		super(instance, 16);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new as both the normal and the client factory,
		// classed as CREATURE, with velocity syncing, tracking range 64, an update interval of 1
		// and a size of 0.6 by 1.8; the result goes into the static field the rest of the file
		// reads.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("firebee")
						.setRegistryName("firebee");
		// The lambdas read the static field when they are invoked, not here, so they hand out the
		// type built just above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -6477546, -833235,
						new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("firebee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Only the biome registered under the key nether qualifies and every other biome is
			// skipped; that one gets a CREATURE spawn entry with weight 1 and a group size of 1 to
			// 1.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE)
					.add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Registers on-ground placement for the type, checked against the
		// MOTION_BLOCKING_NO_LEAVES heightmap with MobEntity's shared predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// On the client every CustomEntity is drawn with a new Modelbasic_bee and a shadow size of
		// 0.5, always using the same texture whatever the entity's state.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/firebee1.png");
					}
				});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * The client spawn path ignores the packet and takes the type from the static field, so
		 * that field must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Priority 1 goal holding the MOVE flag; because its continue check returns false,
			// each run only picks a new target and then ends, leaving the movement controller to
			// carry out the move.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Passes when the controller reports no pending target, or when the squared
					// distance to the target is under 1 or over 3600, meaning closer than 1 or
					// farther than 60; a target at offset (30, 40, 0) gives 2500, so the current
					// target is kept.
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					if (!movecontroller.func_75640_a()) {
						return true;
					} else {
						double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						return d < 1 || d > 3600;
					}
				}

				@Override
				public boolean func_75253_b() {
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset of (nextFloat * 2 - 1) * 16, so the target falls in
					// a 32-wide cube centred on the entity; a draw of 0.75 gives +8. The target is
					// handed to the controller with speed 0.5.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// Replaces the movement controller; it acts only while the action is MOVE_TO, and then
			// only on timer ticks, when it adds a push of length 0.1 toward the target to the
			// current velocity.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer = 0;

				@Override
				public void func_75641_c() {
					if (field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = field_75646_b - CustomEntity.this.field_70165_t;
						double dy = field_75647_c - CustomEntity.this.field_70163_u;
						double dz = field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// The timer counts calls; because of the post-decrement, a reset by r =
						// nextInt(5) + 2 (2 to 6) leaves r - 1, so the next push comes exactly r
						// calls later, for example every 3 calls when r is 3. Velocity is left
						// alone between pushes.
						if (patchChangeTimer-- <= 0) {
							patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the true distance, so dividing the offset by it gives a
							// unit vector; an offset of (3, 4, 0) gives d = 5 and a push of (0.06,
							// 0.08, 0).
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(field_75646_b, field_75647_c, field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
							} else {
								// A blocked path switches the action to WAIT, and after that this
								// method does nothing until the action is set back to MOVE_TO.
								field_188491_h = MovementController.Action.WAIT;
							}
						}

					}
				}

				// Moves the bounding box toward the target in steps of length 1 (the offset
				// divided by distance) and fails on the first step that overlaps a collision box. When
				// distance is 1 or less, the loop never runs and the path counts as clear.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					// The loop runs while i is below distance, so both 4.5 and exactly 5 test four
					// shifted boxes; the box at the target itself is never tested.
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						// A step fails when the first query returns a non-empty list or when the
						// second query returns false for the shifted box.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// The walking goals come next at speed 0.3, then random looking, then the panic goal
			// at priority 5 with speed 0.5.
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
			return 1.0F;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused and reported as not applied; every other
			// source goes to the parent handler.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Each attribute is set only if the parent registered it on this entity, which avoids
			// a null lookup; the base values are 0, 0.4, 25 and 4 in that order.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Offspring is a new entity of the registered type in this world; the partner argument
			// is ignored, so nothing carries over from either parent.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Uses the size's field_220316_b when func_70631_g_ is true and a fixed 1.3 otherwise,
			// whatever the pose.
			return func_70631_g_() ? size.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack is rejected; otherwise only the item of MCreatorTreat.block matches,
			// compared as the same item object, so stack count plays no part.
			if (stack == null) {
				return false;
			}
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			}
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// In water the entity accelerates by 0.02 along dir, moves, then keeps 80% of its
			// velocity, and the next branch keeps only 50%; both return early, so the limb fields
			// at the end are not updated in these cases.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5F));
				return;
			} else {
				// The block one below the bottom of the bounding box sets the ground friction.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				// f1 scales ground acceleration by friction cubed: with a slipperiness of 0.6, f =
				// 0.546 and f cubed is about 0.163, so f1 is about 0.98 and the acceleration about
				// 0.098. In the air the acceleration is a flat 0.02 and velocity keeps 91% each
				// call.
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// The x and z distance moved since field_70169_q and field_70166_s is multiplied by 4,
			// capped at 1, and field_70721_aZ then moves 40% of the way toward it; moving 0.1 from
			// rest gives 0.4, a new value of 0.16, which is then added to field_184619_aG.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}
	/**
	 * A single part, bb_main, on a 64 by 64 texture holds three boxes: a 10 by 10 by 12 central
	 * box and two 7 by 1 by 10 slabs, one on each side, spanning x from -12 to -5 and from 5 to
	 * 12.
	 */
	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelbasic_bee() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The whole model is drawn by rendering bb_main once at scale f5.
			bb_main.func_78785_a(f5);
		}

		/**
		 * Copies x, y and z straight into the part's three rotation fields.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// f3 and f4 arrive in degrees and are divided by 180/π to give radians, so 90 becomes
			// about 1.571; they rotate the whole part on two axes and leave the third axis as it
			// was.
			this.bb_main.field_78796_g = f3 / (float) (180 / Math.PI);
			this.bb_main.field_78795_f = f4 / (float) (180 / Math.PI);
		}
	}
}
