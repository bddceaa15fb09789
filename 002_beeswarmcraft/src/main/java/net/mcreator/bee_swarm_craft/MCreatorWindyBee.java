/*
 * Defines a creature that flies about in taiga biomes, together with its spawn egg, spawn rules,
 * renderer and box model. The constructor puts this element on the mod event bus so the
 * client-only registerModels runs. initElements builds the entity type and queues it and the egg
 * into the shared element lists, and init later adds the type to the taiga spawn list and sets its
 * placement rule. Flight comes from two parts working together: a wander goal picks random points
 * up to 16 blocks away, and a replacement movement controller pushes the velocity toward that
 * point while a stepped box sweep finds the way clear. The model is one part made of boxes, and
 * the head angles drive its yaw and pitch.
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
public class MCreatorWindyBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements assigns it, yet the egg supplier, the packet constructor,
	 * breeding and init all read it, so initElements has to run before any of them.
	 */
	public static EntityType entity = null;
	public MCreatorWindyBee(Elementsbee_swarm_craft instance) {
		super(instance, 42);
		// Registering this instance is what lets the @SubscribeEvent method registerModels receive
		// the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Creature-class type of size 0.6 by 1.8 that clients within tracking range 64 follow with
		// velocity updates every tick; the custom client factory routes spawn packets to the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("windybee")
				.setRegistryName("windybee"));
		// A supplier, so the registration step reads the field only after it has been assigned
		// above.
		elements.entities.add(() -> entity);
		// The base and spot colours are the same value; the entity reference is read when the
		// supplier runs, not now.
		elements.items.add(
				() -> new SpawnEggItem(entity, -851969, -851969, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName("windybee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome and only acts on the one whose key is taiga; all others are
		// skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 1 with group size from 1 to 1, so each spawn event brings a single bee.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Ground placement on the heightmap that ignores leaves, checked by MobEntity's shared
		// spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client side only: every CustomEntity is drawn with the box model below, a 0.5 shadow
		// radius and one fixed texture, whatever state it is in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelwindy_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/windybee1.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Ignores the packet contents and relies on the static entity type having been built
		 * already.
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
			// Priority-1 wander goal; it claims only the MOVE flag, so goals holding other flags
			// can run beside it.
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
						return d < 1 || d > 3600;
					}
				}

				@Override
				public boolean func_75253_b() {
					return false;
				}

				@Override
				public void func_75249_e() {
					// Each axis offset is nextFloat()*2-1 times 16, anywhere from -16 to +16
					// blocks; a roll of 0.75 gives +8, and y can fall below the bee as easily as
					// rise above it.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// Replaces the inherited controller so the MOVE_TO target from the wander goal becomes
			// direct three-dimensional velocity pushes, with no path following.
			this.field_70765_h = new MovementController(this) {
				// Starts at 0, so the first tick with a target pushes at once.
				private int patchChangeTimer;
				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// Post-decrement tests the old value: from 0 the timer drops to -1 and is
						// reloaded with 2 to 6, giving 1 to 5, so pushes come every 2 to 6 ticks.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the true distance and does two jobs: it is the step count
							// for checkCollision and the divisor that scales the push to length
							// 0.1.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// A target 3, 0, 4 away gives d 5 and adds 0.06, 0, 0.08 to the
								// current motion.
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
							} else {
								// Switching to WAIT clears the active target, so the wander goal's
								// start check passes on a later tick and a new point is chosen.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}
				// Sweeps the bounding box toward the target in steps of one distance-unit, testing
				// each box on the way for colliding shapes and against the world's second test;
				// the first failure returns false. For steps 5 it tests boxes at 1/5 to 4/5 of the
				// way and never the target itself, and at distance 1 or less the loop never runs,
				// so the path counts as clear.
				private boolean checkCollision(double x, double y, double z, double steps) {
					double dx = (x - CustomEntity.this.field_70165_t) / steps;
					double dy = (y - CustomEntity.this.field_70163_u) / steps;
					double dz = (z - CustomEntity.this.field_70161_v) / steps;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < steps; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// Lower numbers take precedence for shared flags; because the priority-1 goal ends
			// right after it starts, these walking, looking and panic goals still get their turns.
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn)
	    {
	        super.func_213333_a(source, looting, recentlyHitIn);
	    }

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by name in the sound registry on each call.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects damage from this one source before the inherited handling runs; every other
			// source passes through unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			// The parent has to register its attributes first so these lookups can find them; a
			// lookup that returns null is skipped rather than set.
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
			// The child is a new instance of the static type in this entity's world; the partner
			// argument plays no part.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		public float func_213348_b(Pose pose, EntitySize size) {
			// Uses the size's own field when the inherited flag is set, and a fixed 1.3 otherwise.
			return this.func_70631_g_() ? size.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Compares items only, so any count of a treat stack is accepted.
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
			} else {
				// One block below the bounding box's y field at the entity's x and z; it is read
				// only for the slipperiness lookup.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E)
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				float f1 = 0.16F / (f * f * f);
				// f is worked out again because f1 has already used it; both passes give the same
				// value.
				f = 0.91F;
				if (this.field_70122_E)
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(net.minecraft.entity.MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
				// Limb animation follows the horizontal distance moved: speed is sqrt(dx²+dz²)*4,
				// capped at 1, and the amount eases 40% toward it, so moving 0.1 blocks turns an
				// amount of 0 into 0.16.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f2 > 1.0F)
					f2 = 1.0F;
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			}
		}
	}

	/**
	 * Box model on a 64 by 64 texture; every box hangs off bb_main, so a single rotation turns the
	 * whole bee.
	 */
	public static class Modelwindy_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelwindy_bee() {
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new RendererModel(this);
			// Pivot 24 units down; the boxes use negative y offsets so they sit above it.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each box gives texture u and v, then origin x, y, z, then width, height and depth;
			// this one is the 10 by 10 by 12 body and the rest surround it.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 33, -3.0F, -15.0F, -6.0F, 6, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 38, 38, 5.0F, -11.0F, -6.0F, 2, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 36, -7.0F, -11.0F, -6.0F, 2, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 6, 36, -9.0F, -11.0F, -5.0F, 2, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 35, 7.0F, -11.0F, -5.0F, 2, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 26, 35, -10.0F, -11.0F, -4.0F, 1, 6, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 14, 33, 9.0F, -11.0F, -4.0F, 1, 6, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, -11.0F, -11.0F, -2.0F, 1, 6, 3, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 10.0F, -11.0F, -2.0F, 1, 6, 3, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 20, 33, -10.0F, -11.0F, 1.0F, 1, 6, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, 9.0F, -11.0F, 1.0F, 1, 6, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 16, 41, -9.0F, -11.0F, 3.0F, 1, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 30, 22, 8.0F, -11.0F, 3.0F, 1, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 12, 41, -10.0F, -11.0F, 4.0F, 1, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 8, 0, 9.0F, -11.0F, 4.0F, 1, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 7, -3.0F, -17.0F, -5.0F, 6, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 0, -3.0F, -18.0F, -4.0F, 6, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 3, -2.0F, -17.0F, -2.0F, 4, 1, 3, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 9, -2.0F, -18.0F, 1.0F, 4, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 10, -1.0F, -19.0F, 3.0F, 2, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 22, -1.0F, -20.0F, 2.0F, 2, 1, 1, 0.0F, false));
		}

		@Override
		 public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws only bb_main at the given scale; the motion arguments go unread here because
			// func_212844_a_ sets the angles.
			bb_main.func_78785_a(scale);
		}
		/**
		 * Copies the three angles onto the part's x, y and z rotation fields.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Divides by 180/π to turn degrees into radians, so 90 becomes about 1.571; f3 drives
			// the y rotation and f4 the x rotation of the whole model.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
