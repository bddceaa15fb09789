/*
 * Defines a passive animal mob together with its spawn egg, forest spawning, client renderer and
 * box model. initElements builds the EntityType into the static entity field and queues suppliers
 * that read it, so init, the spawn egg, the packet constructor and breeding all depend on
 * initElements having run first. Movement pairs a goal that picks random points up to 16 blocks
 * away on all three axes with a replacement MovementController that pushes velocity straight
 * toward that point while the path is clear, alongside stock walking, looking and panic goals.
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
public class MCreatorRiley_Bee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Stays null until initElements assigns it; every other use in this class reads it afterwards.
	 */
	public static EntityType entity = null;
	public MCreatorRiley_Bee(Elementsbee_swarm_craft instance) {
		super(instance, 20);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 1 set how the type is synced to clients, and the
		// custom client factory routes spawn packets to the packet constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("riley_bee").setRegistryName("riley_bee");
		// Registered as suppliers so they read entity lazily, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -14996939, -833235, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
						.setRegistryName("riley_bee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("forest")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Only the biome whose key equals "forest" reaches this line, and it gets one spawn
			// entry with the numbers 1, 1, 1.
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Uses the static entity, so it fails to register anything useful if initElements has not
		// run yet.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client-only binding of CustomEntity to a MobRenderer using Modelbasic_bee with shadow
		// size 0.5 and a fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			return new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bee_swarm_craft:textures/rileybee2.png");
				}
			};
		});
	}
	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and builds the instance from the shared static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			this.func_94061_f(false);
		}
		
		protected void func_184651_r() {
			// Priority 1 is the highest of the goals added here, and the MOVE flag keeps it from
			// running alongside other movement goals.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}
				
				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					// When the move controller reports false from func_75640_a, there is no
					// target, so a new point is wanted.
					if(!movecontroller.func_75640_a())
						return true;
					else {
						double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// Compares squared distance, so d < 1 means within 1 block of the target
						// and d > 3600 means more than 60 blocks away; in between, the current
						// target is kept.
						return d < 1 || d > 60 * 60;
					}
				}
				
				public boolean func_75253_b() {
					return false;
				}
				
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat() * 2 - 1 lies in [-1, 1), so each axis gets an offset in [-16,
					// 16), e.g. 0.75 gives +8.
					double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2 - 1) * 16;
					double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2 - 1) * 16;
					double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2 - 1) * 16;
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
				}
			});
			// Replaces the default controller so the random target above is reached by steering
			// velocity directly, including on the vertical axis.
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if(this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// Only re-steers when the timer runs out; the post-decrement plus
						// nextInt(5) + 2 spaces re-steers 2 to 6 calls apart, e.g. timer 0 becomes
						// -1 then 1 to 5.
						if(this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer = this.patchChangeTimer + CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// From here d is the real distance, so dx / d etc. form a unit vector;
							// with dx=3, dy=0, dz=4, d=5 and the added velocity is (0.06, 0,
							// 0.08).
							d = MathHelper.func_76133_a(d);
							if(this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1D, dy / d * 0.1D, dz / d * 0.1D)));
							} else {
								// A blocked path drops the target, which in turn lets the goal's
								// func_75250_a pick a new one.
								this.field_188491_h = MovementController.Action.WAIT;
							}
						}
					}
				}
				private int patchChangeTimer;
				// Steps the entity's box toward the target one unit at a time for each whole step
				// below distance, e.g. distance 5 checks 4 shifted boxes; distance 1 or less
				// checks nothing and returns true.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for(int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						// Fails on either a non-empty result from func_72839_b or false from
						// func_195586_b at any step.
						if(!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
								|| !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
							return false;
						}
					}
					return true;
				}
			};
			// Lower numbers win in the goal selector, so these stock goals only run when the
			// random-point goal is not holding the MOVE flag.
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
			return 1;
		}
		
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}
		
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76379_h is rejected before the superclass sees it.
			if(source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		
		@Override
		protected void func_110147_ax() {
			// The superclass must register attributes first; each null check skips an attribute
			// this entity does not have.
			super.func_110147_ax();
			if(this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if(this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if(this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
		
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// The child is a fresh instance of the same static type in this entity's world.
			return (CustomEntity) entity.func_200721_a(field_70170_p);
		}
		
		public float func_213348_b(Pose pose, EntitySize size) {
			// When func_70631_g_ is true the size's own field_220316_b is used, otherwise a fixed
			// 1.3.
			return func_70631_g_() ? size.field_220316_b : 1.3f;
		}
		
		/**
		 * Accepts a stack only when its item equals the item of MCreatorStrawberry.block or
		 * MCreatorTreat.block; each comparison builds a one-item stack just to read its item.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null) {
				return false;
			} else if (new ItemStack(MCreatorStrawberry.block, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			} else if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			}
			return false;
		}
		
		public void func_213352_e(Vec3d dir) {
			// Both fluid branches return early with acceleration 0.02 and damping 0.8 or 0.5, so
			// the limb-swing update at the end runs only in the third branch.
			if(this.func_70090_H()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
				return;
			} else if(this.func_180799_ab()) {
				this.func_213309_a(0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
				return;
			} else {
				BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
				float f = 0.91F;
				if(this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				// f1 offsets ground friction: with plain air f = 0.91, f1 = 0.16 / 0.7536 ≈ 0.212,
				// while a ground slipperiness of 0.6 gives f = 0.546 and f1 ≈ 0.983, so ground
				// acceleration 0.1 * f1 grows as grip grows.
				float f1 = 0.16F / (f * f * f);
				// f is rebuilt the same way, so the damping below uses the same friction that
				// produced f1.
				f = 0.91F;
				if(this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}
				
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}
			
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved this tick times 4, capped at 1; moving 0.1 gives 0.4.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if(f2 > 1.0F) {
				f2 = 1.0F;
			}
			
			// Eases the swing amount 40% of the way toward f2, e.g. from 0 toward 0.4 gives 0.16,
			// and then adds it to the running swing position.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}		
	}

	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelbasic_bee() {
			// Texture size 64 by 64 matches the texture offsets of the three boxes below.
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			// Pivot at y 24, so the boxes' negative y values sit above that point.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
		}
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			bb_main.func_78785_a(scale);
		}
		/**
		 * Helper that sets all three rotation angles of a part at once.
		 */
		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		// Turns the whole body with the head yaw and pitch (degrees to radians).
		@Override
		public void func_212844_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			super.func_212844_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			bb_main.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			bb_main.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
