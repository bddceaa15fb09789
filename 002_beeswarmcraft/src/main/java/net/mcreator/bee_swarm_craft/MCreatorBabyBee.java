/*
 * Defines a flying baby bee creature and wires it into the mod. The constructor joins the mod
 * event bus. `initElements` builds the entity type and a spawn egg, `init` adds spawn entries to
 * two biomes plus a ground placement rule, and `registerModels` binds a renderer that uses the
 * nested model. `CustomEntity` picks random nearby points through a goal and reaches them through
 * a replacement movement controller that nudges velocity only while `checkCollision` finds the
 * path clear. The static `entity` field is shared state set in `initElements` and read by the egg,
 * spawn entries, packet constructor and breeding, so `initElements` must run first.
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
public class MCreatorBabyBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until `initElements` assigns it; every other use in this file reads this one
	 * shared instance.
	 */
	public static EntityType entity = null;

	public MCreatorBabyBee(Elementsbee_swarm_craft instance) {
		super(instance, 22);
		// Registering on the mod event bus is what lets the `@SubscribeEvent` method
		// `registerModels` receive `ModelRegistryEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// `setCustomClientFactory` lets the client build the entity from a spawn packet through
		// the packet constructor below, and the tracking range is 64 with an update interval of 1.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("babybee")
				.setRegistryName("babybee");
		// Adding a supplier defers reading `entity` until registration runs, after the assignment
		// above.
		elements.entities.add(() -> entity);
		// The egg is built with the already-assigned type, and it gets the same registry name as
		// the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -921103, -7807768,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("babybee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only biomes keyed `snowy_tundra` or `beach` pass the filter.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 1 with a group size of 1 to 1, so each spawn places a single bee.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawns are limited to ground placement against the `MOTION_BLOCKING_NO_LEAVES`
		// heightmap, with `MobEntity::func_223315_a` as the test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer draws `Modelbasic_bee` with a 0.5 shadow size and returns the same texture
		// for every entity.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/babybee1.png");
					}
				});
	}

	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the shared type, so this works only after `initElements` has set
			// `entity`.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		/**
		 * Adds the flying goal at priority 1 ahead of the walking, looking and panic goals at 2 to
		 * 5. It also replaces `field_70765_h` with a controller that steers by velocity.
		 */
		protected void func_184651_r() {
			// Picks a random point within 16 blocks to fly towards
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts when the controller reports no pending move, or when the target is nearer
				// than 1 block (squared distance under 1) or farther than 60 (over 3600). For
				// example, a target 70 blocks away gives 4900 and re-triggers.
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

				// Never continues, so each activation only sets one new target in `func_75249_e`.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (r*2-1)*16 for r in [0,1), so the target lies within 16
					// blocks per axis, vertical included. For example, r = 0.75 gives +8.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			this.field_70765_h = new MovementController(this) {
				// Counts ticks between velocity nudges. It starts at 0, so the first `MOVE_TO`
				// tick acts at once.
				private int patchChangeTimer;

				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// The post-decrement acts when the timer was 0 or less, then adds 2 to 6.
						// For example, 0 becomes -1, and adding 4 gives 3 ticks of waiting.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// `d` becomes the true distance here, so `dx/d`, `dy/d` and `dz/d`
							// form a unit direction.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// Adds 0.1 along the unit direction to the existing motion, so
								// speed builds up over successive nudges rather than being set.
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(
										new Vec3d(dx / d * 0.1D, dy / d * 0.1D, dz / d * 0.1D)));
							} else {
								// Switching to `WAIT` stops further nudges until a new move target
								// is set.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Slides a copy of the bounding box one unit step per whole block, for i from 1
				// while i is below `distance`. It fails on the first step where either world check
				// rejects the box. For example, distance 3.5 tests three offsets, and distance
				// under 1 tests none and returns true.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!CustomEntity.this.field_70170_p
								.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// The ground goals move at 0.3 and the panic goal at 0.5, all below the flying goal in
			// priority.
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
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * The empty body replaces the superclass behaviour for this call.
		 */
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects `DamageSource.field_76379_h` outright, returning false; every other source
			// goes to the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if present, which avoids a null dereference. The values
			// are 0, 0.6, 25 and 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The offspring is a fresh instance of the shared type in this entity's world; the
			// cast relies on that type building `CustomEntity`.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}

		public float func_213348_b(Pose pose, EntitySize dimensions) {
			// Returns the given dimensions' `field_220316_b` when `func_70631_g_` is true,
			// otherwise a fixed 1.3.
			return this.func_70631_g_() ? dimensions.field_220316_b : 1.3f;
		}

		/**
		 * True only when the stack's item equals the item of `MCreatorTreat.block`; a null stack
		 * gives false.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		public void func_213352_e(Vec3d dir) {
			// The two liquid branches apply 0.02 acceleration, move, then damp velocity by 0.8 and
			// 0.5 respectively.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, func_213322_ci());
				this.func_213317_d(func_213322_ci().func_186678_a(0.8F));
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, func_213322_ci());
				this.func_213317_d(func_213322_ci().func_186678_a(0.5D));
			} else {
				BlockPos ground = new BlockPos(this.field_70165_t,
						this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				// Friction `f` is 0.91 in the air, or the below-block slipperiness times 0.91 on
				// the ground. For example, a slipperiness of 0.6 gives `f` = 0.546, f³ ≈ 0.163,
				// `f1` ≈ 0.983 and a ground acceleration of about 0.098.
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this)
							* 0.91F;
				}
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this)
							* 0.91F;
				}
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, func_213322_ci());
				this.func_213317_d(func_213322_ci().func_186678_a(f));
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Four times the horizontal distance moved, capped at 1; for example, moving 0.1
				// blocks gives 0.4.
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f2 > 1.0F) {
					f2 = 1.0F;
				}
				// Eases `field_70721_aZ` 40% of the way toward `f2`, after saving its old value
				// above, then accumulates it into `field_184619_aG`.
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			}
		}
	}

	/**
	 * One part, `bb_main`, pivoted at y 24, holds three boxes: a 10×10×12 block and two 7×1×10
	 * slabs on either side, at x -12 and x 5.
	 */
	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelbasic_bee() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,
				float f5) {
			// Renders only `bb_main` at scale `f5`, so `setRotationAngle` affects drawing only
			// through angles written on it.
			bb_main.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4,
				float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);

			// Dividing by 180/π converts degrees to radians, so 90 gives about 1.571. These write
			// the same y and x fields that `setRotationAngle` sets.
			this.bb_main.field_78796_g = f3 / (180f / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
