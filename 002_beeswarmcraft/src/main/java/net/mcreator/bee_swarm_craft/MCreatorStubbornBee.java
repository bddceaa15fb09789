/*
 * Defines a creature that wanders on the ground, makes short random flights and can be bred with
 * two mod items, together with its renderer and three-box model. initElements builds the static
 * entity type first, and the lambdas added there read it later, so the other code here only works
 * after that call has run. init adds the type to the creature spawn lists of three vanilla biomes
 * and sets its ground placement rule. The constructor puts this element on the mod event bus so
 * that registerModels gets the client model event. The entity swaps in its own movement
 * controller, which the flight goal drives by setting random targets.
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
public class MCreatorStubbornBee extends Elementsbee_swarm_craft.ModElement {

	/**
	 * Stays null until initElements runs; the spawn egg, the spawn lists, the client spawn
	 * constructor and breeding all read it from here.
	 */
	public static EntityType entity = null;

	public MCreatorStubbornBee(Elementsbee_swarm_craft instance) {
		super(instance, 10);
		// Without this registration the @SubscribeEvent method below would never receive
		// ModelRegistryEvent, and the entity would have no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);

	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 1.8 tall. Tracking range 64 with update interval 1 and
		// velocity updates keeps clients in sync each tick. The custom client factory sends client
		// spawn packets to the packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("stubbornbee").setRegistryName("stubbornbee");
		// The supplier reads the static field when it is called rather than when it is added, so
		// it returns the type built on the line above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -14996939, -131140,
						new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("stubbornbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A ResourceLocation with no namespace uses "minecraft", so only the three vanilla biomes
		// match. Each of them gets spawn weight 1 with groups of exactly one.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every instance shares the one texture, and the shadow radius is 0.5.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/stubbornbee.png");
					}
				});
	}
	/**
	 * An animal whose breeding, offspring, sounds, damage handling and movement are all overridden
	 * here.
	 */
	public static class CustomEntity extends AnimalEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, so the type must already be built before any client
			// packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Priority 1 is the highest priority of the goals set here. The MOVE flag lets this
			// goal shut out the walking goals while it runs. Its continue check always returns
			// false, so each start sets one target and the goal then ends.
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
						double d0 = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double d1 = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double d2 = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						// Squared distances are compared, so the goal also starts again when the
						// current target is closer than 1 block or farther than 60 blocks.
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				@Override
				public boolean func_75253_b() {
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16). For example, nextFloat 0.75 gives
					// (1.5 - 1) * 16 = +8 blocks. The target can therefore also lie below or above
					// the entity.
					double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2 - 1) * 16;
					double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2 - 1) * 16;
					double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2 - 1) * 16;
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// Replaces the stock controller. Instead of walking, it pushes velocity straight
			// toward the target, so the entity flies.
			this.field_70765_h = new MovementController(this) {
				// Starts at 0, so the first MOVE_TO tick runs the check straight away.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double d0 = this.field_75646_b - CustomEntity.this.field_70165_t;
						double d1 = this.field_75647_c - CustomEntity.this.field_70163_u;
						double d2 = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						// The post-decrement together with the refill of 2 to 6 gives the check
						// period. For example, if the timer is at 0, it drops to -1, and adding 2
						// makes it 1. The check then fails once and passes again on the second
						// tick after.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// From here on d3 holds the real distance rather than its square, both
							// for the sweep and for normalising the push.
							d3 = MathHelper.func_76133_a(d3);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
								// Adds 0.1 per tick along the unit direction to the target, on top
								// of the current velocity.
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(
										new Vec3d(d0 / d3 * 0.1D, d1 / d3 * 0.1D, d2 / d3 * 0.1D)));
							} else {
								// Once the action leaves MOVE_TO, this method does nothing until
								// something sets a new move target.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}

					}
				}

				// Sweeps the bounding box toward the target in steps of 1/distance of the offset,
				// one step per whole block of distance. Any colliding step makes the path count as
				// blocked. Below a distance of 1 no step is tested and the result is true.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double d0 = (x - CustomEntity.this.field_70165_t) / distance;
					double d1 = (y - CustomEntity.this.field_70163_u) / distance;
					double d2 = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();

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
			// The walking and looking goals run only when the higher-priority flight goal is not
			// holding the MOVE flag.
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Panic has the lowest priority number of these goals, so the others at 1 to 4 are
			// preferred over it when they conflict.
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
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only this one damage source is refused. Every other source goes through the normal
			// damage handling.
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
			// Each base value is set only when that attribute exists on the entity, which avoids a
			// null dereference for attributes not registered by the superclass.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
		}

		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The partner is ignored. A new entity of this same type is made in the parent's world
			// and returned.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		public float func_213348_b(Pose pose, EntitySize dimensions) {
			// Children use the height taken from the given dimensions, and adults always use a
			// fixed 1.3.
			return this.func_70631_g_() ? dimensions.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// The breeding check compares Item identity only, so stack size and other stack data
			// don't matter.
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
			// Both fluid branches accelerate by 0.02, move, then damp velocity (×0.8 here and ×0.5
			// below). They return early, so the limb-swing update at the end runs only on the land
			// path.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5F));
				return;
			} else {
				BlockPos ground = new BlockPos(this.field_70165_t,
						this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this)
							* 0.91F;
				}

				// On ground, f is the block's slipperiness × 0.91. For a block reporting 0.6, f =
				// 0.546 and f³ ≈ 0.163, so f1 ≈ 0.983 and the push is about 0.098. In the air, a
				// flat 0.02 is used and velocity is damped by 0.91.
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
			// Feeds the walk animation. Horizontal movement since the last tick is scaled by 4 and
			// capped at 1. For example, 0.1 blocks gives 0.4, and a previous value of 0 moves 40%
			// of the way, to 0.16.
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
	 * Texture size 64×64, one part pivoted at y 24. The part holds a 10×10×12 body and two flat
	 * 7×1×10 boxes, one on each side, from x -12 to -5 and from 5 to 12.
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
			// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.571. Only the
			// yaw and pitch of the whole part change.
			bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
