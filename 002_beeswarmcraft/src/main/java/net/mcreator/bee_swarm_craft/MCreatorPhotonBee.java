/*
 * Registers a flying creature whose natural spawn entry is added only to taiga, along with its
 * spawn egg, a ground placement rule and a client renderer, all built around the shared static
 * entity type. initElements must run first, since it creates the type that the egg, the spawn
 * entry, the placement rule, the packet constructor and breeding all read. At runtime a priority-1
 * goal picks random points near the bee and hands them to a replacement movement controller. Every
 * few updates that controller nudges velocity toward the point if a stepped box sweep finds the
 * route free, and otherwise gives up. The custom travel method applies drag and the limb-swing
 * animation, and the single-part model turns by two angles given in degrees.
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
public class MCreatorPhotonBee extends Elementsbee_swarm_craft.ModElement {

	/**
	 * Stays null until initElements runs; the constructors, the spawn egg, the biome entry, the
	 * placement rule and breeding all read this one shared value.
	 */
	public static EntityType entity = null;

	public MCreatorPhotonBee(Elementsbee_swarm_craft instance) {

		super(instance, 38);
		// Registering this instance on the mod bus is what lets the @SubscribeEvent method below
		// be called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {

		// The custom client factory points at the packet constructor, so client-side spawns go
		// through the constructor that reads the static field.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
		.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
		.func_206830_a("photonbee").setRegistryName("photonbee");

		// Both are suppliers, so the spawn egg reads entity only when the supplier is invoked,
		// after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1573076, -921103, new Item.Properties()
						.func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("photonbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

		// Scans every registered biome and keeps only the one whose key equals taiga in the
		// default namespace; every other biome hits the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 1 with a group size of exactly 1 to 1, so each spawn that picks this entry
			// places a single bee.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}

		// Placement is checked on the ground against the heightmap that ignores leaves, using
		// MobEntity's shared spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,

				MobEntity::func_223315_a

		);

	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Binds one renderer to CustomEntity with the single-part model and a shadow size of 0.5;
		// every bee gets the same texture whatever its state.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> new MobRenderer(renderManager, new Modelphoton_bee(), 0.5f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("bee_swarm_craft:textures/photonbee1.png");
			}
		});
	}

	public static class CustomEntity extends AnimalEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Reuses the static type, so this constructor only works after initElements has
			// assigned it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Flying wander: pick a random point within 16 blocks whenever idle, arrived or too far away
			this.field_70714_bg.func_75776_a(1, new Goal() {

						{
					// Declares the MOVE flag so the goal selector treats this goal as competing
					// for movement with the other goals that claim it.
					func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();

					// With no active target the goal starts at once; otherwise it compares the
					// squared distance to the current target.
					if (!movecontroller.func_75640_a()) {
						return true;
					} else {
						double x = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;

						double y = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;

						double z = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;

						double distance = x * x + y * y + z * z;

						// Thresholds are squared: under 1 means within one block, over 3600 means
						// beyond 60 blocks; a target offset of (3, 4, 0) gives 25, so the goal
						// stays idle and the current flight goes on.
						return distance < 1D || distance > 3600D;
					}
		  }

				public boolean func_75253_b() {
					// Never continues, so each activation only sets one new target in the start
					// method and leaves the flying to the controller.
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();

					// nextFloat()*2-1 lies in [-1, 1), so each axis moves up to 16 blocks either
					// way; a nextFloat of 0.75 gives +8.
					double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2F - 1F) * 16F;

					double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2F - 1F) * 16F;

					double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2F - 1F) * 16F;

					// The speed of 0.5 is stored with the target, but the controller below never
					// reads it and uses a fixed 0.1 step.
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
		  }

			});
			// The controller is replaced here, and the goal above fetches the controller only when
			// it runs, so it steers this one.
			this.field_70765_h = new MovementController(this) {

				// Counts updates until the next velocity nudge; it starts at 0, so the first
				// MOVE_TO update acts immediately.
				private int patchChangeTimer;

				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double x = this.field_75646_b - CustomEntity.this.field_70165_t;

						double y = this.field_75647_c - CustomEntity.this.field_70163_u;

						double z = this.field_75644_d - CustomEntity.this.field_70161_v;

						double distance = x * x + y * y + z * z;

						// Post-decrement: at 0 the check passes and the timer drops to -1, then
						// nextInt(5)+2 adds 2 to 6, so nudges come every 2 to 6 updates.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;

							// Turns the squared distance into a real one so the offsets below
							// divide into a unit direction.
							distance = MathHelper.func_76133_a(distance);

							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, distance)) {
								// Adds 0.1 times the unit direction to the velocity; an offset of
								// (3, 4, 0) at distance 5 adds (0.06, 0.08, 0), and the drag in
								// the travel method limits how much builds up.
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(x / distance * 0.1D,

								y / distance * 0.1D,

								z / distance * 0.1D

								)));

							} else {
								// A blocked route switches the action to WAIT, so later updates
								// skip steering until a new target is set.
								this.field_188491_h = MovementController.Action.WAIT;
							}

						}

					}

				}

				// Steps the bounding box towards the target and reports whether the path is free
				private boolean checkCollision(double x, double y, double z, double distance) {

					// Unit step per axis, so each pass of the loop moves the box about one block
					// along the straight line.
					double dx = (x - CustomEntity.this.field_70165_t) / distance;

					double dy = (y - CustomEntity.this.field_70163_u) / distance;

					double dz = (z - CustomEntity.this.field_70161_v) / distance;

					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();

					// Tests whole-block steps strictly below distance: at distance 5 the box is
					// tested 1 to 4 blocks ahead, and at 1 or less nothing is tested and the path
					// counts as free.
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);

						// Both world queries must pass at every step; the first failing step ends
						// the sweep.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}

					}

					return true;
				}

			};

			// Walking at 2 and 3, looking at 4 and panic at 5 all rank behind the flying goal,
			// whose priority number of 1 is the lowest.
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
		 * Empty body: the fall distance and multiplier passed in have no effect.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only this one damage source is refused; every other source reaches the normal damage
			// handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// Each attribute is set only if it is present after super registers the defaults; a
			// missing one is skipped rather than dereferenced as null.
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
			// The offspring ignores the partner and is built from the static type in this bee's
			// world; the cast holds because that type's factory creates CustomEntity.
			CustomEntity entityToSpawn = (CustomEntity) entity.func_200721_a(this.field_70170_p);

			return entityToSpawn;
		}

		@Override
		public float func_213348_b(Pose poseIn, EntitySize sizeIn) {
			// Returns 1.3 unless the check on this entity holds, in which case the height comes
			// from the size passed in.
			return this.func_70631_g_() ? sizeIn.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack returns false, and only the item of MCreatorTreat.block passes; the
			// one-count stack is built just to compare items.
			if (stack == null)
				return false;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {

			// Water and lava use the same 0.02 acceleration with damping of 0.8 and 0.5; both
			// return early, so the limb animation at the end is not updated in them.
			if (this.func_70090_H()) {
				func_213309_a(0.02F, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				func_213317_d(func_213322_ci().func_186678_a(0.8F));
				return;
			}

			else if (this.func_180799_ab()) {
				func_213309_a(0.02F, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				func_213317_d(func_213322_ci().func_186678_a(0.5D));
				return;
			}

			else {
				// The block one below the bottom of the bounding box supplies the slipperiness
				// read below.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1, this.field_70161_v);

				float f = 0.91F;

				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				// Ground acceleration scales with 0.16/f³: with slipperiness 0.6, f = 0.546, f³ ≈
				// 0.163 and f1 ≈ 0.98, giving a push of about 0.098; in the air it stays 0.02.
				float f1 = 0.16F / (f * f * f);

				// f is computed again the same way, now as the velocity multiplier after the move,
				// for example 0.91 in the air.
				f = 0.91F;

				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				func_213317_d(func_213322_ci().func_186678_a(f));
			}

			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved this tick times 4, capped at 1: moving 0.1 blocks gives
			// 0.4.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

			if (f2 > 1.0F)

				f2 = 1.0F;

			// Eases the swing amount 40% of the way to the target; going from 0 toward 0.4 gives
			// 0.16, which is also added to the running swing position.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;

		}

	}

	public static class Modelphoton_bee extends EntityModel<Entity> {

		/**
		 * A single part holds every box, so one rotation turns the whole model.
		 */
		private final RendererModel bone;

		public Modelphoton_bee() {

			field_78090_t = 64;
			field_78089_u = 64;

			bone = new RendererModel(this);

			// Every box below is placed relative to this pivot.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);

			bone.field_78804_l.add(new ModelBox(bone, 24, 24, 5.0F, -8.0F, -5.0F, 7, 1, 10, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -11.0F, -6.0F, 10, 10, 12, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 32, 0, -5.0F, -11.0F, 5.5F, 10, 10, 2, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 24, 24, 4.0F, -12.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 6, 4, 5.0F, -11.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 6, 2, 5.0F, -9.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 6, 0, 5.0F, -7.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 6, 6, 5.0F, -5.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 6, 5.0F, -3.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 3, 5, 5.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 4, 3.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 3, 1, 1.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 3, 3, -1.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 2, -3.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -1.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 4, 24, 2.0F, -12.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 24, 0.0F, -12.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 4, 22, -4.0F, -12.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 6, 10, -6.0F, -12.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 10, -6.0F, -8.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 6, 8, -6.0F, -6.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 8, -6.0F, -4.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 3, 7, -6.0F, -2.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 3, 9, -6.0F, -10.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 22, -2.0F, -12.0F, 6.0F, 1, 1, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 22, -12.0F, -8.0F, -5.0F, 7, 1, 10, 0.0F, false));

		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {

			// Only the one part is drawn, at the scale passed as the last argument.
			bone.func_78785_a(f5);

		}

		/**
		 * Writes x, y and z into the given part's three rotation fields in that order.
		 */
		public void setRotationAngle(RendererModel RendererModel, float x, float y, float z) {

			RendererModel.field_78795_f = x;

			RendererModel.field_78796_g = y;

			RendererModel.field_78808_h = z;

		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.571; the
			// y-rotation field gets the first angle and the x-rotation field the second.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}

	}

}
