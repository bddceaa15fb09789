/*
 * Defines the rascal bee creature. It registers the entity type and a spawn egg, and adds the bee
 * to the creature spawn lists of three biomes with a ground placement rule. On the client it binds
 * a one-part model and a texture to the bee; the constructor's event-bus registration is what lets
 * registerModels receive its event. The static entity field is set in initElements and later read
 * by init, the egg supplier, the packet constructor and func_90011_a, so initElements must run
 * before any of them. Inside the entity, a priority-1 goal picks random points within 16 blocks,
 * and a replacement movement controller nudges the bee toward them every few ticks.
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
public class MCreatorRascalBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements builds the type, so anything reading it earlier gets null.
	 */
	public static EntityType entity = null;
	public MCreatorRascalBee(Elementsbee_swarm_craft instance) {
		super(instance, 9);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override

	public void initElements() {
		// The custom client factory sends client-side spawns through the packet constructor, which
		// also resolves to this static type; the size is 0.6 wide by 1.8 tall.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("rascalbee")
				.setRegistryName("rascalbee");
		// Only suppliers are queued here, so the entity and egg objects are created when the lists
		// are consumed, after entity has been assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -14996939, -833235, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName("rascalbee"));
	}

	@Override

	public void init(FMLCommonSetupEvent event) {
		// Each matching biome gets one spawn entry with weight 1 and a group size of exactly 1, so
		// the bee spawns alone.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// A key without a namespace resolves to the default minecraft namespace, so these
			// three checks match the built-in biomes.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("modified_jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("beach")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE)
					.add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawns must also pass the ON_GROUND placement on the MOTION_BLOCKING_NO_LEAVES heightmap
		// and the MobEntity::func_223315_a predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The renderer uses a 0.5 shadow size and always returns the same texture path, whatever
		// the entity passed in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {

					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/rascal_bee.png");
					}
				});
	}

	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and builds from the static type, which must already be set on the
			// client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		protected void func_184651_r() {
			// Picks a random nearby target in the air when idle or when the current target is too close or too far
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Declaring only the MOVE flag makes this goal compete for movement with the
					// walking and panic goals added below.
					func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

					// Fires when the controller reports no active target, or when the target is
					// closer than 1 block or farther than 60 blocks (3600 is 60 squared, because d
					// is never square-rooted).
					public boolean func_75250_a() {
						MovementController movecontroller = CustomEntity.this.func_70605_aq();
						if (!movecontroller.func_75640_a()) {
							return true;
						} else {
							double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
							double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
							double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
							double d = dx * dx + dy * dy + dz * dz;
							return d < 1 || d > 3600.0D;
						}
					}

					public boolean func_75253_b() {
						// Returning false makes each start a one-shot: it sets a target and the
						// goal ends, so a new point is chosen only when the start condition holds
						// again.
						return false;
					}

					public void func_75249_e() {
						Random random = CustomEntity.this.func_70681_au();
						// nextFloat()*2-1 lies in [-1, 1), so each axis moves by up to 16 blocks
						// either way, including up and down, which makes the bee fly.
						double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
						double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
						double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
						CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
					}
			});
			// Flying movement: pushes towards the target every few ticks, stops when the path is blocked
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;
				@Override
				public void func_75641_c() {
					// Only the MOVE_TO state is handled, and nothing else sets a target speed or
					// direction, so in WAIT the bee just drifts under func_213352_e.
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = (dx * dx + dy * dy + dz * dz);
						// Post-decrement: the push fires when the timer reaches 0 or below, then
						// adds 2 to 6. For example, from 0 it becomes -1+3 = 2, counts down to 0
						// over two more calls, and fires on the third.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the real distance, so dx/d, dy/d and dz/d form a unit
							// vector and each push adds a speed of 0.1 toward the target.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
							} else {
								// Once WAIT is set, no further pushes happen until the priority-1
								// goal stores a new target.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Slides a copy of the bounding box one block at a time along the unit direction;
				// for a distance of 4.5 it tests the box after steps 1 to 4. It fails if any step
				// finds colliding shapes or is rejected by func_195586_b.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
				};
			// These walking, looking and panic goals use lower priorities (2 to 5) than the flight
			// goal, which has priority 1.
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
			return 1.0F;
		}

		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage of this one source type is refused outright, before the parent's handling
			// runs.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if it exists on this entity, so a missing attribute is
			// skipped instead of throwing.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		}

		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The offspring is a fresh instance of the static type in this entity's world.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// If func_70631_g_ is true the size's own field is used; otherwise the height is fixed
			// at 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Matches by comparing Item objects, so stack count and other stack data are ignored.
			if (stack == null)
				return false;
			if (new ItemStack(MCreatorStrawberry.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
		@Override
		public void func_213352_e(Vec3d dir) {
			// Both fluid branches apply a fixed 0.02 input and damp velocity by 0.8 or 0.5 each
			// call, then return early, skipping the limb-swing update at the end.
			if (func_70090_H()) {
				func_213309_a(0.02f, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				func_213317_d(func_213322_ci().func_186678_a(0.8F));
				return;
			} else {
				if (func_180799_ab()) {
					func_213309_a(0.02f, dir);
					func_213315_a(MoverType.SELF, func_213322_ci());
					func_213317_d(func_213322_ci().func_186678_a(0.5D));
					return;
				} else {
					BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
					float f = 0.91f;
					if (this.field_70122_E) {
						f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91f;
					}
					// f1 makes ground input grow as friction grows. With a slipperiness of 0.6, f
					// = 0.546, f³ ≈ 0.163 and f1 ≈ 0.98, so the input is about 0.098; in the air
					// the input is a flat 0.02 and velocity keeps 91%.
					float f1 = 0.16f / (f * f * f);
					f = 0.91f;
					if (this.field_70122_E) {
						f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91f;
					}
					func_213309_a(this.field_70122_E ? 0.1f * f1 : 0.02f, dir);
					func_213315_a(MoverType.SELF, func_213322_ci());
					func_213317_d(func_213322_ci().func_186678_a(f));
				}
			}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Horizontal distance moved since the previous position, times 4 and capped at 1.
				// Moving 0.1 blocks gives 0.4, and field_70721_aZ then moves 40% of the way toward
				// it, e.g. from 0 to 0.16.
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f2 > 1.0F) {
					f2 = 1.0F;
				}
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			}
	}

	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelbasic_bee() {
			// The box UV offsets below index into a 64 by 64 texture.
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 10x10x12 body with two 7x1x10 slabs on either side, x -12 to -5 and 5 to 12, all
			// under one part pivoted at y 24.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the single part is drawn, scaled by f5.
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
			// Turns degrees into radians, e.g. 90 becomes π/2, so the whole body turns to follow
			// the head yaw and pitch.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
			}
	}
}
