/*
 * Defines and registers a custom creature with a spawn egg, and adds it to the creature spawn list
 * of each biome in the Forge registry with weight 1 and a group size of exactly 1. initElements
 * builds the static EntityType and queues suppliers for the entity and the egg into the shared
 * element lists. init and the client renderer read that static field, so they depend on
 * initElements having run first. The nested entity swaps in a movement controller that steers it
 * in three dimensions toward randomly chosen points, and its travel override applies water, lava
 * or ground friction. The nested model draws three boxes that turn with the entity's look angles.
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
public class MCreatorNinjaBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Null until initElements assigns it. The egg supplier, init, the packet constructor and
	 * func_90011_a all read it later.
	 */
	public static EntityType entity = null;
	public MCreatorNinjaBee(Elementsbee_swarm_craft instance) {
		super(instance, 28);
		// Registering on the mod event bus is what makes the @SubscribeEvent method registerModels
		// receive its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side spawn packets to the packet constructor
		// instead of the plain type constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("ninjabee")
				.setRegistryName("ninjabee"));
		// A supplier is queued rather than the value itself, so entity is read when the list is
		// consumed, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -14996939, -12874031,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("ninjabee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		ForgeRegistries.BIOMES.getValues().forEach(biome -> {
			// SpawnListEntry(entity, 1, 1, 1) means weight 1 with a minimum and maximum group size
			// of 1, added to every registered biome.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		});
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/ninjabee1.png");
					}
				});
	}
	/**
	 * The entity is breedable through AnimalEntity. It ignores one damage source and the
	 * fall-handling calls, and its motion comes from the custom controller and goal set up in
	 * func_184651_r.
	 */
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static type, so a spawn packet arriving before initElements runs would pass
			// null here.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 5;
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Added at priority 1 and claiming MOVE, so it ranks ahead of the walking goals at 2
			// and 3, which also need MOVE.
			this.field_70714_bg.func_75776_a(1, new Goal() {
						{
							this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
						}

						// Starts when the controller reports no active target, or when the target
						// is within 1 block or beyond 60 blocks (3600 is 60 squared). A target 3,
						// 4, 0 away gives 25, so the current target is kept.
						public boolean func_75250_a() {
							MovementController movecontroller = CustomEntity.this.func_70605_aq();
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

						// Never continues, so each activation only picks a target and ends. The
						// start check is then re-evaluated later.
						public boolean func_75253_b() {
							return false;
						}

						public void func_75249_e() {
							Random random = CustomEntity.this.func_70681_au();
							// nextFloat() * 2 - 1 lies in [-1, 1), so each axis moves up to 16
							// blocks either way. For example, 0.75 gives +8.
							double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
							double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
							double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
							CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
						}
					});
			// This controller ignores the requested speed. It adds a fixed 0.1-magnitude push
			// toward the target only every few ticks.
			this.field_70765_h = (new MovementController(this) {
						private int patchChangeTimer;
						public void func_75641_c() {
							if (this.field_188491_h == MovementController.Action.MOVE_TO) {
								double dist_x = this.field_75646_b - CustomEntity.this.field_70165_t;
								double dist_y = this.field_75647_c - CustomEntity.this.field_70163_u;
								double dist_z = this.field_75644_d - CustomEntity.this.field_70161_v;
								double dist_norm = dist_x * dist_x + dist_y * dist_y + dist_z * dist_z;
								// The post-decrement compares the old value. At 0 it fires and
								// drops to -1, then gains 2 to 6, so the next push comes 2 to 6
								// ticks later.
								if (this.patchChangeTimer-- <= 0) {
									this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
									// dist_norm held the squared distance until here. From now on
									// it is the true distance, used both to normalise and as the
									// collision step count.
									dist_norm = MathHelper.func_76133_a(dist_norm);
									if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, dist_norm)) {
										// Adds the unit direction times 0.1 to the current
										// velocity. A target 10 blocks straight up adds 0.1 to the
										// y velocity.
										CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(
												new Vec3d(dist_x / dist_norm * 0.1d, dist_y / dist_norm * 0.1d,
														dist_z / dist_norm * 0.1d)));
									} else {
										// Once blocked, the controller stops pushing until the
										// action is set back to MOVE_TO by a new target.
										this.field_188491_h = MovementController.Action.WAIT;
									}
								}
							}
						}
						// Slides a copy of the bounding box toward the target in about 1-block
						// steps, because steps equals the distance. A 4.5-block path checks i = 1
						// to 4, and a path under 1 block checks nothing and passes. Any collision
						// box found, or a false result from func_195586_b, fails the check.
						private boolean checkCollision(double x, double y, double z, double steps) {
							double dx = (x - CustomEntity.this.field_70165_t) / steps;
							double dy = (y - CustomEntity.this.field_70163_u) / steps;
							double dz = (z - CustomEntity.this.field_70161_v) / steps;
							AxisAlignedBB box = CustomEntity.this.func_174813_aQ();
							for (int i = 1; i < steps; i++) {
								box = box.func_72317_d(dx, dy, dz);
								if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, box)
										.isEmpty()
										|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, box)) {
									return false;
								}
							}
							return true;
						}
					});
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

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This source is refused before the superclass sees it, so no damage and no hurt
			// handling happen for it.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the attributes are registered. The null checks skip any
			// attribute the base class did not add before setting base values 0, 0.4, 25 and 4.
			super.func_110147_ax();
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
			// The offspring is a fresh instance of the same registered type, created in this
			// entity's world regardless of the partner.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			return this.func_70631_g_() ? size.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Compares only the Item of a one-count treat stack, so the offered stack's count and
			// tag do not matter.
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// In water the entity gets a small 0.02 push, then moves and keeps 80% of its
			// velocity. The return skips the limb-swing update at the end.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else {
				// Lava uses the same push but a stronger 0.5 damping.
				if (this.func_180799_ab()) {
					this.func_213309_a(0.02F, dir);
					this.func_213315_a(MoverType.SELF, this.func_213322_ci());
					this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
					return;
				} else {
					// The friction block is the one just below the bottom of the bounding box.
					BlockPos ground = new BlockPos(this.field_70165_t,
							this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
					float f = 0.91F;
					if (this.field_70122_E) {
						f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground,
								this) * 0.91F;
					}
					// Ground acceleration compensates for friction. With slipperiness 0.6, f =
					// 0.546 and f^3 is about 0.163, so f1 is about 0.983 and the push is about
					// 0.098. In the air the push is 0.02.
					float f1 = 0.16F / (f * f * f);
					f = 0.91F;
					if (this.field_70122_E) {
						f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground,
								this) * 0.91F;
					}

					this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);

					this.func_213315_a(MoverType.SELF, this.func_213322_ci());
					// The same friction factor then scales the velocity that remains after moving.
					this.func_213317_d(this.func_213322_ci().func_186678_a(f));
				}
			}

			// Limb swing follows horizontal movement. Distance moved times 4, capped at 1, is
			// eased 40% toward the current value; moving 0.1 blocks from rest gives 0.16.
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}

			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}
	/**
	 * The model uses a 64x64 texture, with a 10x10x12 body box and two flat 7x1x10 boxes on either
	 * side, all pivoted at y 24.
	 */
	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelbasic_bee() {
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only bb_main is drawn, scaled by f5, so every box moves together.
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
			// Dividing by 180/π converts degrees to radians, so 90 becomes about 1.571. Yaw and
			// pitch are applied to the whole model.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
