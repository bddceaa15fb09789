/*
 * Defines a creature entity type and its spawn egg, adds it as a spawn in the biome keyed "taiga",
 * and binds a client renderer that draws Modelcrimson_bee with one fixed texture. initElements
 * builds the type into the static entity field and queues it with the egg into the shared elements
 * lists. init and both CustomEntity constructor paths read that field, so they depend on
 * initElements having run first. CustomEntity's priority-1 goal picks random points near the bee
 * and hands them to a replacement MovementController, which pushes velocity toward the target only
 * while the straight path stays free of collisions.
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
public class MCreatorCrimsonBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements assigns it. The packet constructor, the spawn egg, init and
	 * the offspring method all read it later.
	 */
	public static EntityType entity = null;
	public MCreatorCrimsonBee(Elementsbee_swarm_craft instance) {
		super(instance, 32);
		// Registering on the mod event bus lets the @SubscribeEvent method registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side spawns through the packet constructor, which
		// resolves the type from the static field instead of from an argument.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("crimsonbee")
				.setRegistryName("crimsonbee");
		// The suppliers are lambdas run later by the element registry, so the egg supplier reads
		// entity at that time, after it has been assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -65536, -1, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("crimsonbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but only the one whose key equals "taiga" (default
		// namespace) passes. It gets a spawn entry with weight 1 and group size 1 to 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each CustomEntity gets the same texture, whatever its state, with a 0.5 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelcrimson_bee(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/crimsonbee1.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Depends on the static entity field being set; this is the path used by the custom client
		 * factory.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);

		}

		protected void func_184651_r() {
			// At priority 1 with the MOVE flag, this goal outranks the walking goals below when
			// both need movement.
			this.field_70714_bg.func_75776_a(1, (new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// True when the controller holds no target, or when the target is under 1 block
				// away (squared 1) or beyond 60 (3600 = 60²). For a target offset (2,1,2), d3 is
				// 9, so it is false and the current target is kept.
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

				public boolean func_75253_b() {
					return false;
				}

				// nextFloat in [0,1) maps to [-1,1) and is then scaled to [-16,16) on each axis. A
				// draw of 0.75 gives +8 blocks. The target is passed with speed 0.5.
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
				}
			}));
			// The replacement controller acts only on its own targets. patchChangeTimer spaces out
			// the velocity pushes.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;

				public void func_75641_c() {
					// Other actions get no handling, so after switching to WAIT this does nothing
					// until a new target is set.
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double d0 = this.field_75646_b - CustomEntity.this.field_70165_t;
						double d1 = this.field_75647_c - CustomEntity.this.field_70163_u;
						double d2 = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						// Post-decrement: at or below zero the timer gains 2 to 6 (nextInt(5)+2),
						// so pushes happen only every few calls.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d3 changes from squared distance to distance here, so the offsets
							// below become a unit vector.
							d3 = MathHelper.func_76133_a(d3);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d,
									d3)) {
								// Adds 0.1 times the unit vector to the current motion. For a
								// target offset (3,0,4), d3 is 5 and the added motion is (0.06, 0,
								// 0.08).
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(d0 / d3 * 0.1D, d1 / d3 * 0.1D, d2 / d3 * 0.1D)));
							} else {
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}

					}
				}

				// Shifts the entity's bounding box one block at a time along the unit direction.
				// It returns false at the first box that hits something or fails the world's
				// second check. A distance of 1 or less tests no box and returns true.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double d0 = (x - CustomEntity.this.field_70165_t) / distance;
					double d1 = (y - CustomEntity.this.field_70163_u) / distance;
					double d2 = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					// The box is tested at steps 1 to ceil(distance)-1 only, so the target position
					// itself is never tested.
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// Ground wandering at speed 0.3 and looking around come after the movement goal. Panic
			// moves at 0.5.
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 0.5));
		}

		public CreatureAttribute func_70668_bt() {
			CreatureAttribute creatureAttribute = CreatureAttribute.field_223222_a_;
			return creatureAttribute;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are the generic sounds, looked up by registry id.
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
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage of the field_76379_h kind is refused outright; super never sees it.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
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
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Offspring come from the static type in this entity's world; the partner passed in is
			// not used.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		/**
		 * Empty on purpose: overriding without calling super drops the inherited behaviour.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {

		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {

		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// When func_70631_g_ is true it defers to the given size; otherwise it is a fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Only a stack whose item matches MCreatorTreat.block's item qualifies; null gives
			// false.
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		public void func_213352_e(Vec3d dir) {
			// Both fluid branches use 0.02 acceleration and damp motion by 0.8 or 0.5. They return
			// early, so the limb animation at the bottom is not updated while in them.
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
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D,
						this.field_70161_v);
				// On the ground, f is slipperiness × 0.91, otherwise 0.91, and f1 = 0.16 / f³.
				// With slipperiness 0.6, f = 0.546, f³ ≈ 0.163, f1 ≈ 0.983, so ground acceleration
				// is about 0.098.
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}
			// Horizontal distance moved this tick, times 4 and capped at 1, eases 40% toward that
			// value. Moving 0.1 from rest gives a target of 0.4 and a new value of 0.16, which is
			// also added to the running total.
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
	 * A single bone pivoted at (0,24,0) holds all the boxes on a 64×64 texture, so rendering and
	 * rotation apply to the whole model at once.
	 */
	public static class Modelcrimson_bee extends EntityModel<Entity> {
		private final RendererModel bone;
		public Modelcrimson_bee() {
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
			// Draws the bone with f5 as the scale; the other arguments are not used.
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
			// Dividing by 180/π turns degrees into radians: 90 becomes about 1.571.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
