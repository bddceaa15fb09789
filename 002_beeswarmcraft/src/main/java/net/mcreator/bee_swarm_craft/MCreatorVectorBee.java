/*
 * Registers a creature entity with its spawn egg, biome spawn entries and client renderer, and
 * defines its behaviour and box model. initElements builds the EntityType into the static entity
 * field. The spawn egg supplier, init, the packet constructor and func_90011_a all read that field
 * later, so initElements must run before them. CustomEntity pairs a random-target goal with a
 * replacement movement controller; through these the creature drifts toward points up to 16 blocks
 * away on each axis, and it stops when the straight path is blocked. Modelvector_bee is one part
 * of fifteen boxes, turned by two angle arguments.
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
public class MCreatorVectorBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements assigns it. Every other member that spawns, registers or
	 * copies this entity reads it from here.
	 */
	public static EntityType entity = null;
	public MCreatorVectorBee(Elementsbee_swarm_craft instance) {
		super(instance, 36);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The setCustomClientFactory reference resolves to the packet constructor, which itself
		// reads the static entity field. The two floats passed at the end are 0.6 and 1.8.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("vectorbee").setRegistryName("vectorbee");
		// Added as a supplier, so entity is read only when the supplier is invoked, not when this
		// line runs.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -4735800, -1, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("vectorbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Matching is by exact registry key. Each key below is a ResourceLocation without a
		// namespace and so falls in the default minecraft namespace; biomes from other namespaces
		// never match.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("snowy_tundra")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("frozen_ocean")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Each of the four matching biomes gets exactly one entry for this type with the
			// values 1, 1, 1. Other biomes are skipped by the continue above.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Uses entity, which is why initElements must already have filled it.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The renderer draws a new Modelvector_bee with a 0.5 shadow argument. It always
			// returns the same texture, whatever entity it is given.
			return new MobRenderer(renderManager, new Modelvector_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/vector_bee1.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Ignores the packet and builds from the static entity type. If initElements has not run,
		 * null is passed to the other constructor.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity,world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			this.func_94061_f(false);
		}
		@Override
		protected void func_184651_r() {
			// Priority 1, the lowest number registered here, ahead of the walking, looking and
			// panic goals added below.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Runs in an instance initializer of the anonymous Goal and claims only the
					// MOVE flag.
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
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2 - 1) * 16;
					double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2 - 1) * 16;
					double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2 - 1) * 16;
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// Replaces field_70765_h with a controller that reads the same target fields the goal
			// above writes through func_70605_aq.
			this.field_70765_h = new MovementController(this) {
				// Counts down between pushes. A new instance starts at 0, so the first MOVE_TO
				// call pushes right away.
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
							// d changes from the squared distance to the distance. It then serves
							// both as the step count for checkCollision and as the divisor that
							// makes (dx,dy,dz) a unit vector.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// Adds 0.1 times the unit direction to the current motion. A
								// target 5 blocks straight up adds (0, 0.1, 0).
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
							} else {
								// A blocked path switches the action to WAIT. The controller then
								// does nothing until the goal sets a new target.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Slides a copy of the bounding box toward the target in steps of about one block
				// each (the total offset divided by steps). At a distance of 5.5, steps i = 1..5
				// test five boxes, and the target box itself is never tested. When steps is 1 or
				// less the loop is skipped and the result is true.
				private boolean checkCollision(double x, double y, double z, double steps) {
					double dx = (x - CustomEntity.this.field_70165_t) / steps;
					double dy = (y - CustomEntity.this.field_70163_u) / steps;
					double dz = (z - CustomEntity.this.field_70161_v) / steps;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < steps; i++) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						// Fails as soon as either world check on the shifted box fails: the first
						// returns a non-empty result, or the second returns false.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// The goals at priorities 2 to 5 share the entity's speed arguments of 0.3 and 0.5.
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

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			// Compared by reference, so only that exact shared DamageSource instance is refused
			// with false. All others go to super.
			if (damagesource == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(damagesource, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState blockStateIn, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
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
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize dimensions) {
			return this.func_70631_g_() ? dimensions.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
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
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
			} else {
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				// f1 offsets friction. With slipperiness 0.6 while field_70122_E is true, f =
				// 0.546, f³ ≈ 0.163, and f1 ≈ 0.983, so dir is applied at about 0.098. Otherwise f
				// stays at 0.91 and 0.02 is used.
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Horizontal distance moved since the last stored position, times 4 and capped at
				// 1. A 0.1 block move gives 0.4.
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f2 > 1.0F) {
					f2 = 1.0F;
				}
				// Moves field_70721_aZ 40% of the way to f2. From 0 with f2 = 0.4 it becomes 0.16,
				// and field_184619_aG keeps the running sum.
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			}
		}
	}

	public static class Modelvector_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		/**
		 * Every box hangs from one part whose origin is at (0, 24, 0). There is a 10×10×12 body
		 * and a 7×1×10 slab on each side. Mirrored one-wide columns step outward with heights 10,
		 * 8, 6, 4, 2 and 1.
		 */
		public Modelvector_bee() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 4, 0, -6.0F, -13.0F, -6.0F, 1, 10, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 5.0F, -13.0F, -6.0F, 1, 10, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 8, 0, 6.0F, -12.0F, -6.0F, 1, 8, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, -7.0F, -12.0F, -6.0F, 1, 8, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 4, 22, 7.0F, -11.0F, -6.0F, 1, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -8.0F, -11.0F, -6.0F, 1, 6, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 28, 27, 8.0F, -10.0F, -6.0F, 1, 4, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 28, 22, -9.0F, -10.0F, -6.0F, 1, 4, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 4, 29, 9.0F, -9.0F, -6.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 8, 9, -10.0F, -9.0F, -6.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 0, 10.0F, -8.5F, -6.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 22, -11.0F, -8.5F, -6.0F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws the single part with the last argument, leaving the others unused.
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
			// Divides by 180/π, turning the two angle arguments from degrees to radians. For
			// example, 90 becomes about 1.571.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
