/*
 * Registers a bee-like creature: initElements builds its entity type and spawn egg, init adds it
 * to the creature spawn lists of the plains and birch_forest biomes and sets its placement rule,
 * and on the client registerModels binds a box model and one texture to it. The nested entity
 * class swaps in a movement controller that nudges velocity toward a random point near the entity,
 * moves with its own friction and limb-swing maths, and sets its attributes and accepted items.
 * The static entity field is filled by initElements and read by init, the packet constructor, the
 * spawn egg and func_90011_a, so initElements must run first.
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
public class MCreatorBuckoBee extends Elementsbee_swarm_craft.ModElement {
   /**
    * Stays null until initElements assigns it; everything else here reads the type through this
    * one static field.
    */
   public static EntityType entity = null;

   public MCreatorBuckoBee(Elementsbee_swarm_craft instance) {
      super(instance, 12);
      // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
      // receive ModelRegistryEvent.
      FMLJavaModLoadingContext.get().getModEventBus().register(this);
   }

   @Override
   public void initElements() {
      // Size 0.6 by 1.8, tracking range 64 and update interval 1; the custom client factory sends
      // client-side spawns through the packet constructor, and the type and the egg both use the
      // name "buckobee" in their separate registries.
      entity = EntityType.Builder.<MCreatorBuckoBee.CustomEntity>func_220322_a(MCreatorBuckoBee.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
            .setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(MCreatorBuckoBee.CustomEntity::new).func_220321_a(0.6F, 1.8F)
            .func_206830_a("buckobee").setRegistryName("buckobee");
      // Both entries are suppliers, so they read entity only when called, after the assignment
      // above.
      this.elements.entities.add(() -> entity);
      this.elements.items.add(() -> {
         // The egg is placed in the MCreatorBeeSwarmCraft.tab item group.
         return new SpawnEggItem(entity, -14996939, -12874031, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
               .setRegistryName("buckobee");
      });
   }

   @Override
   public void init(FMLCommonSetupEvent event) {
	      // Goes through every registered biome; the two key checks act as an OR, so only plains
	      // and birch_forest get a spawn entry.
	      for(Biome biome : ForgeRegistries.BIOMES.getValues()) {
	         boolean biomeCriteria = false;
	         if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains"))) {
	            biomeCriteria = true;
	         }
	         if(ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest"))) {
	            biomeCriteria = true;
	         }
	         if(!biomeCriteria)
	            continue;
	         // Weight 1 with a group size of exactly 1 (minimum and maximum both 1).
	         biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
	      }
	      // Registered once after the loop, whatever biomes matched, using the
	      // MOTION_BLOCKING_NO_LEAVES heightmap.
	      EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
	            Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
   }

   @SubscribeEvent
   @OnlyIn(Dist.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Shadow size 0.5; every instance is drawn with the single texture buckobee1.png.
      RenderingRegistry.registerEntityRenderingHandler(MCreatorBuckoBee.CustomEntity.class,
            renderManager -> new MobRenderer(renderManager, new MCreatorBuckoBee.Modelbucko_bee(), 0.5F) {
               protected ResourceLocation func_110775_a(Entity entity) {
                  return new ResourceLocation("bee_swarm_craft:textures/buckobee1.png");
               }
            });
   }

   public static class CustomEntity extends AnimalEntity {
      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         // The packet's contents are ignored; the static type is used, so it must already be set.
         this(MCreatorBuckoBee.entity, world);
      }

      public CustomEntity(EntityType<MCreatorBuckoBee.CustomEntity> type, World world) {
         super(type, world);
         this.field_70728_aV = 5;
         this.func_94061_f(false);
      }

	   protected void func_184651_r() {
			// Priority 1 goal holding the MOVE flag, which keeps the lower-priority walking goals
			// below from moving the entity at the same time.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					// Starts when the controller has no wanted position, or when the target is
					// within 1 block (squared distance under 1) or beyond 60 blocks (3600 = 60
					// squared); a target 70 blocks away gives 4900 and triggers a new pick.
					if (!movecontroller.func_75640_a()) {
						return true;
					} else {
						double d0 = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double d1 = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double d2 = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				// Returning false means each run only picks a target in func_75249_e and ends at
				// once.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset lies in [-16, 16); a nextFloat of 0.75 gives 0.5 × 16 = +8
					// blocks, and the target is handed to the controller with speed 0.5.
					double d0 = CustomEntity.this.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double d1 = CustomEntity.this.field_70163_u
							+ (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double d2 = CustomEntity.this.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					CustomEntity.this.func_70605_aq().func_75642_a(d0, d1, d2, 0.5);
				}
			});
			field_70765_h = new MovementController(this) {
				// Countdown in ticks that spaces out velocity updates.
				private int patchChangeTimer;

				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double distanceSquared = dx * dx + dy * dy + dz * dz;
						// Post-decrement: once the timer drops to zero or below it gains 2 to 6
						// ticks (nextInt(5) + 2), so a push happens only every few ticks.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// After this the variable holds the plain distance, not its square;
							// dx, dy and dz divided by it form a unit vector.
							distanceSquared = MathHelper.func_76133_a(distanceSquared);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d,
									distanceSquared)) {
								// Adds 0.1 along the unit vector to the current motion; for dx 3,
								// dy 0, dz 4 the distance is 5 and the push is (0.06, 0, 0.08).
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(
										new Vec3d(dx / distanceSquared * 0.1, dy / distanceSquared * 0.1,
												dz / distanceSquared * 0.1)));
							} else {
								// A blocked path drops the controller out of MOVE_TO, so it stops
								// pushing until a new target is set.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Shifts the bounding box one block at a time along the unit direction; the loop
				// runs while i < distance, so a distance of 5 tests 4 steps, and any step that
				// fails either world check on the moved box rejects the whole path.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisaligned = CustomEntity.this.func_174813_aQ();

					for (int i = 1; i < distance; ++i) {
						axisaligned = axisaligned.func_72317_d(dx, dy, dz);
						if (!CustomEntity.this.field_70170_p
								.func_72839_b(CustomEntity.this, axisaligned).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisaligned)) {
							return false;
						}
					}

					return true;
				}
			};
			// Priorities 2 to 5 rank below the custom goal, so they give way whenever it holds
			// MOVE.
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3D));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3D));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 0.5D));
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

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
      }

      public SoundEvent func_184615_bR() {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
      }

      protected float func_70599_aP() {
         return 1.0F;
      }

      @Override
      public void func_180430_e(float fallDistance, float multiplier) {
      }

      @Override
      public boolean func_70097_a(DamageSource source, float amount) {
         // Calls with field_76379_h return false and never reach the superclass; every other
         // source goes through normally.
         return source == DamageSource.field_76379_h ? false : super.func_70097_a(source, amount);
      }

      @Override
      protected void func_110147_ax() {
         super.func_110147_ax();
         // Each attribute is set only if the entity has it, giving 0, 0.4, 25 and 3 in that order.
         if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
         if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
         if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
         if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
         }
      }

      public AgeableEntity func_90011_a(AgeableEntity ageable) {
         // Builds a fresh instance of the same type in this world; the cast holds because the
         // type's factory is CustomEntity::new.
         return (CustomEntity) MCreatorBuckoBee.entity.func_200721_a(this.field_70170_p);
      }

      @Override
      public float func_213348_b(Pose pose, EntitySize entitysize) {
         // When func_70631_g_ is true the value comes from the passed size; otherwise it is fixed
         // at 1.3.
         return this.func_70631_g_() ? entitysize.field_220316_b : 1.3F;
      }

      public boolean func_70877_b(ItemStack stack) {
         // Null gives false; otherwise only the item is compared, against MCreatorTreat.block and
         // MCreatorBlueberry.block, so stack count plays no part.
         if (stack == null)
            return false;
         if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
            return true;
         if (new ItemStack(MCreatorBlueberry.block, 1).func_77973_b() == stack.func_77973_b())
            return true;
         return false;
      }

      	@Override
   		public void func_213352_e (Vec3d dir) {
   			// The first two branches scale motion by 0.8 and 0.5 and return early, skipping the
   			// limb-swing update at the end.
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
   				BlockPos ground = new BlockPos(this.field_70165_t,
   						this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
   				float f = 0.91F;
   				// Off the ground f stays at 0.91; on the ground it is the slipperiness of the
   				// block below the box's bottom edge times 0.91.
   				if (this.field_70122_E) {
   					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this)
   							* 0.91F;
   				}

   				// With f at 0.91, f cubed is about 0.7536 and f1 about 0.212, so on the ground the
   				// input acceleration is 0.1 × f1 ≈ 0.0212, against 0.02 in the air; f is then
   				// worked out again by the same rule and used as the motion multiplier.
   				float f1 = 0.16F / (f * f * f);
   				f = 0.91F;
   				if (this.field_70122_E) {
   					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this)
   							* 0.91F;
   				}

   				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
   				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
   				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
   			}

   			// Reached only from the else branch; horizontal movement times 4, capped at 1, is
   			// eased into field_70721_aZ by 40% per call, so a 0.1-block move from 0 gives a target
   			// of 0.4 and a new value of 0.16.
   			this.field_184618_aE = this.field_70721_aZ;
   			double d1 = this.field_70165_t - this.field_70169_q;
   			double d0 = this.field_70161_v - this.field_70166_s;

   			float f4 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

   			if (f4 > 1.0F) {
   				f4 = 1.0F;
   			}

   			this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
   			this.field_184619_aG += this.field_70721_aZ;
   		}

   		@Override
   		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
   		}
   	}

   /**
    * Draws the creature as one part, bb_main, holding seven boxes on a 64 by 64 texture.
    */
   public static class Modelbucko_bee extends EntityModel<Entity> {
      private final RendererModel bb_main;

      public Modelbucko_bee() {
         this.field_78090_t = 64;
         this.field_78089_u = 64;
         this.bb_main = new RendererModel(this);
         // The pivot sits at y 24, and the boxes hang upward from it through negative y offsets.
         this.bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
         // Main 10×10×12 body, then two 7×1×10 slabs on either side, then four 2-wide boxes
         // sharing texture origin 0,56 that narrow in depth 7, 5, 3, 1 as they stack upward.
         this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
         this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
         this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
         this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 56, -1.0F, -14.0F, -5.0F, 2, 1, 7, 0.0F, false));
         this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 56, -1.0F, -15.0F, -4.0F, 2, 1, 5, 0.0F, false));
         this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 56, -1.0F, -16.0F, -3.0F, 2, 1, 3, 0.0F, false));
         this.bb_main.field_78804_l.add(new ModelBox(this.bb_main, 0, 56, -1.0F, -17.0F, -2.0F, 2, 1, 1, 0.0F, false));
      }

      public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
         // Only the scale argument f5 is used; the whole model renders as the single part.
         this.bb_main.func_78785_a(f5);
      }

      /**
       * Sets the three rotation fields of the given part directly, in radians.
       */
      public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      @Override
      public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
         super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
         // Dividing by 180/π turns degrees into radians, so 90 becomes about 1.571; f3 sets
         // field_78796_g and f4 sets field_78795_f, and since there is one part the whole model
         // turns.
         this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
         this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
      }
   }
}
