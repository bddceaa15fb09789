/*
 * Defines an AnimalEntity subclass that wanders by picking random targets up to 16 blocks away and
 * nudging its velocity toward them. It also sets up the spawn rules, spawn egg, renderer and box
 * model that go with it. initElements must run first, because it fills the static entity type that
 * the registry suppliers, spawn setup, client packet constructor and offspring method all read.
 * The anonymous goal picks targets and hands them to a custom movement controller. Every few ticks
 * the controller tests the straight path for blocks and entities, then either pushes the creature
 * or switches to WAIT.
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
public class MCreatorBearBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements builds it, so anything that reads it earlier, such as the
	 * packet constructor, gets null.
	 */
	public static EntityType entity = null;

	/**
	 * Registers this instance on the mod event bus so that registerModels receives the client
	 * model event.
	 */
	public MCreatorBearBee(Elementsbee_swarm_craft instance) {
		super(instance, 30);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with a 0.6 by 1.8 box, tracking range 64 and update interval 1, using
		// the same constructor reference for the normal and client factories; "bearbee" is passed
		// both to the builder and as the registry name.
		entity = EntityType.Builder.<MCreatorBearBee.CustomEntity>func_220322_a(MCreatorBearBee.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(MCreatorBearBee.CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("bearbee")
				.setRegistryName("bearbee");
		// The supplier reads the static field when it is called, so registration sees the type
		// built just above.
		elements.entities.add(() -> entity);
		// The spawn egg shares the registry name "bearbee" with the entity and goes in the mod's
		// creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -6267071, -14474477, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("bearbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Only the biome whose key equals "taiga" passes the test; if no biome has that key, no
		// spawn entry is added.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// The placement rule is registered once, after the loop, however many biomes matched.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Each renderer uses a new Modelbear_bee and returns the same texture location whatever
		// the entity's state.
		RenderingRegistry.registerEntityRenderingHandler(MCreatorBearBee.CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelbear_bee(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/bearbee1.png");
				}
			};
		});
	}
	/**
	 * Movement comes from the goal and controller installed in func_184651_r; the other overrides
	 * fix sounds, attributes, damage handling and which item the entity accepts.
	 */
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Clients build the entity from a spawn packet; the packet is ignored and the static type
		 * is used, so that type must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(MCreatorBearBee.entity, world);
		}

		/**
		 * After the superclass constructor, sets field_70728_aV to 5 and passes false to
		 * func_94061_f.
		 */
		public CustomEntity(EntityType<MCreatorBearBee.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		/**
		 * The priority 1 goal and the replacement controller work as a pair: the goal sets a
		 * target through func_75642_a at speed 0.5, and the controller acts on it; walking,
		 * looking and panic goals follow at priorities 2 to 5.
		 */
		@Override
		protected void func_184651_r() {
			// Picks a random point within 16 blocks to fly towards
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{

				// Claims only the MOVE flag.
				func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Returns true when the controller's func_75640_a reports false, or when the
				// current target is nearly reached or very far away.
				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					if (!movecontroller.func_75640_a()) {
						return true;
					} else {
						double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// d is the squared distance: for an offset of (3, 4, 0), d is 25, which
						// lies between 1 and 3600 (a radius of 60 blocks), so this returns false
						// and the target is kept.
						return d < 1.0D || d > 3600.0D;
					}

				}

				// Always false, so each run of the goal sets a single target and ends.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (r*2-1)*16 for r in [0,1), which gives -16 up to just
					// under 16; r = 0.75 gives +8 blocks.
					double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// The controller acts only while the action is MOVE_TO, and it adds to the motion
			// vector instead of setting it.
			this.field_70765_h = new MovementController(this) {
				// Counts ticks until the next push; it starts at 0, so the first MOVE_TO tick acts
				// at once.
				private int patchChangeTimer;

				public void func_75641_c() {
					if (this.field_188491_h == Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;

						// The post-decrement compares the old value, so after a push the timer
						// counts down through the 2 to 6 ticks added below before the next push.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the plain distance: for an offset of (3, 4, 0) it is 5,
							// and the velocity added is (0.06, 0.08, 0), a step of 0.1 along the
							// unit direction.
							d = MathHelper.func_76133_a(d);
							// The distance also serves as the number of steps for the path test.
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
							} else {
								// A blocked path drops the action to WAIT, so no further pushes
								// happen until a new target is set.
								this.field_188491_h = Action.WAIT;
							}
						}
					}
				}

				// Steps the bounding box towards the target and reports whether the path is free
				private boolean checkCollision(double x, double y, double z, double steps) {
					// With 5 steps toward an offset of (3, 4, 0), each step shifts the box by
					// (0.6, 0.8, 0); the loop tests steps 1 to 4, never the target box itself. A
					// distance of 1 or less skips the loop and returns true.
					double dx = (x - CustomEntity.this.field_70165_t) / steps;
					double dy = (y - CustomEntity.this.field_70163_u) / steps;
					double dz = (z - CustomEntity.this.field_70161_v) / steps;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < steps; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						// Fails if either func_72839_b returns a non-empty list or func_195586_b
						// returns false for the shifted box.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}

					return true;
				}
			};
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3D));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3D));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 0.5D));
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
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_180430_e(float distance, float multiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76379_h is refused with false; every other source
			// goes to the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when present, so a missing one is skipped instead of
			// causing a NullPointerException; the base values become 0, 0.4, 25 and 1.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1D);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Ignores the partner argument and creates a fresh instance of the static type in this
			// entity's world.
			return (MCreatorBearBee.CustomEntity) entity.func_200721_a(field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Returns the given size's field_220316_b when func_70631_g_ is true, and otherwise a
			// fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Matches only by item identity with MCreatorTreat.block; the stack count is not
			// checked, and a null stack yields false.
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// The first two branches return early, so only the third path reaches the limb-swing
			// update at the end.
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
				// The block just below the bottom of the bounding box supplies the slipperiness.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				// With slipperiness 0.6 on the ground, f is 0.546 and f1 is 0.16 / 0.163, about
				// 0.98, so the acceleration 0.1 * f1 is about 0.098; in the air it is 0.02 and the
				// damping is 0.91.
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				// Motion is multiplied by f after the move, so on that ground about 54.6 percent
				// of the velocity carries over each tick.
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}

			// Saves last tick's swing amount before it is updated.
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved this tick, times 4 and capped at 1: moving 0.1 blocks
			// gives 0.4, and moving 0.25 or more gives 1.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}

			// Eases the amount 40 percent of the way toward the target each tick, so from 0 toward
			// 1 it goes 0.4, then 0.64; field_184619_aG accumulates it as a running position.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}
	/**
	 * Single-part model whose geometry all sits in bb_main, so rotating bb_main turns every box
	 * together.
	 */
	public static class Modelbear_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelbear_bee() {
			// The UV offsets of the boxes below refer to a 64 by 64 texture.
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			// Pivot at (0, 24, 0); box coordinates are offsets from it, so negative y values place
			// boxes above the pivot.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 6, -6.0F, -15.0F, -6.0F, 3, 2, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 0, 3.0F, -15.0F, -6.0F, 3, 2, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 10, 33, -3.0F, -14.0F, -6.0F, 1, 1, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 7, 2.0F, -14.0F, -6.0F, 1, 1, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -6.0F, -13.0F, -6.0F, 1, 3, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 5.0F, -13.0F, -6.0F, 1, 3, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 33, -7.0F, -14.0F, -6.0F, 1, 3, 4, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 6.0F, -14.0F, -6.0F, 1, 3, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Renders only bb_main, scaled by f5; the other arguments are unused.
			bb_main.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float limbSwing, float limbSwingAmount, float ticks, float yaw, float pitch, float scale) {
			super.func_212844_a_(e, limbSwing, limbSwingAmount, ticks, yaw, pitch, scale);
			// Converts degrees to radians: a yaw of 90 divided by 180/π gives π/2.
			this.bb_main.field_78796_g = yaw / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = pitch / (180F / (float) Math.PI);
		}
	}
}
