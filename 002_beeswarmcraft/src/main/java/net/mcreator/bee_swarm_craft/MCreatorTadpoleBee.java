/*
 * Defines a ground-spawning animal mob: it registers the entity type and a spawn egg, adds the mob
 * to the spawn lists of five biomes, and on the client attaches a renderer with one fixed texture.
 * The static entity field is written in initElements and then read by the spawn setup, the packet
 * constructor and breeding, so initElements must run before any of them. Movement combines a
 * one-shot goal that picks random 3D targets with a replacement movement controller that pushes
 * the entity toward that target in short straight bursts, alongside stock walking, looking and
 * panic goals.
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
public class MCreatorTadpoleBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Null until initElements builds the type; every later use reads this shared static rather
	 * than a per-instance type.
	 */
	public static EntityType entity = null;
	public MCreatorTadpoleBee(Elementsbee_swarm_craft instance) {
		super(instance, 35);
		// Registering the instance is what lets the annotated registerModels method receive the
		// client model event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracked within 64 blocks and updated every tick with velocity, hit box 0.6 wide by 1.8
		// tall; the client factory reuses the packet constructor.
		entity = EntityType.Builder.<MCreatorTadpoleBee.CustomEntity>func_220322_a(MCreatorTadpoleBee.CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(MCreatorTadpoleBee.CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("tadpolebee").setRegistryName("tadpolebee");
		// The lambdas defer reading entity until the registry calls them, so the spawn egg wraps
		// the same type object built just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12204906, -14575707, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("tadpolebee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each biome is matched by exact registry key against five names; any match adds one spawn
		// entry, and every other biome is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:blueflowerfield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("bee_swarm_craft:dandelionfield")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 1 and a group size of exactly one, in the creature category.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// This placement rule is keyed by entity type, so it applies wherever the mob spawns, not
		// per biome.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every tadpole bee renders with the same model class and one fixed texture, with a shadow
		// radius of 0.5.
		RenderingRegistry.registerEntityRenderingHandler(MCreatorTadpoleBee.CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modeltadpole_bee(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/tadpolbee1.png");
					}
				});
	}

	public static class CustomEntity extends AnimalEntity {
		/**
		 * Client spawn path: the packet is ignored and the entity is built from the static type,
		 * which must already exist.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<MCreatorTadpoleBee.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Priority 1 goal holding the MOVE flag, so it competes with the walking goals at
			// priorities 2 and 3 for movement.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}
				@Override
				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					if (!movecontroller.func_75640_a())
						return true;
					double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
					double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
					double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					return d < 1 || d > 3600;
				}

				@Override
				public boolean func_75253_b() {
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each offset is (r*2-1)*16 for r in [0,1), so the target lies within 16
					// blocks on each axis; r=0.75 gives +8. Speed 0.5 is passed with the target.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// Moves straight towards the target and gives up once the path is blocked
			this.field_70765_h = new MovementController(this) {
				// Tick countdown between pushes; it starts at 0, so the first tick with a MOVE_TO
				// target pushes at once.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					if (field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// Post-decrement: a timer at 0 becomes -1 and then gains 2 to 6, so if
						// nextInt returns 1 the timer becomes 2 and the next push comes exactly 3
						// ticks later.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the straight-line distance, used both as the step count
							// for the path check and as the divisor that turns (dx,dy,dz) into a
							// unit vector.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// Adds 0.1 times the unit direction to the current velocity; a
								// target 5 blocks straight up adds (0, 0.1, 0).
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
							} else {
								// Leaving MOVE_TO stops further pushes until a new target is set.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Returns true only when the path is clear: the bounding box moves toward the
				// target one distance unit per step, and the first step where the first world
				// query finds something or the second reports false ends with false.
				private boolean checkCollision(double x, double y, double z, double steps) {
					double dx = (x - CustomEntity.this.field_70165_t) / steps;
					double dy = (y - CustomEntity.this.field_70163_u) / steps;
					double dz = (z - CustomEntity.this.field_70161_v) / steps;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					// Starts at 1 and stops before steps, so neither the starting box nor the
					// target position is tested; for a 5-block path the box is checked at 1, 2, 3
					// and 4 blocks out, and at a distance of 1 or less nothing is checked and the
					// result is true.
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
			// Stock goals at priorities 2 to 5; lower numbers win when goals share a flag.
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
			return 1F;
		}

		/**
		 * Empty override: the superclass behavior for these arguments never runs for this entity.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One specific damage source is refused outright, returning false before the
			// superclass can apply it; every other source falls through.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when the entity has it, so an absent attribute is skipped
			// instead of causing a NullPointerException.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The offspring is always a fresh tadpole bee built from the static type in this
			// entity's world, whatever the partner is.
			return (MCreatorTadpoleBee.CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Uses the size's stored value when the condition holds, otherwise a fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack is rejected before any item comparison.
			if (stack == null) {
				return false;
			} else {
				// Compares item identity only, so stack count and other stack data do not matter;
				// only the blueberry and treat items are accepted.
				if (new ItemStack(MCreatorBlueberry.block, 1).func_77973_b() == stack.func_77973_b())
					return true;
				if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
					return true;
				return false;
			}
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// The first two branches return early, so the bookkeeping at the end of the method
			// runs only in the third branch.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				// After moving, velocity is scaled by 0.8 per call in this branch and by 0.5 in
				// the next.
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
				return;
			} else {
				// Block just below the bottom of the bounding box, whose slipperiness is read when
				// the entity is on the ground.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				// Acceleration falls with the cube of friction: with slipperiness 0.6, f = 0.546,
				// f³ ≈ 0.163 and f1 ≈ 0.983, so the ground input is about 0.098 per call, against
				// 0.02 in the air.
				float f1 = 0.16F / (f * f * f);
				// f is recomputed by the same rule, giving the same value, and then serves as the
				// velocity multiplier after the move.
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
			// Horizontal distance moved since the previous position, times 4 and capped at 1;
			// moving 0.1 gives 0.4.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			// Eases the value 40% of the way toward f2, so from 0 with f2 = 0.4 it becomes 0.16,
			// which is then added to the running total.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}

		/**
		 * Empty override: the superclass behavior for these arguments never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
	}

	/**
	 * One RendererModel part holding six boxes on a 64×64 texture; its pivot sits 24 units down,
	 * and the boxes' negative Y offsets place them above it.
	 */
	public static class Modeltadpole_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modeltadpole_bee() {
			field_78090_t = 64;
			field_78089_u = 64;
			this.bb_main = new RendererModel(this);
			this.bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// ModelBox arguments are texture u and v, box origin x, y, z, then size in x, y, z;
			// boxes with zero size on one axis are flat planes.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 25, 0.0F, -14.0F, 0.0F, 0, 12, 8, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 17, 0.0F, -13.0F, 6.0F, 0, 9, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 0.0F, -11.0F, 8.0F, 0, 5, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only bb_main is drawn, at the scale passed in f5, so all six boxes move together.
			bb_main.func_78785_a(f5);
		}

		/**
		 * Writes three rotation fields of the given part; the animation method below sets two of
		 * the same fields on bb_main directly.
		 */
		public void setRotationAngle(RendererModel RendererModel, float x, float y, float z) {
			RendererModel.field_78795_f = x;
			RendererModel.field_78796_g = y;
			RendererModel.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// f3 and f4 arrive in degrees and are divided by 180/π to give radians, so 90 becomes
			// about 1.571.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
