/*
 * Registers a flying creature type with its spawn egg, adds it to the creature spawn lists of four
 * named biomes, and on the client binds a renderer that draws a one-part box model with a fixed
 * texture. The constructor registers the instance on the mod event bus so the client handler below
 * receives the model event. initElements must run before init, because init and the deferred
 * suppliers read the static entity field it sets. The nested entity pairs a straight-line movement
 * controller with a goal that feeds it random targets, and overrides travel physics and limb
 * animation.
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
public class MCreatorForstyBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Null until initElements runs; init, the spawn-egg supplier and the packet constructor all
	 * read it later.
	 */
	public static EntityType entity = null;
	public MCreatorForstyBee(Elementsbee_swarm_craft instance) {
		super(instance, 17);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories build CustomEntity; the client factory goes through the packet
		// constructor, which reuses this same static type, so the field must already be set when
		// entities arrive from the server.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("forstybee")
				.setRegistryName("forstybee"));
		// Registered as suppliers, so the entity and egg are only handed out when the collection
		// is consumed, after entity is assigned.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -921103, -12874031, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName("forstybee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_river")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("cold_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 1 with a group size of exactly one per spawn, added only to biomes whose key
			// matched one of the four names above.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawning is restricted to ground placement, using the heightmap type that ignores
		// leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Shadow radius 0.5; every instance uses the same texture whatever its state.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelfrosty_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/frostybee1.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * The packet is not read; the entity is built from the static type as if created normally.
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
			// Priority 1 with the MOVE flag, so while it runs it shuts out lower-priority goals
			// that also claim MOVE.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts when the controller has no active target, or when the squared distance to
				// it is under 1 or over 3600, i.e. within one block or beyond 60. Example: a
				// target 70 blocks away gives 4900 > 3600, so a new one is picked.
				public boolean func_75250_a() {
					MovementController movementcontroller = CustomEntity.this.func_70605_aq();
					if (!movementcontroller.func_75640_a()) {
						return true;
					} else {
						double dx = movementcontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movementcontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movementcontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d0 = dx * dx + dy * dy + dz * dz;
						return d0 < 1 || d0 > 3600.0D;
					}
				}

				// Never continues, so each start picks one target and the goal ends at once.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): nextFloat 0.75 gives (1.5 - 1) * 16 =
					// +8. The target is handed to the controller at speed 0.5.
					double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
				}
			});
			// Flies straight toward the target, giving up when the path is blocked
			this.field_70765_h = new MovementController(this) {
				// Ticks left before the next path check; starting at 0 makes the first MOVE_TO
				// tick check immediately.
				private int patchChangeTimer;
				@Override
				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double distance = dx * dx + dy * dy + dz * dz;
						// Post-decrement compares the old value. From 0 the timer becomes -1 and
						// then -1 + (2..6) = 1..5, and since a check fires when it has counted
						// back to 0, checks are 2 to 6 ticks apart.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer = this.patchChangeTimer
									+ CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// The squared sum becomes a length here so the offsets can be divided
							// into a unit direction, both for the collision walk and for the push
							// below.
							distance = MathHelper.func_76133_a(distance);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d,
									distance)) {
								// Adds 0.1 along the unit direction to the current motion; the
								// push is applied only on check ticks, not every tick, and adds to
								// existing motion.
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(
										new Vec3d(dx / distance * 0.1D, dy / distance * 0.1D, dz / distance * 0.1D)));
							} else {
								// Once the path is blocked the controller stops steering until a
								// new target is set.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}
				// Walks a copy of the entity's box toward the target one block per step: for a
				// distance of 4.5, steps i = 1..4 move it 4 blocks. The first step where either
				// world test on the shifted box fails returns false; for distances of 1 or less no
				// step is taken and it returns true.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this,
								axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// Lower numbers take precedence, so these walking, looking and panic goals run below
			// the priority-1 flying goal.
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
			// The hurt and death sounds are looked up by name in the registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Empty body, so the parent's handling of this call never runs.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One damage source constant is refused outright; every other source goes to the
			// parent.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			// Each value is applied only when the attribute exists on this entity; a missing one
			// is skipped instead of causing a null dereference.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0F);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner argument is ignored; the child is a fresh instance of the same static
			// type in this entity's world.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
            // When func_70631_g_ is true the size's own value is used, otherwise a fixed 1.3.
            return this.func_70631_g_() ? size.field_220316_b : 1.3F;
        }

		/**
		 * Matches by item identity against the items of MCreatorTreat.block and
		 * MCreatorBlueberry.block; a null stack or any other item returns false.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(MCreatorBlueberry.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		/**
		 * Each fluid branch applies 0.02 acceleration, moves, damps motion by 0.8 or 0.5, and
		 * returns early, so the limb-swing update at the end runs only for the third branch.
		 */
		public void func_213352_e(Vec3d dir) {
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
				return;
			} else {
				// The block one unit below the bottom of the box supplies slipperiness while on
				// the ground.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D,
						this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				// Ground acceleration scales as 0.16 / f³. With slipperiness 0.6, f = 0.546, f³ ≈
				// 0.163, f1 ≈ 0.983, so acceleration is about 0.098; off the ground it is 0.02
				// with 0.91 damping.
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
			// Horizontal distance moved this tick times 4, capped at 1: moving 0.1 gives 0.4.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			// Eases 40% of the way toward the new value: from 0 toward 0.4 gives 0.16, which is
			// then added to the running swing position.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}

	/**
	 * Texture sheet is 64 by 64; all seven boxes hang off one part pivoted at (0, 24, 0), so they
	 * render and rotate together.
	 */
	public static class Modelfrosty_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelfrosty_bee() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 55, -3.0F, -14.0F, -5.0F, 6, 1, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 57, -4.0F, -14.0F, -4.0F, 8, 1, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 44, 52, -2.0F, -20.0F, -4.0F, 4, 6, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 44, 54, -3.0F, -20.0F, -3.0F, 6, 6, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is used, as the render scale; the other arguments are ignored.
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
			// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.571; since there
			// is one part, the whole model turns by both angles.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
