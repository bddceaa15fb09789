/*
 * Registers a creature type named carpenterbee with a spawn egg, adds it to the creature spawn
 * list of the biome keyed mountains, and on the client binds a renderer that draws a fixed box
 * model with one texture. initElements fills the static entity field; init, registerModels and the
 * entity's packet constructor read that field later, so they rely on initElements having run
 * first. CustomEntity flies by steering its own velocity: a priority-1 goal picks random targets,
 * a replaced movement controller nudges toward them, and the travel override applies damping. The
 * model's single root part turns with head yaw and pitch.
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
public class MCreatorCarpenterBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Shared by the registry lambdas, init, the packet constructor and offspring creation; it
	 * stays null until initElements assigns it.
	 */
	public static EntityType entity = null;

	public MCreatorCarpenterBee(Elementsbee_swarm_craft instance) {
		super(instance, 23);
		// Registers this instance on the mod event bus so the annotated registerModels method
		// receives the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Size is 0.6 by 1.8 with tracking range 64 and update interval 1; the client factory
		// routes spawn packets to the packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("carpenterbee").setRegistryName("carpenterbee");
		// The lambda reads the static field when it is called, not when it is added, so it sees
		// the type built just above.
		elements.entities.add(() -> entity);
		// The spawn egg shares the registry name carpenterbee with the entity type and goes into
		// the mod's creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -6919595, -14318, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("carpenterbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// Only the biome whose registry key equals mountains passes; every other biome is
			// skipped by the continue.
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn entry with weight 1 and a group size of exactly 1.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity,

					1, 1, 1));
		}
		// Ground placement on the motion-blocking-no-leaves heightmap, with
		// MobEntity::func_223315_a as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// Each renderer gets a fresh ModelCarpenter_bee and shadow size 0.5, and every
			// instance uses the same texture path.
			return new MobRenderer(renderManager, new ModelCarpenter_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/carpenter_bee.png");
				}
			};
		});

	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Ignores the packet contents and builds from the static entity type, so it needs
		 * initElements to have run.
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

			// Declares the MOVE flag so lower-priority goals that also claim MOVE are held back
			// while it runs.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					// Starts when the controller reports no pending move, or when the target is
					// under 1 block away or over 60 blocks away (3600 = 60 squared); for example,
					// a target 0.5 blocks off gives 0.25 and starts it.
					if (!movecontroller.func_75640_a())
						return true;
					double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
					double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
					double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
					double distanceSq = dx * dx + dy * dy + dz * dz;
					return distanceSq < 1 || distanceSq > 3600;
				}

				@Override
				public boolean func_75253_b() {
					// Never continues, so each start sets one target and the goal ends; the
					// controller then carries out the move on its own.
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis is offset by (r*2-1)*16 with r in [0,1), giving a range of -16 up
					// to 16; for example, r = 0.75 gives +8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// Replaces the controller so that, instead of walking, it adds a small velocity step
			// toward the stored target every few ticks.
			this.field_70765_h = new MovementController(this) {
				// Starts at 0, so the first MOVE_TO tick nudges at once.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double distanceSq = dx * dx + dy * dy + dz * dz;
						// The post-decrement tests the old value; when it fires, 2 to 6 ticks are
						// added, so a timer of 0 drops to -1, and a roll of 2 leaves 3.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// distanceSq now holds the plain distance and serves as the divisor
							// for a unit direction, so each nudge adds 0.1 along it; dx=3, dy=0,
							// dz=4 gives 5 and a nudge of (0.06, 0, 0.08).
							distanceSq = MathHelper.func_76133_a(distanceSq);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, distanceSq)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / distanceSq * 0.1, dy / distanceSq * 0.1, dz / distanceSq * 0.1)));
							} else {
								// A blocked path drops to WAIT, which leaves the controller idle
								// until the priority-1 goal sets a new target.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Moves a copy of the bounding box one unit step at a time toward the target and
				// returns false at the first step whose box meets collisions or fails the world
				// check. Distance 3.5 checks steps 1, 2 and 3; a distance of 1 or less checks
				// nothing and returns true.
				private boolean checkCollision(double x, double y, double z, double distance) {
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
			// Ground walking at speed 0.3, random looking, and panic at 0.5; all of these sit
			// below the flying goal.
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
			return 1f;
		}

		@Override
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false for this one source before the parent runs, so no damage from it is
			// applied.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if it is present, so a missing one is skipped rather than
			// dereferenced; the base values are 0, 0.6, 25 and 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The offspring is a new instance of the static type in this world; the partner
			// argument is not read.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			return func_70631_g_() ? size.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Compares only the Item, so stack count and other stack data do not matter; only
			// MCreatorTreat.block's item returns true.
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// Each branch adds input acceleration, moves by the current velocity, then scales
			// velocity: by 0.8 in the first branch and 0.5 in the second, both returning early.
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
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				// Ground acceleration shrinks with the cube of friction: slipperiness 0.6 gives f
				// = 0.546, f cubed ≈ 0.163, f1 ≈ 0.983, and acceleration ≈ 0.098; airborne
				// movement uses 0.02.
				float f1 = 0.16F / (f * f * f);
				// Recomputed from the same block, so it equals the value above and becomes the
				// velocity damping factor.
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}
			// Reached only from the third branch. field_70721_aZ eases 40% toward four times the
			// horizontal distance moved, capped at 1, then adds into field_184619_aG; moving 0.1
			// blocks from 0 gives 0.16.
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
	/**
	 * One root part holding fourteen boxes on a 64 by 64 texture; the pivot at y 24 and the
	 * negative box offsets place the body above it.
	 */
	public static class ModelCarpenter_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public ModelCarpenter_bee() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 20, 35, -2.0F, -13.5F, -4.0F, 4, 1, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, -1.0F, -16.3F, -4.4F, 2, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -2.0F, -17.3F, -6.4F, 4, 4, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 0, -3.0F, -17.3F, -4.0F, 6, 4, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 33, -2.0F, -17.7F, -4.0F, 4, 4, 6, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 6, 9, 1.0F, -17.7F, 2.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 6, 6, -2.0F, -17.7F, 2.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 9, 1.0F, -16.7F, 3.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 6, -2.0F, -16.7F, 3.0F, 1, 1, 2, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -2.0F, -15.7F, 4.0F, 1, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 6, 22, 1.0F, -15.7F, 4.0F, 1, 2, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws only bb_main, so every box moves together as one piece.
			bb_main.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields of the given part directly.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			// Divides by 180/π to turn degrees into radians, so a yaw of 90 gives about 1.571;
			// since it is applied to the root, the whole body turns.
			this.bb_main.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

}
