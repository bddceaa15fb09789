/*
 * Defines a flying creature mob, registers it with a spawn egg and natural spawns in three biomes,
 * and supplies its client-side renderer and box model. The entity type is built once in
 * initElements and kept in the static field, which the spawn setup, the packet constructor, the
 * spawn egg and breeding all read afterwards. Movement is split between a priority-1 goal that
 * picks random 3D destinations and a replacement movement controller that pushes velocity toward
 * them in short pulses, while ground walking, looking and panic goals run at lower priorities. The
 * model draws one body box and two flat side slabs, and turns them with the head angles it
 * receives.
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
public class MCreatorBraveBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements runs, so init, the spawn egg supplier and both entity
	 * constructors depend on that call having happened first.
	 */
	public static EntityType entity = null;

	public MCreatorBraveBee(Elementsbee_swarm_craft instance) {
		super(instance, 3);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// below receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory sends spawn packets to the packet constructor, and tracking range 64
		// with update interval 1 keeps clients synced every tick within that range.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("bravebee").setRegistryName("bravebee");
		// Suppliers are stored rather than values, so the lambdas read the static field only when
		// they are invoked later.
		elements.entities.add(() -> entity);
		// The two int arguments are the spawn egg's colours, and the egg is placed in the mod's
		// creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -6316129, -921103, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("bravebee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Every registered biome is scanned, but spawning is added only to those whose key matches
		// one of the three names below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("mountains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("stone_shore")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("desert")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// The spawn entry uses weight 1 with a group size of exactly 1, under the CREATURE
			// classification.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawn placement is ground-based and checked against the heightmap that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						// All instances of the entity share this single texture.
						return new ResourceLocation("bee_swarm_craft:textures/bravebee1.png");
					}
				});
	}

	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor with the static type, so it fails to construct
			// correctly if initElements has not run yet.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		protected void func_184651_r() {
			// Priority 1 puts this wander goal ahead of the walking, looking and panic goals added
			// below, and the MOVE flag makes it compete with them for movement.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Flag.MOVE));
				}

				// Starts when the controller holds no target, or when the squared distance to the
				// target is under 1 or over 3600 (beyond 60 blocks); for example, a target 70
				// blocks away gives d = 4900, so a new destination is chosen.
				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					if (!movecontroller.func_75640_a())
						return true;
					double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
					double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
					double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					return d < 1 || d > 3600;
				}

				// Returning false ends the goal right after it starts, so each activation only
				// sets one destination.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (nextFloat*2-1)*16, which falls in [-16, 16), so the
					// target lies in a 32-block cube centred on the bee; for example, nextFloat
					// 0.75 gives +8.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// Replaces the default controller; the goal above reads this same object to test for a
			// target and to set one, so the two share the target and its action state.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					// Only the MOVE_TO action is handled here; once the action becomes WAIT, this
					// method does nothing until a new target is set.
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// The timer drops by one per call and, when it runs out, is refilled by
						// nextInt(5)+2 (2 to 6), so steering happens only every few ticks.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d was a squared distance up to this point and becomes the true
							// distance after this line.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// Adds a 0.1-length push toward the target to the current motion;
								// for example, dx=3, dy=0, dz=4 gives d=5 and a push of (0.06, 0,
								// 0.08).
								Vec3d vec = new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1);
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(vec));
							} else {
								// A blocked path drops the target, which makes the goal's start
								// condition true again and a new destination gets picked.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				private boolean checkCollision(double x, double y, double z, double distance) {
					// The per-axis deltas form a unit vector, so each loop step moves the box one
					// block along the line to the target.
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					// Steps run while i < distance, so a 5-block trip tests 4 shifted boxes; a
					// trip of 1 block or less tests none and always passes.
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						// The path fails as soon as the first world query on the shifted box
						// returns a non-empty list or the second returns false.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb))
							return false;
					}
					return true;
				}
			};
			// Priorities 2 to 5 add ground wandering, random looking and a 0.5-speed panic behind
			// the flying goal.
			this.field_70714_bg.func_75776_a(2, new WaterAvoidingRandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.3));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 0.5));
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

		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// That one damage source is refused outright, before the superclass can apply it.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when func_110148_a returns non-null, giving base values
			// 0, 0.4, 25 and 3 in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The offspring is a new instance of the same static type, created in the parent's
			// world.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		public float func_213348_b(Pose pose, EntitySize size) {
			// Uses the size's own field_220316_b when func_70631_g_ is true, otherwise a fixed
			// 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		public boolean func_70877_b(ItemStack stack) {
			// Only stacks whose item matches MCreatorTreat.block or MCreatorPineapple.block are
			// accepted; null or any other item gives false.
			if (stack == null)
				return false;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(MCreatorPineapple.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		public void func_213352_e(Vec3d dir) {
			// The first and last branches apply a flat 0.02 acceleration and damp motion by 0.8
			// and 0.5; only the middle branch uses block slipperiness.
			if (this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
			} else if (!this.func_180799_ab()) {
				// The block sampled is the one just under the bottom of the bounding box.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				// With slipperiness 0.6 on the ground, f = 0.546 and f1 = 0.16/0.1628 ≈ 0.98, so
				// acceleration is about 0.098; in the air the flat 0.02 is used instead.
				float f1 = 0.16F / ((f) * (f) * (f));
				// f is rebuilt with the same rule, because the damping multiplier needs the
				// friction value again after f1 has been derived from it.
				f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Horizontal distance moved this tick times 4, capped at 1; for example, moving
				// 0.1 blocks gives 0.4.
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f2 > 1.0F) {
					f2 = 1.0F;
				}
				// Eases the stored value 40% of the way toward f2 each tick and accumulates it in
				// field_184619_aG.
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
			}
		}

		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
	}

	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelbasic_bee() {
			// These two values set the 64 by 64 texture size that the box UV offsets below index
			// into.
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			// The pivot at y=24 places the box coordinates relative to the model's base.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// A 10x10x12 body box, followed by two 7x1x10 slabs placed on opposite sides of it at
			// x=-12 and x=+5.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root part is drawn, which also draws the three boxes attached to it, at the
			// scale passed in f5.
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
			// Degrees become radians by dividing by 180/π; for example, 90 gives about 1.571, and
			// the whole model turns with these angles.
			bb_main.field_78796_g = f3 / (180f / (float) Math.PI);
			bb_main.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}
}
