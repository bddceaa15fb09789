/*
 * Registers a creature entity type and a spawn egg for it, adds the entity to the spawn lists of
 * four named biomes, and on the client binds a renderer that draws a three-box model with one
 * texture. initElements has to run before init, before the renderer is used and before any entity
 * is built, because all of them read the static entity field it fills. The entity swaps in its own
 * movement controller, which pushes its motion straight toward a target in short bursts after
 * stepping a copy of its bounding box along the path. A priority-1 goal picks those targets at
 * random within 16 blocks on each axis. Its travel method scales motion by different factors in
 * water, in lava, and on land or in the air.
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
public class MCreatorRadBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, biome spawn entries, placement rule,
	 * network constructor and func_90011_a all read it later.
	 */
	public static EntityType entity = null;

	public MCreatorRadBee(Elementsbee_swarm_craft instance) {
		super(instance, 8);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent
		// through its @SubscribeEvent annotation.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Hitbox is 0.6 wide and 1.8 tall, with tracking range 64 and update interval 1; the same
		// name "radbee" is passed to func_206830_a and used as the registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("radbee").setRegistryName("radbee");
		// The supplier reads the static field when it is called, not when the lambda is created,
		// so it returns the type built on the line above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours, and the egg goes into the
		// mod's creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -921103, -833235, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("radbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is checked, but only swamp, plains, birch_forest_hills and
		// birch_forest pass the test below. Each of those four gets one spawn entry with the
		// values 1, 1, 1.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("swamp")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawning is limited to the ground surface, using the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			// The 0.5f passed to MobRenderer is its shadow size; every instance gets the same
			// texture, whatever its state.
			return new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/radbee1.png");
				}
			};
		});
	}

	public static class CustomEntity extends AnimalEntity {
		/**
		 * Constructor used for client-side network spawns; it depends on the static type already
		 * being built.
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
			// Registered at priority 1, ahead of the walking, looking and panic goals added below
			// at 2 to 5.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					// Returns true when the controller reports no pending target. Otherwise it
					// returns true only if the squared distance to the target is under 1 or over
					// 3600, meaning within 1 block or beyond 60 blocks.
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

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis moves by (nextFloat*2-1)*16, so the new target lies up to 16
					// blocks away from the current position on each axis.
					double d0 = CustomEntity.this.field_70165_t
							+ (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double d1 = CustomEntity.this.field_70163_u
							+ (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double d2 = CustomEntity.this.field_70161_v
							+ (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					CustomEntity.this.func_70605_aq().func_75642_a(d0, d1, d2, 0.5F);
				}
			});
			// The movement controller acts only in MOVE_TO, and only every few ticks. It checks
			// the straight path and, if the path is clear, pushes the entity toward the target; if
			// not, it gives up by switching to WAIT.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;

				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double d0 = this.field_75646_b - CustomEntity.this.field_70165_t;
						double d1 = this.field_75647_c - CustomEntity.this.field_70163_u;
						double d2 = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						// The test uses the value before the decrement, and nextInt(5)+2 adds 2 to
						// 6 ticks before the next push.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							d3 = MathHelper.func_76133_a(d3);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
								// Adds a vector of length 0.1 pointing at the target. For example,
								// with offsets (3, 4, 0) the distance is 5 and the push is (0.06,
								// 0.08, 0).
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(
										new Vec3d(d0 / d3 * 0.1, d1 / d3 * 0.1, d2 / d3 * 0.1)));
							} else {
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Splits the path into about step pieces and shifts a copy of the bounding box one
				// piece at a time, testing each position. At distance 5 it tests 4 positions, each
				// 1 block further on. At distance 1 or less the loop does not run and the method
				// returns true.
				private boolean checkCollision(double x, double y, double z, double step) {
					double d3 = (x - CustomEntity.this.field_70165_t) / step;
					double d4 = (y - CustomEntity.this.field_70163_u) / step;
					double d5 = (z - CustomEntity.this.field_70161_v) / step;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < step; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d3, d4, d5);
						if (!CustomEntity.this.field_70170_p
								.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Fixed creature attribute returned for every instance.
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
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Overridden with an empty body, so the base class's handling for this call does not run;
		 * the same applies to func_184231_a below.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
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
			// Each base value is set only when the attribute exists on this entity. The values are
			// 0, 0.4, 25 and 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The ageable argument is ignored; a new instance of this same type is created in the
			// current world.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// Uses the size's own value when func_70631_g_ is true, otherwise a fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Returns true only if the stack's item is the same object as the item from
			// MCreatorStrawberry.block or from MCreatorTreat.block; a null stack returns false.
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
			// In water, motion is scaled by 0.8 after each move, and in lava by 0.5. Both branches
			// return early, so the limb-swing update at the end runs only on land or in the air.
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
				// Samples the block one unit below the bottom of the bounding box.
				BlockPos ground = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b - 1.0D, field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(field_70170_p, ground, this) * 0.91F;
				}
				// With slipperiness 0.6 on the ground, f = 0.546 and f1 = 0.16/0.163 ≈ 0.98, so
				// the step is 0.1*f1 ≈ 0.098. In the air f stays 0.91 and the step is 0.02.
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(field_70170_p, ground, this) * 0.91F;
				}
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved this tick times 4, capped at 1. field_70721_aZ then moves
			// 40% of the way toward that value, and field_184619_aG adds it up over time.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

			if (f2 > 1.0F) {
				f2 = 1.0F;
			}

			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

	}

	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelbasic_bee() {
			// The texture sheet is 64 by 64, matching the UV offsets of the boxes below.
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new RendererModel(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// A central 10x10x12 box, with two 7x1x10 slabs placed on either side of it, one
			// spanning x -12 to -5 and the other 5 to 12.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
			bb_main.func_78785_a(scale);
		}

		/**
		 * Assigns x, y and z to the part's three angle fields.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			// Dividing by 180/π turns f3 and f4 from degrees into radians. For example, f3 = 90
			// gives about 1.571 for field_78796_g.
			bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			bb_main.field_78795_f = f4 / (180F / (float) Math.PI);

		}
	}

}
