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

/**
 * Registers the bear bee entity, its spawn egg, its taiga spawning and its client renderer.
 */
@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBearBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements runs. The spawn egg supplier, the client constructor and
	 * breeding all read this field, so they must run after it is set.
	 */
	public static EntityType entity = null;
	public MCreatorBearBee(Elementsbee_swarm_craft instance) {
		super(instance, 30);
		// Subscribes this instance to the mod event bus, so registerModels receives
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 1.8 tall. The entity is tracked within a range of 64 and
		// updated every tick.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("bearbee").setRegistryName("bearbee");
		// Suppliers are evaluated later, so the lambda returns whatever the entity field holds at
		// that time.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -6267071, -14474477, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName("bearbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Checks every registered biome, but only the one keyed "taiga" receives a spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 1 with a group size of exactly 1 to 1.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Ground placement uses the heightmap that ignores leaves, so the mob is not placed on top
		// of tree canopies.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The renderer casts a shadow of radius 0.5 and always uses the single bear_bee
			// texture.
			return new MobRenderer(renderManager, new Modelbear_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/bear_bee.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Client-side spawn constructor. It delegates to the static entity type, which must
		 * already be initialised.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience value for this mob is 5.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Priority 1 goal that picks a new random move target. It holds only the MOVE flag, so
			// the look goal can still run at the same time.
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
						// d is the squared distance to the current target. The goal starts when
						// the target is closer than 1 block or farther than 60 blocks (60² =
						// 3600), or when no target is set.
						return d < 1 || d > 3600;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Returning false makes this a one-shot goal: it sets a target and ends
					// immediately.
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis is offset uniformly within about ±16 blocks of the current
					// position, vertical included.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// Replaces the default movement controller with one that steers in three dimensions
			// and stops when the path is blocked.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					// Only the MOVE_TO action is handled. Any other action leaves motion
					// untouched.
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// Post-decrement: steering is recalculated only when the timer runs out,
						// then the timer is pushed back by 2 to 6 ticks.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d changes from squared distance to distance here. It is the divisor
							// for the push and the step count for checkCollision.
							d = (double) MathHelper.func_76133_a(d);
							// Pushes 0.1 along the unit direction toward the target. If a
							// collision is found on the path, the controller switches to WAIT
							// instead.
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d))
								CustomEntity.this.func_213309_a(1f, new Vec3d(
										dx / d * 0.1, dy / d * 0.1, dz / d * 0.1));
							else
								this.field_188491_h = MovementController.Action.WAIT;
						}
					}
				}

				// Slides the bounding box toward the target in equal steps and reports false at
				// the first step that overlaps a collision box. Example: at distance 10, each step
				// is 1 block and the boxes at steps 1 through 9 are tested.
				private boolean checkCollision(double x, double y, double z, double steps) {
					double dx = (x - CustomEntity.this.field_70165_t) / steps;
					double dy = (y - CustomEntity.this.field_70163_u) / steps;
					double dz = (z - CustomEntity.this.field_70161_v) / steps;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					// The loop starts at 1 and stops before steps, so a distance under 2 tests
					// nothing and returns true.
					for (int i = 1; i < steps; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}
					return true;
				}
			};
			// Wander goals move at 0.3 and panic at 0.5.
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
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * Overridden with an empty body, so falling deals no damage.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is ignored entirely; every other source goes through normal
			// handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Each attribute is set only if it exists on this entity, so an unregistered attribute is
		 * skipped instead of causing an error.
		 */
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
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// A breeding child is a fresh instance of the same registered type. The partner passed
			// in is not used.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			return retval;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Children take their eye height from the size passed in; adults use a fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
	      }
		
		 /**
		  * The only accepted breeding item is the one whose Item matches the referenced Items
		  * constant. A null stack returns false.
		  */
		 public boolean func_70877_b(ItemStack stack) {
		      if (stack == null) {
		         return false;
		      } else if (new ItemStack(Items.field_151014_N, (int)(1)).func_77973_b() == stack.func_77973_b()) {
		         return true;
		      } else {
		         return false;
		      }
		}
		   
		   
		 
		 
		 public void func_213352_e(Vec3d dir) {
		      // In water, acceleration is 0.02 and velocity is multiplied by 0.8 each tick. Lava
		      // uses the same acceleration but multiplies by 0.5.
		      if (this.func_70090_H()) {
		         this.func_213309_a(0.02F, dir);
		         this.func_213315_a(MoverType.SELF, this.func_213322_ci());
		         this.func_213317_d(this.func_213322_ci().func_186678_a((double)0.8F));
		         return;
		      } else if (this.func_180799_ab()) {
		         this.func_213309_a(0.02F, dir);
		         this.func_213315_a(MoverType.SELF, this.func_213322_ci());
		         this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
		         return;
		      } else {
		         // Friction is read from the block just below the bottom of the bounding box.
		         BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
		         float f = 0.91F;
		         if (this.field_70122_E) {
		            f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
		         }

		         // Ground acceleration scales with 1/f³ to offset friction. Example: slipperiness
		         // 0.6 gives f = 0.546, f³ ≈ 0.163 and f2 ≈ 0.98, so the push is about 0.098.
		         float f2 = 0.16F / (f * f * f);
		         f = 0.91F;
		         if (this.field_70122_E) {
		            f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
		         }

		         
		         // Airborne acceleration is a flat 0.02, with velocity multiplied by 0.91 each
		         // tick.
		         this.func_213309_a(this.field_70122_E ? 0.1F * f2 : 0.02F, dir);
		         this.func_213315_a(MoverType.SELF, this.func_213322_ci());
		         this.func_213317_d(this.func_213322_ci().func_186678_a((double)f));
		        
		      }

		      this.field_184618_aE = this.field_70721_aZ;
		      double d1 = this.field_70165_t - this.field_70169_q;
		      double d0 = this.field_70161_v - this.field_70166_s;

		      // Limb swing target is horizontal speed × 4, capped at 1. A move of 0.1 blocks per
		      // tick gives 0.4.
		      float f3 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

		      if (f3 > 1.0F) {
		         f3 = 1.0F;
		      }

		      // Limb swing moves 40% of the way toward the target each tick.
		      this.field_70721_aZ += (f3 - this.field_70721_aZ) * 0.4F;
		      this.field_184619_aG += this.field_70721_aZ;

		   }
		
	}

	/**
	 * Block model with a single bone. Texture size is 64×64, and the bone pivot sits 24 units
	 * down, at ground level.
	 */
	public static class Modelbear_bee extends EntityModel<Entity> {
		private final RendererModel bone;

		public Modelbear_bee() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 0, 22, 5.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -10.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 24, -12.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, -6.0F, -13.0F, -6.0F, 3, 3, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, 3.0F, -13.0F, -6.0F, 3, 3, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, -3.0F, -12.0F, -6.0F, 1, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, 2.0F, -12.0F, -6.0F, 1, 2, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, -6.0F, -9.0F, -6.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 57, 5.0F, -9.0F, -6.0F, 1, 1, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -7.0F, -12.0F, -6.0F, 2, 3, 4, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 5.0F, -12.0F, -6.0F, 2, 3, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Every box is attached to bone, so rendering bone draws the whole model.
			bone.func_78785_a(scale);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			   // Head yaw and pitch arrive in degrees; dividing by 57.295776 (180/π) converts them
			   // to radians. The whole body turns with them.
			   this.bone.field_78796_g = f3 / 57.295776F;
			   this.bone.field_78795_f = f4 / 57.295776F;
		}
	}
}
