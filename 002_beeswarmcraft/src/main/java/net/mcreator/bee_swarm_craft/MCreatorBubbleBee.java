/*
 * Registers a mob type named "bubblebee" with a spawn egg, adds it as a creature spawn to three
 * named biomes, and on the client binds a renderer that draws it with a three-box model and one
 * fixed texture. initElements builds the type and stores it in the static entity field, which the
 * spawn setup, spawn egg supplier, packet constructor and breeding code all read, so they rely on
 * it having run first. The nested entity wires a random-target goal to a custom movement
 * controller that pushes velocity toward the target only when a stepped box sweep finds the way
 * clear. It also overrides sounds, attributes, damage, breeding items and travel physics.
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
public class MCreatorBubbleBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Null until initElements assigns it; every later user reads this shared static rather than
	 * holding its own copy.
	 */
	public static EntityType entity = null;

	public MCreatorBubbleBee(Elementsbee_swarm_craft instance) {
		super(instance, 11);
		// Putting this object on the mod event bus is what makes the @SubscribeEvent method
		// registerModels get called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and, through the packet constructor,
		// the client factory; the same "bubblebee" name is used for the type and its registry
		// entry.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("bubblebee")
				.setRegistryName("bubblebee");
		// A supplier is stored rather than the value, and the lambda reads the static field when
		// it is called, not when it is created.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier so it captures the entity type only after the
		// assignment above; it shares the "bubblebee" registry name with the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -5253130, -12874031, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
				.setRegistryName("bubblebee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked against three keys; a key without a namespace resolves
		// to the "minecraft" namespace, and any biome that matches none of them is skipped.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("birch_forest_hills")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// A SpawnListEntry with weight 1 and group size 1 to 1 is appended to the biome's
			// CREATURE list.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Placement is registered once for the type after the loop, as ON_GROUND against the
		// MOTION_BLOCKING_NO_LEAVES heightmap with the MobEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only; the renderer uses a 0.5 shadow size, and the texture is the same for every
		// instance.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/bubble_bee.png");
				}
			};
		});
	}

	public static class CustomEntity extends AnimalEntity {
		/**
		 * The packet is ignored; the instance is built from the static entity type, so that type
		 * must already be set.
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
			// The priority-1 goal claims the MOVE flag and picks wandering targets for the custom
			// controller installed below.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts when the controller is not busy, or when the squared distance to its
				// target is under 1 or over 3600 (60 blocks); for example, a target 70 blocks away
				// gives 4900, so a new target is picked.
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

				// Each axis is offset by (nextFloat*2-1)*16, which lies in [-16, 16); a roll of
				// 0.75 gives +8 blocks. The point is handed to the controller with 0.5.
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					double d0 = CustomEntity.this.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double d1 = CustomEntity.this.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double d2 = CustomEntity.this.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					CustomEntity.this.func_70605_aq().func_75642_a(d0, d1, d2, 0.5D);
				}
			});
			// The replacement controller acts only in MOVE_TO and pushes velocity at most once
			// every few ticks instead of every tick.
			this.field_70765_h = new MovementController(this) {
				private int patchChangeTimer;

				public void func_75641_c() {
					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double xDir = this.field_75646_b - CustomEntity.this.field_70165_t;
						double yDir = this.field_75647_c - CustomEntity.this.field_70163_u;
						double zDir = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = xDir * xDir + yDir * yDir + zDir * zDir;
						// The post-decrement tests the old value; a timer at 0 passes, drops to
						// -1, then gains nextInt(5)+2, so a roll of 3 leaves 4 ticks until the
						// next push.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer = this.patchChangeTimer + CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the true distance and serves both as the sweep step count
							// and as the divisor that makes each push a 0.1-long unit vector; a
							// target 10 blocks along x adds (0.1, 0, 0) after a 9-step sweep.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(xDir / d * 0.1D, yDir / d * 0.1D, zDir / d * 0.1D)));
							} else {
								// A blocked path leaves MOVE_TO, so no further pushes happen until
								// a new target is set.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}

				// Steps the bounding box toward the target and reports whether the path is free of collisions
				private boolean checkCollision(double x, double y, double z, double steps) {
					// Dividing by steps, which is about the distance, makes each step roughly one
					// block long; under about one block the loop never runs and the path counts as
					// clear.
					double xDir = (x - CustomEntity.this.field_70165_t) / steps;
					double yDir = (y - CustomEntity.this.field_70163_u) / steps;
					double zDir = (z - CustomEntity.this.field_70161_v) / steps;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < steps; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(xDir, yDir, zDir);
						// The sweep fails as soon as the world reports any colliding box for the
						// moved box, or when the second world check returns false.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb))
							return false;
					}
					return true;
				}
			};
			// The other four goals come after the custom goal in priority: two walking goals at
			// 0.3, a look goal, and a panic goal at 0.5.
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Left empty, so nothing the superclass does for this call happens.
		 */
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only this one damage source is refused outright; every other source goes through the
			// superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the entity has it, so an absent one is skipped instead
			// of throwing.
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
			// The partner is ignored; the offspring is simply a fresh instance of the static type
			// in this world.
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// The size's own field is used when func_70631_g_ is true; otherwise the value is a
			// fixed 1.3.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Items are compared through a fresh one-item stack for each block; a null stack or
			// any other item is rejected.
			if (stack == null)
				return false;
			if (new ItemStack(MCreatorBlueberry.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}

		/**
		 * Empty, so this per-move callback does nothing for this mob.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// The first two branches accelerate by 0.02, move, damp by 0.8 or 0.5, and return
			// early, which skips the swing update at the end.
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
				// The block sampled is the one just below the bounding box's bottom, at the
				// entity's x and z.
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				// On ground with slipperiness 0.6, f = 0.546 and f³ ≈ 0.163, so f1 ≈ 0.98 and the
				// acceleration is about 0.098; in the air it stays 0.02.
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
			// Horizontal distance moved since the previous tick, times 4 and capped at 1; 0.1
			// blocks gives 0.4.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			// Eases 40% toward f2, so from 0 toward 0.4 it becomes 0.16, and that value is added
			// to the running total below.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}

	/**
	 * The model has a 64 by 64 texture and a single part pivoted at (0, 24, 0), holding a 10×10×12
	 * box and two flat 7×1×10 boxes on either side of it.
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
			// Only bb_main is drawn, at scale f5.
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
			// f3 and f4 are converted from degrees to radians (90 becomes about 1.571) before
			// being stored in the part's rotation fields.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
