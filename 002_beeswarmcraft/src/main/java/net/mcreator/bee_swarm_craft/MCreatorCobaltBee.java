/*
 * Defines a flying creature for the mod, along with its spawn egg, its taiga spawning, its
 * renderer and its box model. initElements must run before anything else: it builds the shared
 * static entity type, and every later step reads that type, including spawn registration in init,
 * client-side spawning and breeding. The creature's custom flight goal chooses a target point, and
 * a replaced movement controller then pushes it toward that point in short bursts. The controller
 * stops if a stepped bounding-box check finds the path blocked. A separate travel override slows
 * the creature in liquids and keeps the walking animation counters up to date.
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
public class MCreatorCobaltBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Shared by the spawn egg, the spawn entries, the client packet constructor and breeding, so
	 * it must be set before any of these run.
	 */
	public static EntityType entity = null;
	public MCreatorCobaltBee(Elementsbee_swarm_craft instance) {
		super(instance, 31);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with a hitbox 0.6 wide and 1.8 tall, a tracking range of 64 and an
		// update interval of 1, and a client factory that takes the spawn-packet constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("cobaltbee")
						.setRegistryName("cobaltbee");
		// Each entry is a supplier, so the static type is only read when the registry asks for it,
		// after initElements has assigned it.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16776961, -1,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("cobaltbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Adds the creature only to the biome whose registry key equals "taiga", with weight 1 and
		// a group size of exactly 1; the loop skips every other biome.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer casts a shadow of radius 0.5 and takes its single texture from the mod's
		// texture folder, whatever the entity's state.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelcobalt_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/cobaltbee1.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * The client-side constructor takes its type from the static field rather than from the
		 * packet, so it fails if initElements has not run.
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
			// Flying wander: pick a random point within 16 blocks when idle or too far from the target
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					{
						MovementController movecontroller = CustomEntity.this.func_70605_aq();
						if (!movecontroller.func_75640_a()) {
							return true;
						} else {
							double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
							double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
							double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
							double distanceSq = dx * dx + dy * dy + dz * dz;
							// Flight restarts when the bee is within 1 block of its target or more
							// than 60 blocks away, since 60 squared is 3600.
							return distanceSq < 1 || distanceSq > 3600;
						}
					}
				}

				// Returning false means each chosen target is used for one start only, and the
				// start condition is checked again on later ticks.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					{
						Random random = CustomEntity.this.func_70681_au();
						// Each axis is offset by a random amount in [-16, 16), so the target lies
						// in a 32-block cube around the bee, and the speed is 0.5.
						double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
						double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
						double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
						CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
					}
				}
			});
			// Replacing the controller at this point means the flight goal above and the walking
			// goals below all steer through the overridden tick.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;

				public void func_75641_c() {
					{
						if (this.field_188491_h == MovementController.Action.MOVE_TO) {
							double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
							double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
							double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
							double distanceSq = dx * dx + dy * dy + dz * dz;
							// The timer is decremented after it is compared, so a value of 0
							// passes the check, drops to -1, and then gains 2 to 6 ticks; the new
							// heading is recalculated only that often.
							if (this.patchChangeTimer-- <= 0) {
								this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
								// After this line the variable holds the plain distance, not its
								// square, and both the collision check and the normalisation
								// depend on that.
								distanceSq = MathHelper.func_76133_a(distanceSq);
								if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d,
										distanceSq)) {
									// Adds a push of 0.1 blocks per tick along the unit direction
									// to the target; for example, a target 10 blocks due east adds
									// (0.1, 0, 0).
									CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(
											new Vec3d(dx / distanceSq * 0.1, dy / distanceSq * 0.1, dz / distanceSq * 0.1)));
								} else {
									// If the path is blocked the controller switches to waiting,
									// which leaves the bee idle until the flight goal picks a new
									// target.
									this.field_188491_h = MovementController.Action.WAIT;
								}
							}
						}
					}
				}

				// Steps the bounding box towards the target and reports whether the path is free
				private boolean checkCollision(double x, double y, double z, double distance) {
					{
						// The step is one block long along the line to the target; for a distance
						// of 5, the loop tests the box after 1, 2, 3 and 4 steps.
						double dx = (x - CustomEntity.this.field_70165_t) / distance;
						double dy = (y - CustomEntity.this.field_70163_u) / distance;
						double dz = (z - CustomEntity.this.field_70161_v) / distance;
						AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
						for (int i = 1; i < distance; i++) {
							axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
							// The path counts as blocked if either world test on the shifted box
							// fails.
							if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
									|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb))
								return false;
						}
						return true;
					}
				}
			};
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
		protected void func_184231_a(double y, boolean onGroundIn, BlockState blockIn, BlockPos pos) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// A base value is set only when the attribute lookup returns non-null, because not
			// every attribute is registered on every entity.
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
			// Offspring are created from the shared static type in the parent's world, whatever
			// the partner passed in.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Children use the height from the supplied size, and adults use a fixed height of
			// 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3f;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null) {
				return false;
			} else if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			}
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// In water, speed is multiplied by 0.8 each tick, and in the next branch by 0.5; both
			// return before the animation update at the end.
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
				// Friction is read from the block directly below the bottom of the bounding box,
				// and only while the bee is on the ground.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				// Acceleration is scaled against the cube of friction: for a slipperiness of 0.6,
				// f is 0.546 and f1 is about 0.98, which gives a ground acceleration near 0.098.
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
			// Horizontal distance moved, multiplied by 4 and capped at 1: moving 0.1 blocks gives
			// 0.4, and the limb swing amount then moves 40% of the way toward that value.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}

	/**
	 * The model is one part made of boxes on a 64 by 64 texture, with its pivot 24 units down so
	 * that it rests on the ground.
	 */
	public static class Modelcobalt_bee extends EntityModel<Entity> {
		private final RendererModel bone;
		public Modelcobalt_bee() {
			field_78090_t = 64;
			field_78089_u = 64;
			bone = new RendererModel(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			bone.field_78804_l.add(new ModelBox(bone, 24, 24, 5.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -10.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 22, -12.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 26, 35, -4.0F, -12.0F, -5.0F, 1, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 8, 33, 3.0F, -12.0F, -5.0F, 1, 2, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 14, 33, -6.0F, -13.0F, 1.0F, 1, 3, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 0, 5.0F, -13.0F, 1.0F, 1, 3, 5, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 24, 24, 4.0F, -13.0F, -2.0F, 1, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 22, -5.0F, -13.0F, -2.0F, 1, 3, 3, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 0, 33, -7.0F, -14.0F, 3.0F, 1, 3, 6, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 32, 0, 6.0F, -14.0F, 3.0F, 1, 3, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The last argument is the render scale passed through to the part.
			bone.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Converts degrees to radians: a head yaw of 90 becomes about 1.571, which turns the
			// whole body, not just a head part.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
