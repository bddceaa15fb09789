/*
 * Defines a creature that spawns in swamps and comes with a spawn egg, AI goals, custom movement
 * and a client-side renderer built from a box model. initElements builds the EntityType into the
 * static field entity. init, the packet constructor and func_90011_a read that field later, so
 * initElements has to run first. The entity mixes ground wandering goals with a priority-1 goal
 * that picks random points up to 16 blocks away on each axis. A replacement movement controller
 * then nudges the entity's motion toward those points in small steps while the straight path stays
 * clear.
 */
package net.mcreator.bee_swarm_craft;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
public class MCreatorCommanderBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements runs. The registration suppliers read it only when they are
	 * invoked, so they get the built type.
	 */
	public static EntityType entity = null;
	public MCreatorCommanderBee(Elementsbee_swarm_craft instance) {
		super(instance, 13);
		// Registering on the mod event bus is what lets registerModels receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("commanderbee")
				.setRegistryName("commanderbee");
		// Suppliers are stored rather than values, so the entity and spawn egg are created only
		// when the element lists are consumed.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13451698, -14996939,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("commanderbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the biome registered under the key swamp gets the spawn entry; every other biome is
		// skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The arguments are weight 1 and a group size from 1 to 1, so each spawn places a
			// single entity.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer draws Modelcommander_bee with one fixed texture, and 0.5f is MobRenderer's
		// shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelcommander_bee(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/commanderbee1.png");
					}
				});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Client constructor built from a spawn packet. It ignores the packet and relies on the
		 * static entity type already being built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// The goal starts at once when movecontroller.func_75640_a() is false.
					// Otherwise it starts only when the squared distance to the controller's
					// target is under 1 or over 3600, that is, closer than 1 block or farther than
					// 60.
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					if (!movecontroller.func_75640_a()) {
						return true;
					} else {
						double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						return d < 1.0D || d > 3600.0D;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Returning false means each activation runs only its start step, so every
					// activation picks one fresh target.
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset falls in [-16, 16). For example, nextFloat 0.75 gives (1.5
					// - 1) * 16 = +8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
				}
			});
			this.field_70765_h = new MovementController(this) {
				// Ticks left before the next steering step. It counts down on every tick the
				// controller spends in MOVE_TO.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;

						// Because of the post-decrement, a timer at 0 acts on this tick. It then
						// adds 2 to 6 ticks, since nextInt(5) yields 0 to 4.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the straight-line distance, which is used for the path
							// check and to normalize the step. A target 10 blocks east gives d =
							// 10 and adds a step of (0.1, 0, 0) to the current motion.
							d = MathHelper.func_76133_a(d);

							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1D, dy / d * 0.1D, dz / d * 0.1D)));
							} else {
								// A blocked path parks the controller in WAIT, so steering stops
								// until a new move target is set.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Slides the entity's bounding box toward the target one normalized unit at a time
				// and reports whether every intermediate position is free.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();

					// The loop runs while i is below distance. A distance of 10 tests 9 box
					// positions, and a distance of 1 or less tests none and returns true.
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);

						// Stops at the first shifted box that either world query rejects.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}

					return true;
				}
			};
			// Lower numbers run with higher priority, so the wander, look and panic goals rank
			// after the random-target goal at 1.
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 0.5));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * The empty body means none of the superclass handling for this call runs.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only the single damage source compared here is refused; every other source goes
			// through normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when present, which avoids a null dereference for
			// attributes this entity lacks.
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
			// Offspring is a fresh instance of the same registered type in this entity's world.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Returns the size's own field when func_70631_g_() is true, and a fixed 1.3
			// otherwise.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		public boolean func_70877_b(ItemStack stack) {
			// Accepts exactly the items of MCreatorSunflowerSeed.block and MCreatorTreat.block.
			// The comparison is by item identity, so stack count and other data are ignored.
			if (stack == null)
				return false;
			if (new ItemStack(MCreatorSunflowerSeed.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// The first two branches return early, so only the third reaches the limb-swing update
			// below.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else {
				if (this.func_180799_ab()) {
					this.func_213309_a(0.02F, dir);
					this.func_213315_a(MoverType.SELF, this.func_213322_ci());
					this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
					return;
				} else {
					// ground is the block just below the bottom of the bounding box, and its
					// slipperiness sets the friction.
					BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
					float f = 0.91F;
					if (this.field_70122_E) {
						f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
					}

					// f1 scales ground acceleration by the inverse cube of the friction. With
					// slipperiness 0.6, f = 0.546, f^3 ≈ 0.163 and f1 ≈ 0.98, so the push is about
					// 0.098. Off the ground f1 goes unused and the push is a flat 0.02.
					float f1 = 0.16F / (f * f * f);
					// Recomputed to the same value, which then serves as the per-tick damping
					// factor for velocity.
					f = 0.91F;
					if (this.field_70122_E) {
						f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
					}

					this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
					this.func_213315_a(MoverType.SELF, this.func_213322_ci());
					this.func_213317_d(this.func_213322_ci().func_186678_a(f));
				}
			}
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved since the previous position, times 4 and capped at 1. For
			// example, moving 0.1 blocks gives 0.4.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}

			// Eases the swing amount 40% of the way toward f2 each tick. Starting from 0 with f2 =
			// 0.4, it becomes 0.16.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}

		/**
		 * The empty body means none of the superclass handling for this call runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {

		}
	}
	public static class Modelcommander_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelcommander_bee() {
			field_78090_t = 128;
			field_78089_u = 128;
			bb_main = new RendererModel(this);
			// All six boxes hang from this one part placed at y 24, so rendering or rotating it
			// moves the whole body together.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -10.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 39, 12, -12.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 0, 5.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, -7.0F, -12.0F, -7.0F, 14, 2, 11, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 26, 35, 5.0F, -10.0F, -7.0F, 2, 8, 11, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 35, -7.0F, -10.0F, -7.0F, 2, 8, 11, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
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
			// Dividing by 180/π converts degrees to radians, so 90 becomes about 1.571. f3 drives
			// the y rotation and f4 the x rotation, matching the field order in setRotationAngle.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
