/*
 * Defines the greedybee creature: a mob type with a spawn egg, natural spawning in a fixed set of
 * biomes, a client renderer and a one-part model. initElements fills the static entity field, and
 * spawn setup, the client packet constructor, breeding and the renderer all read it afterwards, so
 * initElements has to run first. In CustomEntity, a priority-1 goal picks random 3D targets. The
 * replaced movement controller then nudges velocity toward each target in short bursts, while
 * func_213352_e applies that velocity with fluid and ground damping.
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
public class MCreatorGreedyBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements builds the type, and every later user reads this shared
	 * static.
	 */
	public static EntityType entity = null;
	public MCreatorGreedyBee(Elementsbee_swarm_craft instance) {
		super(instance, 173);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client spawn packets to the packet constructor, which
		// reuses this same type rather than reading the packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("greedybee").setRegistryName("greedybee");
		elements.entities.add(() -> entity);
		// The two ints are the spawn egg's primary and secondary colours. The egg can share the
		// name greedybee with the entity because items and entity types live in separate
		// registries.
		elements.items.add(() -> new SpawnEggItem(entity, -14996939, -17649, new Item.Properties().func_200916_a(null)).setRegistryName("greedybee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is matched by registry key against a fixed list of names. The flag only ever
		// turns true, so the order of the checks doesn't matter.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Matching biomes get a CREATURE spawn entry with weight 1 and a group size of exactly
			// 1 (min 1, max 1).
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawns are placed on the ground at the MOTION_BLOCKING_NO_LEAVES height, with
		// MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The texture path is fixed, and 0.5f is the shadow size given to MobRenderer.
			return new MobRenderer(renderManager, new Modelgreedy_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/greedy_bee.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the static type, so a client spawn packet only works after initElements
			// has set entity.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
			protected void func_184651_r() {
			// Priority 1 is the lowest number registered here, so this goal outranks the goals at
			// 2 to 4. Its MOVE flag makes it exclusive with other goals that hold MOVE.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					// Starts when func_75640_a is false, or when the target is closer than 1 block
					// (squared distance under 1) or farther than 60 blocks (squared distance over
					// 3600). Example: a target 10 blocks away gives 100, so no new target is
					// picked.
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

				public boolean func_75253_b() {
					// Returning false makes the goal a one-shot: func_75249_e runs once per start
					// and then the goal yields.
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is uniform in [-16, 16) around the current position,
					// vertical included, and the point is passed with 0.3 to func_75642_a.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.3);
				}
			});
			// Replacing the controller after the goal is added still works, because the goal looks
			// the controller up through func_70605_aq each time it runs.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					// Acts only in MOVE_TO. Once WAIT is set below, the controller stays idle
					// until the action becomes MOVE_TO again.
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// The timer is post-decremented, so after a burst it holds r-1 for a
						// random r from 2 to 6, and the next burst comes r ticks later. Example: a
						// timer of 0 fires, drops to -1, has 3 added and fires again three ticks
						// on.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d was a squared distance. Its square root turns dx/d, dy/d, dz/d
							// into a unit vector, so each burst adds velocity of length 0.1 toward
							// the target.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
							} else {
								// A blocked path switches to WAIT rather than retrying this
								// target.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Steps the bounding box toward the target in distance equal slices and fails on the
				// first slice that hits a collision box; with distance at or below 1 the loop body
				// never runs and the path counts as clear.
				private boolean checkCollision(double x, double y, double z, double distance) {
					// Dividing by distance gives a step of length 1. Example: a distance of 5.5
					// tests five boxes, 1 to 5 blocks out, and never tests the target spot itself.
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb))
							return false;
					}
					return true;
				}
			};
			// These lower-priority goals run only while the priority-1 goal is not holding a flag
			// they need.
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
			// Runs after the parent's handling, so one MCreatorHoneyBlock.block item is added on
			// top of whatever super produces, whatever the looting or recent-hit values are.
			this.func_199701_a_(new ItemStack(MCreatorHoneyBlock.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by registry name on each call rather than
			// cached, and the DamageSource is ignored.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The empty body means the parent's handling of this distance and multiplier never runs.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The check compares by reference, so only the shared DamageSource.field_76379_h
			// instance is refused and every other source goes to the parent.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the base attributes exist. Each null check skips an attribute
			// this entity lacks instead of failing, and the four base values set are 0, 0.4, 150
			// and 3.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The cast holds because the static type was built with CustomEntity::new. The partner
			// argument is ignored.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Uses size.field_220316_b when func_70631_g_ is true and a fixed 1.3 otherwise.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		/**
		 * Items are matched by identity through a throwaway one-item stack. Only
		 * MCreatorSunflowerSeed.block and MCreatorTreat.block qualify, and null is refused.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			if (new ItemStack(MCreatorSunflowerSeed.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		/**
		 * The empty body means the parent's handling of these ground-contact arguments is skipped.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// Both fluid branches return early, so the limb-swing update at the end only runs on
			// the air/ground path.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				// Velocity is scaled by 0.8 after the move here, and by 0.5 in the func_180799_ab
				// branch.
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
				return;
			} else {
				// Probes the block one below the box's bottom face, under the entity's centre.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(field_70170_p, ground, this) * 0.91F;
				}
				// On ground with slipperiness 0.6, f = 0.546, f³ ≈ 0.163 and f1 ≈ 0.98, so the
				// acceleration is 0.1·f1 ≈ 0.098. Airborne, the acceleration is a flat 0.02 and
				// velocity keeps 0.91 of itself per tick.
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(field_70170_p, ground, this) * 0.91F;
				}
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				// Velocity is damped by f after the move, so slipperier blocks keep more speed.
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved this tick times 4, capped at 1. Example: moving 0.1 blocks
			// gives 0.4.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			// Eases 40% of the way toward f2 each tick, so f2 = 0.4 from a previous 0 gives 0.16.
			// The result is then added to the running total below.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}

	/**
	 * Single-part model: every box hangs off bb_main, so rendering and rotation act on the whole
	 * bee at once.
	 */
	public static class Modelgreedy_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelgreedy_bee() {
			// Both texture dimensions are set to 64, and the texture offsets in each ModelBox
			// below index into that sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			// The pivot sits at y 24, so the negative y offsets of the boxes place the body above
			// the pivot.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// This is the 10×10×12 body. After it come eight 1×2×1 boxes in pairs at x -3 and 2,
			// then two 7×1×10 slabs flush against either side at x -12 and 5.
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 8, 8, -3.0F, -14.0F, -7.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 7, 2, 2.0F, -14.0F, -7.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 4, 7, -3.0F, -16.7F, -7.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 0, 3, 2.0F, -16.7F, -7.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 4, 0, -3.0F, -18.2F, -6.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 0, 0, 2.0F, -18.2F, -6.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 0, 6, 2.0F, -15.0F, -8.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 4, 4, -3.0F, -15.0F, -8.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l
					.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only f5 is used, and it is passed straight to bb_main.func_78785_a.
			bb_main.func_78785_a(f5);
		}

		/**
		 * Copies the three angles onto the given part's fields as given, with no unit change.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// f3 and f4 arrive in degrees, and dividing by 180/π converts them to radians: for
			// example, 90 becomes about 1.571. The whole body turns because bb_main is the only
			// part.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
