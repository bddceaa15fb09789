/*
 * Defines a flying creature that spawns in the taiga biome, together with its spawn egg, its
 * renderer and its block model. initElements builds the entity type into the static entity field
 * and hands suppliers for it and for the egg to the mod's element lists. init, the spawn-packet
 * constructor and child creation all read that field, so initElements must have run first.
 * Movement comes from a goal that picks a random point in a cube around the mob, plus a
 * replacement movement controller. Every few ticks the controller nudges the velocity toward that
 * point while the straight path is clear, and the travel override applies drag.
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
public class MCreatorTabbyBee extends Elementsbee_swarm_craft.ModElement {

	public static EntityType entity = null;

	public MCreatorTabbyBee(Elementsbee_swarm_craft instance) {
		super(instance, 40);
		// Registering on the mod event bus is what lets the client-only registerModels handler
		// below receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory routes spawn packets to the packet constructor, which relies on this
		// static field already being set.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("tabbybee").setRegistryName("tabbybee");
		// The supplier reads the static field when it is called, not when it is added, so it
		// returns whatever type initElements last stored.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -418520, -10270425, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("tabbybee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Only the biome whose registry key equals taiga passes; every other biome is skipped
			// by the continue below.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 1 with group size 1 to 1, so each spawn attempt that picks this entry places
			// exactly one mob.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer always draws the single fixed texture below, with a shadow radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modeltabby_bee(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/tabbybee1.png");
					}
				});
	}
	public static class CustomEntity extends AnimalEntity {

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
			// Priority 1 puts this wander-by-flight goal ahead of the walking, looking and panic
			// goals added below. The MOVE flag makes it compete with the other goals that need
			// movement.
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
						double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// d is a squared distance, so the limits are 1 block and 60 blocks. A
						// target 0.5 blocks away gives d = 0.25, which returns true and triggers a
						// new target.
						return d < 1.0D || d > 3600.0D;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Returning false means the goal never keeps running after it starts. Each
					// activation sets one target, and the check above decides when to pick the
					// next one.
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in the range -16 to 16. For example, nextFloat 0.75
					// gives (1.5 - 1) * 16 = 8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
				}
			});
			// The goal fetches the controller through the getter each time, so it uses this
			// replacement even though the goal was added first.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					// The controller acts only in MOVE_TO. Once it switches to WAIT, the goal's
					// check sees no pending move and picks a fresh target.
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// The post-decrement means the push runs only once the timer reaches zero.
						// The timer is then refilled with 2 to 6 ticks, so the mob accelerates in
						// bursts rather than every tick.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the true distance, used both to normalise the direction
							// and as the step count for the path check. For dx = 3, dy = 0, dz =
							// 4, d is 5, and 0.06, 0, 0.08 is added to the velocity.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1D, dy / d * 0.1D, dz / d * 0.1D)));
							} else {
								// If the path is blocked, the controller stops pushing instead of
								// steering around the obstacle.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Moves a copy of the bounding box toward the target in steps of about one block,
				// testing each position. For a distance of 5, it tests offsets of 1, 2, 3 and 4
				// blocks. When the distance is 1 or less, the loop tests nothing and the method
				// returns true.
				private boolean checkCollision(double x, double y, double z, double steps) {
					double dx = (x - CustomEntity.this.field_70165_t) / steps;
					double dy = (y - CustomEntity.this.field_70163_u) / steps;
					double dz = (z - CustomEntity.this.field_70161_v) / steps;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < steps; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						// A step fails if the world reports any colliding shape in the moved box,
						// or if its second check rejects the box.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// These vanilla goals run only when the higher-priority flight goal is not holding the
			// MOVE flag.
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
			return 1f;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one fixed source is refused outright by returning false, so no
			// health is lost from it.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the entity has it registered, because the lookup can
			// return null.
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
			// The partner is ignored, and the child is always a fresh entity of this same
			// registered type.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// A child uses the height from its size, while an adult uses a fixed eye height of
			// 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Returns true only when the stack holds the same item as a stack built from
			// MCreatorTreat.block. A null stack gives false.
			if (stack == null)
				return false;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				// The float 0.8 is widened to double; in water, speed is damped
				// by 20% each tick.
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				// Lava damps speed by half each tick. Both fluid branches return early, so the
				// limb swing update at the end is skipped.
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
				return;
			} else {
				// The friction block is the one just below the bottom of the bounding box.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				// Acceleration rises as friction falls. On a block with slipperiness 0.6, f =
				// 0.546, f cubed is about 0.163, f1 is about 0.98, and the ground acceleration is
				// about 0.098. In the air it is a flat 0.02.
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				// f is the per-tick drag: 0.91 in the air, or slipperiness times 0.91 on the
				// ground.
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved this tick, scaled by 4 and capped at 1. Moving 0.1 blocks
			// gives 0.4.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			// The swing amount eases 40% of the way toward the target each tick. From 0 toward
			// 0.4, it becomes 0.16.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}

	public static class Modeltabby_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modeltabby_bee() {
			// Texture width and height in pixels, which the UV offsets of every box below index
			// into.
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.bb_main = new RendererModel(this);
			// The pivot sits 24 units down, so box coordinates with negative y build the body
			// upward from the ground line.
			this.bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 36, 36, -1.0F, -17.0F, 6.0F, 2, 5, 2, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 28, 35, -1.0F, -20.0F, 7.0F, 2, 5, 2, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 27, -1.0F, -21.0F, 8.0F, 2, 2, 2, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 32, 5, -5.0F, -14.0F, -6.0F, 4, 1, 4, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 33, -5.0F, -14.6F, -6.0F, 3, 1, 4, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 0, -5.0F, -15.0F, -6.0F, 2, 1, 4, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 24, 24, -5.0F, -16.0F, -6.0F, 1, 1, 4, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 22, 4.0F, -16.0F, -6.0F, 1, 1, 4, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 32, 0, 1.0F, -14.0F, -6.0F, 4, 1, 4, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 14, 33, 2.0F, -14.6F, -6.0F, 3, 1, 4, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 5, 3.0F, -15.0F, -6.0F, 2, 1, 4, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders the one root part, which draws all its boxes at the given scale.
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
			// The head angles arrive in degrees and are converted to radians. Yaw drives the y
			// rotation and pitch the x rotation, so 90 degrees becomes about 1.571.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
