/*
 * Defines a flying, breedable creature for the mod: its entity type, a spawn egg, natural spawning
 * in three biomes, a client renderer and a block model. initElements builds the type into the
 * static entity field, and the egg, spawn setup, packet constructor, breeding and renderer all
 * read that field, so it must run first. CustomEntity wanders by picking random 3D targets that
 * its own movement controller steers toward with small velocity nudges, and it waits when the
 * straight line is blocked. Its travel method replaces the parent's physics with water, lava and
 * ground friction branches and then updates the limb-swing animation.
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
public class MCreatorLoinBee extends Elementsbee_swarm_craft.ModElement {
	public static EntityType entity = null;

	public MCreatorLoinBee(Elementsbee_swarm_craft instance) {
		super(instance, 26);
		// Registering on the mod event bus is what lets the @SubscribeEvent method below receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The type and the spawn egg share the registry name "loinbee"; every other member reads
		// the static field assigned here.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("loinbee")
				.setRegistryName("loinbee");
		// Suppliers defer reading the field until the registries call them, after it has been
		// assigned.
		elements.entities.add(() -> entity);
		// The two integers are the egg's two colours, and the egg is placed in the mod's creative
		// tab.
		elements.items.add(() -> new SpawnEggItem(entity, -1723848, -1716424,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("loinbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is checked against three ids, which default to the minecraft
		// namespace, and only matches get a spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 1 with a group size from 1 to 1, so at most one of these spawns per spawn
			// attempt.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Shadow size 0.5, and every instance uses the single texture returned below.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelloin_bee(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/loinbee1.png");
					}
				});
	}
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet carries nothing used here; the type comes from the static field, so a
			// client spawn before initElements would pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Priority 1 ranks this above the walking goals at 2 to 5, which compete for the same
			// MOVE flag.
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
						double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						return d < 1 || d > 3600;
					}
				}
				@Override
				public boolean func_75253_b() {
					return false;
				}
				@Override
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat()*2-1 lies in [-1, 1), so each axis moves up to 16 blocks either
					// way; for example 0.75 gives +8.
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
				}
			});
			// Steers toward the move target every few ticks, waiting when the straight path is blocked
			this.field_70765_h = new MovementController(this) {
				// Starts at 0, so the first MOVE_TO tick steers at once.
				private int patchChangeTimer;
				@Override
				public void func_75641_c() {
					// Once the action is WAIT nothing happens here until a new target is set, and
					// that also makes the goal above eligible again.
					if (field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = field_75646_b - CustomEntity.this.field_70165_t;
						double dy = field_75647_c - CustomEntity.this.field_70163_u;
						double dz = field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// The timer counts down every tick; when it runs out, 2 to 6 ticks are
						// added before the next steering step.
						if (patchChangeTimer-- <= 0) {
							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d becomes the real distance, used both to get the unit direction and
							// as the step count for the collision check.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(field_75646_b, field_75647_c, field_75644_d, d)) {
								// Adds 0.1 along the unit direction to the current motion, so
								// speed builds up over several steps; for a target at dx=3, dz=4
								// the distance is 5 and the nudge is (0.06, 0, 0.08). The 0.5
								// speed passed with the target is not read.
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
							} else {
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}
				// Moves a copy of the bounding box along the line in steps of about one block
				// each; for d=5 it checks the four positions i=1..4, not the target itself, and
				// for d of 1 or less it checks none and returns true.
				private boolean checkCollision(double x, double y, double z, double steps) {
					double dx = (x - CustomEntity.this.field_70165_t) / steps;
					double dy = (y - CustomEntity.this.field_70163_u) / steps;
					double dz = (z - CustomEntity.this.field_70161_v) / steps;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < steps; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						// A position fails when the first world query returns any entry or the
						// second returns false.
						if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// These ground goals use speeds 0.3 and 0.5 and run only when the higher-priority
			// wander goal is not holding MOVE.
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
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1f;
		}

		/**
		 * Left empty so the parent's handling for this callback never runs; the same holds for the
		 * next override.
		 */
		@Override
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState blockIn, BlockPos pos) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is refused outright; every other source goes through the
			// parent.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only if the attribute is registered on this entity, so a
			// missing one is skipped rather than throwing.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The child is a fresh instance of this type in this world, whatever the partner is.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// A child takes its eye height from the given size, while an adult always uses 1.3.
			return func_70631_g_() ? size.field_220316_b
					: 1.3f;
		}

		@Override
		public void func_213352_e(Vec3d dir) {
			// The water and lava branches return early, so the limb-swing update at the end runs
			// only on land or in the air.
			if (func_70090_H()) {
				func_213309_a(0.02F, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				func_213317_d(func_213322_ci().func_186678_a(0.8F));
				return;
			} else if (func_180799_ab()) {
				func_213309_a(0.02F, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				func_213317_d(func_213322_ci().func_186678_a(0.5D));
				return;
			} else {
				// Samples the block just below the bottom of the bounding box for its
				// slipperiness.
				BlockPos ground = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b - 1.0D, field_70161_v);
				float f = 0.91F;
				if (field_70122_E) {
					f = field_70170_p.func_180495_p(ground).getSlipperiness(field_70170_p, ground, this) * 0.91F;
				}
				// Offsets friction so acceleration scales with grip: slipperiness 0.6 gives f =
				// 0.546 and f1 of about 0.98, so input is scaled by about 0.098; in the air the
				// input factor is a flat 0.02.
				float f1 = 0.16F / (f * f * f);
				f = 0.91F;
				if (field_70122_E) {
					f = field_70170_p.func_180495_p(ground).getSlipperiness(field_70170_p, ground, this) * 0.91F;
				}
				func_213309_a(field_70122_E ? 0.1F * f1 : 0.02F, dir);
				func_213315_a(MoverType.SELF, func_213322_ci());
				// Motion is then multiplied by f, 0.91 in the air, so velocity decays every tick.
				func_213317_d(func_213322_ci().func_186678_a(f));
			}
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = field_70165_t - field_70169_q;
			double d0 = field_70161_v - field_70166_s;
			// Horizontal distance moved this tick times 4, capped at 1; moving 0.1 gives 0.4, and
			// the swing amount then eases 40% of the way toward it.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4f;
			if (f2 > 1.0F) {
				f2 = 1.0F;
			}
			this.field_70721_aZ += (f2 - field_70721_aZ) * 0.4F;
			this.field_184619_aG += field_70721_aZ;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			// Only these two items count for breeding, compared by item so stack size does not
			// matter; a null stack is rejected first.
			if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(MCreatorPineapple.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return false;
		}
	}

	public static class Modelloin_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelloin_bee() {
			// The box texture offsets below assume a 64 by 64 texture.
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new RendererModel(this);
			// The pivot sits 24 units down, so the boxes' negative y offsets build the body upward
			// from the entity's feet.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 6, 5.0F, -10.0F, 0.0F, 7, 1, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 0, -12.0F, -10.0F, 0.0F, 7, 1, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 39, 17, 7.0F, -10.0F, -5.0F, 5, 1, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 33, 24, -12.0F, -10.0F, -5.0F, 5, 1, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 29, -7.0F, -15.0F, -5.0F, 14, 2, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, -7.0F, -3.0F, -5.0F, 14, 2, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 36, -7.0F, -13.0F, -5.0F, 2, 10, 5, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 33, 33, 5.0F, -13.0F, -5.0F, 2, 10, 5, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The whole model is a single part drawn at the scale passed in as f5.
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
			// Head yaw and pitch arrive in degrees and are converted to radians, so 90 becomes
			// about 1.5708; they turn the whole body because there is only one part.
			this.bb_main.field_78796_g = f3 / (float) (180 / Math.PI);
			this.bb_main.field_78795_f = f4 / (float) (180 / Math.PI);
		}
	}
}
