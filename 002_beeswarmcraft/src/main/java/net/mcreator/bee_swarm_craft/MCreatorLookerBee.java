/*
 * Defines a creature entity type and its spawn egg, adds the type to the creature spawn lists of
 * the jungle and jungle_hills biomes, and on the client binds a three-box textured model as its
 * renderer. init and the packet constructor both read the static entity field, so they rely on
 * initElements having filled it first. CustomEntity swaps in a movement controller that pushes its
 * velocity straight toward a target in small steps, after testing the path box by box. A
 * priority-1 goal feeds that controller random targets in a cube around the entity, and the nested
 * model turns its single part by the angles passed to it.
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
public class MCreatorLookerBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Null until initElements builds the type; spawn setup, the packet constructor and the
	 * breeding method all read it from here.
	 */
	public static EntityType entity = null;
	public MCreatorLookerBee(Elementsbee_swarm_craft instance) {
		super(instance, 7);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The packet constructor is given as the client factory, and velocity updates are sent
		// every tick (interval 1) to clients within a tracking range of 64.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("lookerbee").setRegistryName("lookerbee");
		// Both lists take suppliers; the egg supplier reads entity only when invoked, so it sees
		// the type stored just above.
		elements.entities.add(() -> entity);
		// The two integers are the egg's primary and secondary colours as packed RGB ints.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13451698, -14996939, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName("lookerbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only jungle_hills and jungle pass the check; each gets one spawn entry with weight 1 and
		// a group size of exactly 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE)
					.add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawns are restricted to ground placement against the heightmap that ignores leaves,
		// with MobEntity's static check as the extra predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		// 0.5 is the shadow size, and every instance renders with the same single texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/lookerbee1.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * The packet contents are ignored; the stored type is used, so entity must already be set
		 * when a client spawn arrives.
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
			// Runs when the controller reports no active target, or when the squared distance to
			// its target is under 1 or over 3600, i.e. within 1 block or beyond 60. Its second
			// boolean method returns false, so each run only sets one new target and ends.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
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
						// Example: a target offset by (3, 4, 0) gives d = 25, which is neither
						// under 1 nor over 3600, so no new target is picked while that one stands.
						return d < 1 || d > 3600;
					}
				}

				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat() * 2 - 1 lies in [-1, 1), so each axis moves by up to 16 blocks
					// either way; a draw of 0.75 gives +8.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// This controller does nothing unless its action is MOVE_TO, so it relies on the goal
			// above or a later goal to set a target.
			this.field_70765_h = new MovementController(this) {
				// Starts at 0, so the first MOVE_TO tick acts at once. After each push it gains
				// nextInt(5) + 2, and since it counts down to 0 before acting again, pushes come
				// every 2 to 6 ticks.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the straight-line distance, which serves both as the step
							// count for checkCollision and as the divisor that makes the push a
							// unit direction times 0.1. Example: offset (3, 4, 0) gives d = 5 and
							// adds (0.06, 0.08, 0) to the velocity.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
							} else {
								// A blocked path drops the controller to WAIT, so it stops pushing
								// until something sets a new target.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Dividing the offset by steps moves the bounding box about one block along the
				// line per step. Boxes are tested for i from 1 up to but not including steps, and
				// the first box where the first world query returns a non-empty list or the second
				// returns false ends the walk with false. For steps of 1 or less the loop never
				// runs and the result is true. Example: steps = 5 tests four boxes, each shifted
				// one fifth of the offset further along.
				private boolean checkCollision(double x, double y, double z, double steps) {
					double dx = (x - CustomEntity.this.field_70165_t) / steps;
					double dy = (y - CustomEntity.this.field_70163_u) / steps;
					double dz = (z - CustomEntity.this.field_70161_v) / steps;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < steps; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb))
							return false;
					}
					return true;
				}
			};
			// A lower number means a higher priority in the goal selector, so these walking,
			// looking and panic goals rank below the random-target goal at 1.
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
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds both use vanilla generic sound ids looked up in the sound
			// registry.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The empty body replaces the superclass handling of this call, so nothing happens when it
		 * fires.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One particular DamageSource constant is refused with false before it reaches the
			// superclass; every other source is handled normally.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the superclass registered it, so the null checks skip
			// any that are absent instead of failing; the values are 0, 0.4, 25 and 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The child is a new instance of the stored type in this entity's world; the partner
			// passed in is not used.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Returns a fixed 1.3 unless the inherited boolean check passes, in which case it
			// takes a field from the given size.
			return func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Matches by comparing items: a fresh one-count stack of each mod block supplies the
			// item, so only sunflower seed or treat items pass, and a null stack is refused.
			if (new ItemStack(MCreatorSunflowerSeed.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// Both fluid branches accelerate by 0.02 toward dir, move, then damp the velocity,
			// keeping 0.8 of it in the first branch and 0.5 in the second.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02f, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02f, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5));
			} else {
				// The block one below the bounding box's field_72338_b coordinate supplies the
				// slipperiness that sets ground friction.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91f;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91f;
				}
				// f1 = 0.16 / f³ scales ground acceleration against friction. Example:
				// slipperiness 0.6 gives f = 0.546, f³ ≈ 0.163 and f1 ≈ 0.983, so the acceleration
				// is about 0.098.
				float f1 = 0.16f / (f * f * f);
				f = 0.91f;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91f;
				}
				this.func_213309_a(this.field_70122_E ? 0.1f * f1 : 0.02f, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				// The velocity keeps f of itself each tick: about 0.546 on that example block, and
				// 0.91 when field_70122_E is false.
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Limb swing follows horizontal distance moved times 4, capped at 1, and the swing
				// amount moves 40% of the way toward it. Example: moving 0.1 blocks gives 0.4, so
				// a swing amount of 0 becomes 0.16.
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0f;
				if (f2 > 1.0f)
					f2 = 1.0f;
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			}
		}

		/**
		 * Left empty, so the inherited handling of this call does nothing for this entity.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
	}

	/**
	 * Uses a 64x64 texture and one part rooted at y = 24, holding a 10x10x12 box and two flat
	 * 7x1x10 boxes, one on each side of it at x = -12 and x = 5.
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			bb_main.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians: a fourth argument of 90 gives a yaw of
			// about 1.571. The fifth argument sets the pitch the same way.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
