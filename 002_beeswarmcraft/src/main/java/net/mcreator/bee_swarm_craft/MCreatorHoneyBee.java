/*
 * Adds a flying honeybee creature with its spawn egg, forest spawning and a client-side box model.
 * The static entity type is built in initElements, and everything else reads it after that: the
 * egg supplier, the biome loop in init, the packet constructor and the breeding copy. CustomEntity
 * pairs a random-target goal with a custom movement controller that nudges velocity toward the
 * target while a bounding-box sweep finds the path clear. The travel override gives it air-style
 * drag on land, and several overrides drop one damage source and leave fall handlers empty.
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
public class MCreatorHoneyBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements runs, so the suppliers, init and the CustomEntity constructors
	 * only work after that call.
	 */
	public static EntityType entity = null;
	public MCreatorHoneyBee(Elementsbee_swarm_craft instance) {
		super(instance, 18);
		// Registering this instance on the mod event bus lets the annotated registerModels method
		// receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Uses CustomEntity::new both as the server factory and as the client factory, with a 0.6
		// by 1.8 hitbox, a tracking range of 64 and updates every tick.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("honeybee")
				.setRegistryName("honeybee");
		// The lambda reads the static field when the supplier is called, not when it is created.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1716424, -14996939,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("honeybee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A ResourceLocation with no namespace takes the default one, so only the biome whose
			// key path is exactly "forest" in that namespace matches.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Adds a spawn entry with weight 1 and a group size of exactly one.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The renderer draws the single-part model below with a shadow radius of 0.5.
			return new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/honeybee.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Client-side constructor for the spawn packet; it ignores the packet and uses the static
		 * type, which must already be built.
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
			// Flies toward a random point within 16 blocks when idle or too far from its target
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claiming only the MOVE flag lets this goal run alongside goals that use
					// other flags.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					if (!movecontroller.func_75640_a()) {
						return true;
					} else {
						double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// Squared distances are compared, so the goal fires when the target is
						// under 1 block away or over 60 blocks away (60 squared is 3600).
						return d < 1.0D || d > 3600.0D;
					}
				}

				public boolean func_75253_b() {
					// Never continuing means each activation only sets one target in its start
					// method and then ends, so the start check runs again later.
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat is in [0, 1), so each axis offset lies in [-16, 16); for example
					// 0.75 gives +8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
				}
			});
			// Replaces the entity's movement controller; the MOVE_TO target it reads is the one
			// the goal above sets.
			this.field_70765_h = new MovementController(this) {
				// Counts down ticks between path checks, so the collision sweep and velocity nudge
				// run only every few ticks.
				private int patchChangeTimer;

				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// Post-decrement tests the old value, then the timer is refilled with 2 to
						// 6 more ticks.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// From here d is the true distance, not its square, so dx/d and the
							// others below form a unit vector.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// Adds 0.1 along the unit vector to the current velocity; for
								// dx=3, dy=0, dz=4, d=5 the added vector is (0.06, 0, 0.08).
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(
										new Vec3d(dx / d * 0.1D, dy / d * 0.1D, dz / d * 0.1D)));
							} else {
								// A blocked path drops the target rather than retrying it, so the
								// bee stops steering until a new target is set.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Steps a copy of the bounding box toward the target in distance - 1 unit-length steps
				// and reports false at the first step that overlaps any collision box; a distance
				// of 1 or less checks nothing and returns true.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// Lower numbers take precedence in the goal selector, so the flying goal at 1 wins
			// over the walking, looking and panic goals when flags clash.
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

		@Override
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false drops damage from this one source before the superclass sees it;
			// every other source takes the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the entity has it, so an attribute missing from the
			// map is skipped rather than dereferenced.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The offspring is a new instance of the same registered type in the parent's world;
			// the partner argument is not used.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			return this.func_70631_g_() ? size.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack is refused first; after that only stacks whose item matches the honey
			// item or the treat item are accepted.
			if(stack == null)
				return false;
			if(new ItemStack(MCreatorHoney.block, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			}
			if(new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			}
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// In water, acceleration is 0.02 and velocity keeps 80% each tick; the branch returns
			// early, so limb-swing values are not updated.
			if ((this.func_70090_H())) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else {
				// Lava uses the same acceleration but keeps only half the velocity, and it also
				// returns before the limb-swing update.
				if ((this.func_180799_ab())) {
					this.func_213309_a(0.02F, dir);
					this.func_213315_a(MoverType.SELF, this.func_213322_ci());
					this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
					return;
				} else {
					// Samples the block just below the bottom of the bounding box to find ground
					// slipperiness.
					BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
					float friction = 0.91F;
					if (this.field_70122_E) {
						friction = this.field_70170_p.func_180495_p(ground).getSlipperiness(field_70170_p, ground, this) * 0.91F;
					}
					// Acceleration scales inversely with friction cubed; for slipperiness 0.6
					// friction is 0.546, f1 is 0.16/0.1628 ≈ 0.983, and ground acceleration
					// becomes about 0.098 against 0.02 in the air.
					float f1 = 0.16F / (friction * friction * friction);
					friction = 0.91F;
					if (this.field_70122_E) {
						friction = this.field_70170_p.func_180495_p(ground).getSlipperiness(field_70170_p, ground, this) * 0.91F;
					}
					this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
					this.func_213315_a(MoverType.SELF, this.func_213322_ci());
					// Off the ground the 0.91 drag is kept, so airborne motion decays by 9% each
					// tick.
					this.func_213317_d(this.func_213322_ci().func_186678_a(friction));
				}
			}
			// Saves the previous swing amount so rendering can blend between ticks.
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved this tick times 4, capped at 1; moving 0.1 blocks gives
			// 0.4.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			// Eases the swing amount 40% of the way toward the new value each tick instead of
			// jumping to it.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
	}

	/**
	 * A single part holding three boxes on a 64 by 64 texture; the constructor builds it once and
	 * the renderer reuses it.
	 */
	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelbasic_bee() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			// Pivot sits 24 units down, and the boxes use negative y offsets to rise above it.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Body box 10 by 10 by 12, with two flat 7 by 1 by 10 slabs placed on either side of
			// it below.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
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
			// Divides by 180/π to convert the degree inputs to radians; f3 drives the y rotation
			// and f4 the x rotation of the whole model.
			this.bb_main.field_78796_g = f3 / (float) (180 / Math.PI);
			this.bb_main.field_78795_f = f4 / (float) (180 / Math.PI);
		}
	}
}
