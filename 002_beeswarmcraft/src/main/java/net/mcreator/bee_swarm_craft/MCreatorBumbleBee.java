/*
 * Defines and registers a bumblebee creature: initElements builds the entity type and its spawn
 * egg, init adds spawn entries to three named biomes, and registerModels links a three-box model
 * and a fixed texture on the client. The static entity field is shared by all of these and by
 * CustomEntity's packet constructor and breeding method, so initElements must run before any of
 * them. CustomEntity combines a top-priority goal that picks random 3D targets within 16 blocks
 * per axis with a replacement movement controller that nudges it toward the target while the path
 * stays clear. Its own travel override applies damping based on the block underneath.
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
public class MCreatorBumbleBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements assigns it; every later use reads this shared value.
	 */
	public static EntityType entity = null;
	public MCreatorBumbleBee(Elementsbee_swarm_craft instance) {
		super(instance, 4);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a CREATURE type with velocity updates, tracking range 64 and update interval 1,
		// and passes 0.6 and 1.8 to func_220321_a. The client factory uses the packet constructor,
		// which itself depends on this field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("bumblebee").setRegistryName("bumblebee");
		// The supplier is read later, so it returns the type assigned just above.
		elements.entities.add(() -> entity);
		// The spawn egg reuses the name "bumblebee", which is allowed because items and entity
		// types are kept in separate registries.
		elements.items.add(
				() -> new SpawnEggItem(entity, -14996939, -12874031, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName("bumblebee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Unnamespaced ResourceLocations default to the minecraft namespace, so only those three
		// built-in biomes get a spawn entry. Each entry has weight 1 and a group size of exactly
		// 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawning requires ground placement checked against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MobEntity::func_223315_a as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn with the same texture and a shadow size of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/bumblebee1.png");
					}
				});
	}

	public static class CustomEntity extends AnimalEntity {
		/**
		 * The packet is ignored; the entity is built from the static type, so this fails if
		 * initElements has not run.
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
			// Priority 1 with the MOVE flag, so it takes precedence over the walking goals added
			// below, which also move the entity.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// This check passes when the controller reports no active target, or when the
				// squared distance to its target is under 1 or above 3600. For example, a target
				// 0.8 blocks away gives 0.64, which is under 1, and a target 61 blocks away gives
				// 3721, which is above 3600.
				public boolean func_75250_a() {
					MovementController movementcontroller = CustomEntity.this.func_70605_aq();
					if (!movementcontroller.func_75640_a()) {
						return true;
					} else {
						double dx = movementcontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movementcontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movementcontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						return d < 1.0D || d > 3600.0D;
					}
				}

				// Always false, so each run ends after the single target-setting call below.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16). For example, nextFloat 0.75 gives
					// (1.5 - 1) * 16 = +8 blocks. The y axis varies too, so targets can lie above
					// or below the entity.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
				}
			});
			// Replaces the controller held in field_70765_h; the goal above drives whatever
			// controller func_70605_aq returns.
			field_70765_h = new MovementController(this) {
				// Counts down once per call while a MOVE_TO target is set, so the collision check
				// and push run only every 2 to 6 calls.
				private int patchChangeTimer;

				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// The post-decrement compares the old value. When it reaches zero or
						// below, the timer gains nextInt(5) + 2, which is 2 to 6.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// From here on d is the straight-line distance rather than its square.
							// Dividing each delta by d gives a unit vector, so the push below adds
							// exactly 0.1 to the speed in the target's direction.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(
										new Vec3d(dx / d * 0.1D, dy / d * 0.1D, dz / d * 0.1D)));
							} else {
								// A blocked path ends the MOVE_TO state instead of pushing into
								// the obstacle.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Steps the bounding box toward the target and reports whether the path is free of collisions.
				private boolean checkCollision(double dir_x, double dir_y, double dir_z, double dst) {
					// Each step has length 1, so the box advances one block along the line per
					// loop iteration.
					double stepX = (dir_x - CustomEntity.this.field_70165_t) / dst;
					double stepY = (dir_y - CustomEntity.this.field_70163_u) / dst;
					double stepZ = (dir_z - CustomEntity.this.field_70161_v) / dst;
					AxisAlignedBB box = CustomEntity.this.func_174813_aQ();
					// The test covers offsets 1 up to but not including dst. For dst = 5.5 that is
					// offsets 1 through 5; a target under 1 block away is not tested at all and
					// counts as free.
					for (int i = 1; i < dst; ++i) {
						box = box.func_72317_d(stepX, stepY, stepZ);
						// The path is blocked if func_72839_b returns any shapes for the moved
						// box, or if func_195586_b rejects it.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, box).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, box)) {
							return false;
						}
					}

					return true;
				}
			};
			// These three goals run at priorities 2 to 4, below the random-target goal; both
			// walking goals use speed 0.3.
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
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
			// Looks the hurt sound up by name in the Forge sound registry on every call.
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
		 * The empty body overrides the inherited behaviour, so nothing runs for these arguments.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused by returning false before the inherited
			// handling runs; every other source goes to the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if this entity has it, with base values of 0, 0.4, 25 and
			// 1 in order.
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
			// The offspring is a fresh entity of the shared static type in the same world. The
			// cast relies on that type's factory building CustomEntity.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Returns the size's own field when func_70631_g_ is true, and otherwise a fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		/**
		 * A stack matches if its item is the item of either MCreatorTreat.block or
		 * MCreatorBlueberry.block; a null stack never matches.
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

		@Override
		public void func_213352_e(Vec3d dir) {
			// The first two branches scale the motion by 0.8 and 0.5 and return early, so the limb
			// animation update at the end runs only in the third branch.
			if (func_70090_H()) {
				func_213309_a(0.02F, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				func_213317_d(func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (func_180799_ab()) {
				func_213309_a(0.02F, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				func_213317_d(func_213322_ci().func_186678_a(0.5D));
				return;
			} else {
				BlockPos ground = new BlockPos(this.field_70165_t,
						func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				// With field_70122_E set and a block slipperiness of 0.6, f is 0.546, f1 = 0.16 /
				// 0.1628 ≈ 0.983, and the applied factor is 0.1 * f1 ≈ 0.098. When the flag is
				// unset, the factor is 0.02 and the motion decays by 0.91.
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				func_213317_d(func_213322_ci().func_186678_a(f));
			}
			this.field_184618_aE = field_70721_aZ;
			double d1 = this.field_70165_t - field_70169_q;
			double d0 = this.field_70161_v - field_70166_s;
			// Horizontal distance moved since the previous position, times 4, capped at 1. For
			// example, moving 0.1 gives 0.4, and starting from 0 the value eases 40% of the way
			// there, to 0.16.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}

	public static class Modelbasic_bee extends EntityModel<Entity> {
		/**
		 * The single root part; all three boxes hang off it and render together.
		 */
		private final RendererModel bb_main;

		public Modelbasic_bee() {
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new RendererModel(this);
			// The boxes are laid out relative to the pivot point (0, 24, 0).
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// The first box is a 10 by 10 by 12 body. The next two are 7 by 1 by 10 slabs spanning
			// x from -12 to -5 and from 5 to 12, one on each side of the body.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			bb_main.func_78785_a(f5);
		}

		/**
		 * Writes the three rotation fields of the given part directly.
		 */
		public void setRotationAngle(RendererModel RendererModel, float x, float y, float z) {
			RendererModel.field_78795_f = x;
			RendererModel.field_78796_g = y;
			RendererModel.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// The angles arrive in degrees and are converted to radians by dividing by 180/π, so
			// 90 becomes about 1.571.
			bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
