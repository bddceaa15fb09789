/*
 * Defines a mob that flies toward random points and targets nearby players, along with its
 * registration, biome spawning and client model. initElements builds the shared static entity type
 * and queues it and a spawn egg for registration. init runs later, during common setup, and reads
 * that same static field to add spawn entries, so it needs initElements to have run first. On the
 * client, registerModels binds a renderer that draws the box model below. Each entity swaps in a
 * movement controller that nudges its velocity toward a target point, and a goal feeds that
 * controller random points in a cube around the entity.
 */
package net.mcreator.bee_swarm_craft;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.RendererModel;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class MCreatorPancakeBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Shared by registration, spawning, the spawn egg and the packet constructor, and null until
	 * initElements assigns it.
	 */
	public static EntityType entity = null;

	public MCreatorPancakeBee(Elementsbee_swarm_craft instance) {
		super(instance, 182);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with a tracking range of 64, an update interval of 1 (every tick), and a
		// size of 0.6 wide by 1.8 tall.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("pancakebee").setRegistryName("pancakebee"));
		// The registry lists hold suppliers, so the static field is read when registration runs
		// rather than when this line runs.
		elements.entities.add(() -> entity);
		// The egg is bound to the type built above, so this line must come after it.
		elements.items.add(() -> new SpawnEggItem(entity, -3029361, -10597073, new Item.Properties().func_200916_a(null)).setRegistryName("pancakebee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Gives every registered biome a creature spawn entry with weight 1 and a group size of
		// exactly 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		// Spawns are placed on the ground, at the heightmap surface that ignores leaves, and
		// checked with the inherited mob spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Uses a 0.5 shadow size and the same texture for every entity.
			return new MobRenderer(renderManager, new Modelpancake_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/pancake_bee.png");
				}
			};
		});
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used on the client when a spawn packet arrives, so the static type must already be set.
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
			// Highest-priority wander goal, flagged MOVE so it competes with the lower-priority
			// walking goals for movement.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					if (!movecontroller.func_75640_a()) {
						return true;
					} else {
						double d0 = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double d1 = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double d2 = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						// It starts when the controller is idle or the target is under 1 block or
						// over 60 blocks away (3600 = 60 squared); e.g. a target 3,4,0 off gives
						// 25, so the entity keeps flying toward it.
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Returning false ends the goal right after it starts, so each new point is
					// picked through the start check again.
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis is offset uniformly in [-16, 16), so targets lie in a 32-block
					// cube centred on the entity.
					double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2 - 1) * 16;
					double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2 - 1) * 16;
					double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2 - 1) * 16;
					// The speed 0.3 is stored on the controller, but the controller below applies
					// a fixed 0.1 step and does not read it.
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.3);
				}
			});
			// Replaces the default controller. The wander goal looks up the controller each time
			// it runs, so it uses this one.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double deltaX = this.field_75646_b - CustomEntity.this.field_70165_t;
						double deltaY = this.field_75647_c - CustomEntity.this.field_70163_u;
						double deltaZ = this.field_75644_d - CustomEntity.this.field_70161_v;
						double distance = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
						// Acts only when the countdown runs out, then waits another 2 to 6 ticks
						// (nextInt(5) + 2) before the next nudge.
						if (patchChangeTimer-- <= 0) {
							patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// Converts the squared distance to a true distance so the deltas below
							// become a unit vector.
							distance = MathHelper.func_76133_a(distance);
							if (checkCollision(field_75646_b, field_75647_c, field_75644_d, distance)) {
								// Adds 0.1 times the unit direction to the velocity; for a delta
								// of 3,4,0 the distance is 5 and the nudge is 0.06, 0.08, 0.
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(deltaX / distance * 0.1, deltaY / distance * 0.1, deltaZ / distance * 0.1)));
							} else {
								// A blocked path stops the nudging, and the idle controller then
								// lets the wander goal choose a new point.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Sweeps the bounding box toward the target in roughly 1-block steps (each step is
				// the delta divided by the distance); returns false at the first
				// step that overlaps a collision box.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					// Steps run from 1 while below distance, so a target closer than 1 block is never
					// checked and counts as clear.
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
			// Lower numbers run first, so looking and ground walking give way to the flying wander
			// goal.
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.3));
			// Target selection uses its own selector, separate from the movement goals above.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, (new HurtByTargetGoal(this)).func_220794_a(CustomEntity.class));
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 0.3, true));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Always adds one stack of a single block after the inherited drops.
			this.func_199701_a_(new ItemStack(Blocks.field_150340_R, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {

		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Refusing this source, together with the empty fall handlers above and below, means
			// the entity never takes fall damage.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked because only those registered on this entity type can
			// be set; an absent one is skipped, but attack damage is registered for the melee blow.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(85);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			// The earlier lookup guarantees the attribute exists, so this call needs no null
			// check.
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// In water the entity moves with 0.02 acceleration and keeps 80% of its velocity each
			// tick; in lava it keeps 50%.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02f, dir);
				this.func_213315_a(net.minecraft.entity.MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02f, dir);
				this.func_213315_a(net.minecraft.entity.MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5));
				return;
			}

			// The block just under the bounding box supplies the slipperiness used for friction.
			BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1, this.field_70161_v);
			float f = 0.91F;
			if (this.field_70122_E) {
				f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
			}

			// Gives a stronger push on slicker-looking ground; for slipperiness 0.6, f = 0.546, f
			// cubed is about 0.163 and f1 is about 0.983, so the ground acceleration is about
			// 0.098.
			float f1 = 0.16F / (f * f * f);
			f = 0.91F;
			if (this.field_70122_E) {
				f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
			}

			// Off the ground, acceleration is a flat 0.02 and friction stays at 0.91.
			this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
			this.func_213315_a(MoverType.SELF, this.func_213322_ci());
			this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			this.field_184618_aE = this.field_70721_aZ;
			double d0 = this.field_70165_t - this.field_70169_q;
			double d1 = this.field_70161_v - this.field_70166_s;
			// Walk animation speed is 4 times the horizontal distance moved this tick, capped at
			// 1.
			float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}

			// Eases 40% of the way toward the new value each tick, and the result builds up the
			// limb swing phase.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}

	public static class Modelpancake_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelpancake_bee() {
			// Texture sheet size in pixels, which the ModelBox UV offsets are measured against.
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new RendererModel(this);
			// The pivot is 24 units down, so the boxes with negative Y offsets sit above the
			// entity's feet.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 0, -4.0F, -13.5F, -4.3F, 8, 1, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 8, 33, -2.0F, -14.2F, -2.3F, 4, 1, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -4.7F, -13.5F, -2.0F, 1, 1, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 18, 35, 4.0F, -13.5F, -3.0F, 1, 1, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 33, 5.0F, -13.1F, -3.0F, 1, 2, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 6, 5.0F, -11.4F, -3.0F, 1, 1, 3, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 5, 6, 5.0F, -11.4F, 1.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, -3.0F, -13.5F, -5.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 10, 0.0F, -13.5F, -5.0F, 3, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws all boxes through the one parent part at the given scale.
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
			// Converts the head yaw from degrees to radians, so 90 becomes about 1.571, and turns
			// the whole body with it; the pitch on the next line is converted the same way.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}
}
