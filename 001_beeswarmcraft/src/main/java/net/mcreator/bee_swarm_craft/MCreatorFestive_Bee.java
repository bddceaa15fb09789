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
import net.minecraft.item.Items;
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
public class MCreatorFestive_Bee extends Elementsbee_swarm_craft.ModElement {

	public static EntityType entity = null;

	public MCreatorFestive_Bee(Elementsbee_swarm_craft instance) {

		super(instance, 33);

		FMLJavaModLoadingContext.get().getModEventBus().register(this);

	}

	@Override

	public void initElements() {

		// Hitbox is 0.6 wide and 1.8 high; tracking is 64 blocks with updates every tick so the
		// client stays in step with the flying motion.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)

				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)

				.func_206830_a("festive_bee").setRegistryName("festive_bee");

		elements.entities.add(() -> entity);

		elements.items

				.add(() -> new SpawnEggItem(entity, -5430750, -14516931, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))

						.setRegistryName("festive_bee"));

	}

	@Override

	public void init(FMLCommonSetupEvent event) {

		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {

			boolean biomeCriteria = false;

			// Only the taiga biome qualifies; weight 1 with a group of 1 to 1 makes it a single,
			// rare spawn.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))

				biomeCriteria = true;

			if (!biomeCriteria)

				continue;

			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));

		}

		// Spawns are checked on ground, using the heightmap that skips leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,

				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);

	}

	@SubscribeEvent

	@OnlyIn(Dist.CLIENT)

	public void registerModels(ModelRegistryEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {

			return new MobRenderer(renderManager, new Modelfestive_bee(), 0.5f) {

				@Override

				protected ResourceLocation func_110775_a(Entity entity) {

					return new ResourceLocation("bee_swarm_craft:textures/festive_bee.png");

				}

			};

		});

	}

	public static class CustomEntity extends AnimalEntity {

		/**
		 * Lets the client build the entity from a spawn packet; it relies on the static type being
		 * set already in initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {

			this(entity, world);

		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {

			super(type, world);

			// Gives 5 experience when killed.
			field_70728_aV = 5;

			func_94061_f(false);

		}

		@Override

		protected void func_184651_r() {

			// Priority 1 runs ahead of the walking goals at 2 and 3, and all three hold the MOVE
			// flag, so they compete for the same movement slot.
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

						// Picks a new point when there is no target, when within 1 block (d is
						// squared), or when farther than 60 blocks (3600 = 60 squared).
						return d < 1 || d > 3600.0D;

					}

				}

				@Override

				public boolean func_75253_b() {

					// Never continues, so the goal starts once, sets a target and ends; the next
					// target comes only when the start check above passes again.
					return false;

				}

				@Override

				public void func_75249_e() {

					Random random = CustomEntity.this.func_70681_au();

					// Each axis gets an offset in the range -16 to +16, so the target lies in a
					// 32-block cube centred on the bee, including above and below it.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);

					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);

					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);

					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);

				}

			});

			// Replaces the default controller; the custom one only applies the flying nudge while
			// in MOVE_TO and does nothing otherwise.
			this.field_70765_h = new MovementController(this) {

				private int patchChangeTimer;

				@Override

				public void func_75641_c() {

					if (this.field_188491_h == MovementController.Action.MOVE_TO) {

						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;

						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;

						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;

						double d = dx * dx + dy * dy + dz * dz;

						// The timer is decremented every tick but the move is applied only when it
						// runs out, then rearmed to 2 to 6 ticks, so the bee steps in short bursts
						// rather than every tick.
						if (this.patchChangeTimer-- <= 0) {

							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;

							// From here d is the straight-line distance, not its square; both the
							// step direction and the collision check rely on that. At a distance
							// of 0 the divisions below give NaN or infinity.
							d = (double) MathHelper.func_76133_a(d);

							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {

								// Adds 0.1 times the unit vector toward the target, so each burst
								// nudges the speed by 0.1 blocks per tick regardless of how far
								// away the target is.
								CustomEntity.this.func_213309_a((float) 1, new Vec3d((double) (dx / d * 0.1D),

										(double) (dy / d * 0.1D), (double) (dz / d * 0.1D)));

							} else {

								// A blocked path drops the target, which makes the wander goal's
								// start check true again on its next poll so a new point gets
								// picked.
								this.field_188491_h = MovementController.Action.WAIT;

							}

						}

					}

				}

				private boolean checkCollision(double x, double y, double z, double par) {

					double dx = (x - CustomEntity.this.field_70165_t) / par;

					double dy = (y - CustomEntity.this.field_70163_u) / par;

					double dz = (z - CustomEntity.this.field_70161_v) / par;

					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();

					// Sweeps the bounding box in unit-length steps toward the target, once per
					// whole block of distance; a target under 2 blocks away is never tested and
					// counts as clear.
					for (int i = 1; i < par; i++) {

						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);

						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty())

							return false;

					}

					return true;

				}

			};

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

			return (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));

		}

		@Override

		public SoundEvent func_184601_bQ(DamageSource ds) {

			return (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));

		}

		@Override

		public SoundEvent func_184615_bR() {

			return (SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));

		}

		@Override

		protected float func_70599_aP() {

			return 1F;

		}

		@Override

		protected void func_184231_a(double y, boolean onGroundIn, BlockState s, BlockPos pos) {

		}

		@Override

		public void func_180430_e(float distance, float damageMultiplier) {

		}

		@Override

		public boolean func_70097_a(DamageSource source, float amount) {

			// Fall damage is ignored outright, which fits the empty fall handlers above.
			if (source == DamageSource.field_76379_h)

				return false;

			return super.func_70097_a(source, amount);

		}

		@Override

		protected void func_110147_ax() {

			super.func_110147_ax();

			// Each attribute is set only if it exists on this entity, so a missing one is skipped
			// quietly instead of throwing.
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

			// The child is built from the shared registered type, never from the partner, so it is
			// always a plain festive bee.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);

			return retval;

		}

		@Override

		public float func_213348_b(Pose pose, EntitySize size) {

			// Babies use the height from the size they are given; adults always have 1.3 for their
			// eye height, whatever the pose.
			return this.func_70631_g_() ? size.field_220316_b : 1.3f;

		}

		@Override

		public boolean func_70877_b(ItemStack stack) {

			// The breeding check matches on the item alone, so stack size and tags do not matter.
			if (stack == null)

				return false;

			if (new ItemStack(Items.field_151014_N, (int) (1)).func_77973_b() == stack.func_77973_b())

				return true;

			return false;

		}

		@Override

		public void func_213352_e(Vec3d dir) {

			if (this.func_70090_H()) {

				this.func_213309_a(0.02F, dir);

				this.func_213315_a(MoverType.SELF, this.func_213322_ci());

				// Water keeps 80% of the velocity each tick and lava keeps 50%; both use the same
				// small 0.02 acceleration.
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.800000011920929D));

			} else if (this.func_180799_ab()) {

				this.func_213309_a(0.02F, dir);

				this.func_213315_a(MoverType.SELF, this.func_213322_ci());

				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));

			} else {

				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D,

						this.field_70161_v);

				float f = 0.91F;

				if (this.field_70122_E) {

					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;

				}

				// 0.16 / f^3 scales ground acceleration against friction. For plain ground f = 0.6
				// * 0.91 = 0.546, giving f1 of about 0.98 and an acceleration of about 0.098.
				float f1 = 0.16F / (f * f * f);

				// f is worked out again because the value above was already used for f1 and this
				// copy becomes the drag on velocity below.
				f = 0.91F;

				if (this.field_70122_E) {

					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;

				}

				// Off the ground the acceleration is fixed at 0.02, the same as in water and lava.
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02f, dir);

				this.func_213315_a(MoverType.SELF, this.func_213322_ci());

				this.func_213317_d(this.func_213322_ci().func_186678_a(f));

				this.field_184618_aE = this.field_70721_aZ;

				double d1 = this.field_70165_t - this.field_70169_q;

				double d0 = this.field_70161_v - this.field_70166_s;

				// Horizontal speed times 4, capped at 1, drives the limb swing, and the swing
				// eases toward it by 40% each tick.
				float f4 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

				if (f4 > 1.0F) {

					f4 = 1.0F;

				}

				this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;

				this.field_184619_aG += this.field_70721_aZ;

			}

		}

	}

	public static class Modelfestive_bee extends EntityModel<Entity> {

		private final RendererModel bone;

		public Modelfestive_bee() {

			field_78090_t = 64;

			field_78089_u = 64;

			bone = new RendererModel(this);

			// Y 24 puts the pivot at the model's ground level, so the negative Y offsets of the
			// boxes build the body upward.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);

			bone.field_78804_l.add(new ModelBox(bone, 0, 22, 5.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -10.0F, -6.0F, 10, 10, 12, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 24, 24, -12.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 0, 55, -3.0F, -15.0F, -4.0F, 6, 5, 8, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, -4.0F, -14.0F, 0.0F, 1, 2, 3, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, -4.0F, -13.0F, -4.0F, 1, 2, 3, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, -2.0F, -13.0F, -5.0F, 2, 2, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, 1.0F, -15.0F, -5.0F, 2, 2, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, 3.0F, -14.0F, -3.0F, 1, 2, 2, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, 1.0F, -14.0F, 4.0F, 2, 2, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, -3.0F, -12.0F, 4.0F, 2, 2, 1, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, 0.0F, -16.0F, -1.0F, 2, 1, 2, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, -2.0F, -16.0F, -4.0F, 2, 1, 2, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, -3.0F, -16.0F, 1.0F, 2, 1, 2, 0.0F, false));

			bone.field_78804_l.add(new ModelBox(bone, 10, 58, 3.0F, -13.0F, 0.0F, 1, 2, 2, 0.0F, false));

		}

		@Override

		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {

			// Everything hangs off the single bone, so one render call draws every box.
			bone.func_78785_a(f5);

		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		@Override

		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {

			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);

			// Turns degrees into radians: the head yaw drives Y rotation and pitch drives X, so
			// the whole body turns together.
			this.bone.field_78796_g = f3 / (180f / (float) Math.PI);

			this.bone.field_78795_f = f4 / (180f / (float) Math.PI);

		}

	}

}
