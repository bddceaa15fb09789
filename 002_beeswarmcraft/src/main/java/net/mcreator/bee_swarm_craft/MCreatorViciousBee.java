/*
 * Registers a creature that steers toward random 3D points, together with its spawn egg, natural
 * spawns in every biome and a client renderer. initElements builds the static entity type first.
 * The spawn egg supplier, the biome entries added in init and the packet constructor all read that
 * static field, so they must run after it is set. Inside CustomEntity, a priority-1 goal picks
 * targets within 16 blocks per axis, and a replaced movement controller pushes the velocity toward
 * them in short bursts while the path stays free. func_213352_e then applies its own drag, and
 * Modelvicious_bee supplies the box geometry the renderer draws.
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
public class MCreatorViciousBee extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Null until initElements runs; the suppliers, the biome spawn setup and the packet
	 * constructor all read it later.
	 */
	public static EntityType entity = null;
	public MCreatorViciousBee(Elementsbee_swarm_craft instance) {
		super(instance, 41);
		// Registering on the mod event bus is what lets registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Both factories are CustomEntity constructors: the type-and-world one for normal creation
		// and the packet one for client spawns. Velocity updates are on, with tracking range 64
		// and update interval 1.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("viciousbee")
				.setRegistryName("viciousbee"));
		// The lambda reads the static field when invoked, so it returns the type built just above.
		elements.entities.add(() -> entity);
		// The spawn egg shares the registry name "viciousbee" with the entity type and is placed
		// in MCreatorBeeSwarmCraft.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -15854562, -13676954,
				new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("viciousbee"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs at common setup, after initElements, so entity is already set. Every biome in the
		// Forge registry gets one 1, 1, 1 entry for this type in its CREATURE list.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
		}
		// Spawn placement is ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MobEntity::func_223315_a as the check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Client only. Every instance is drawn with the same model and texture path, whatever
		// entity is passed to func_110775_a.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new Modelvicious_bee(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bee_swarm_craft:textures/vicousbee1.png");
					}
				});
	}
	public static class CustomEntity extends AnimalEntity {
		/**
		 * Delegates with the static type, so client spawn packets need initElements to have run
		 * first.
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
			// Added at priority 1, ahead of the walking goals at 2 and 3, the look goal at 4 and
			// panic at 5.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				// Picks a random point nearby to fly to when idle or too far from the current target
				{
					// The MOVE flag makes this goal compete with the walking goals for control of
					// movement.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// True when the controller's func_75640_a is false. Otherwise it compares the
				// squared distance to the current target: 0.8 blocks away gives 0.64 < 1 and 70
				// blocks gives 4900 > 3600 (60 squared), so both trigger a new pick, while
				// anything from 1 to 60 blocks keeps the target.
				public boolean func_75250_a() {
					MovementController movecontroller = CustomEntity.this.func_70605_aq();
					if (!movecontroller.func_75640_a()) {
						return true;
					} else {
						double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
						double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
						double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						return d < 1.0D || d > 3600.0D;
					}
				}

				// Always false, so each activation is a single target pick and nothing more.
				public boolean func_75253_b() {
					return false;
				}

				// Each axis maps nextFloat to the range -1 to 1 and scales it by 16; a draw of
				// 0.75 gives +8 blocks. The point goes to func_75642_a at speed 0.5 and may lie
				// inside blocks, which checkCollision later rejects.
				public void func_75249_e() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
				}

			});

			// Replaces the default controller. Only the MOVE_TO action is handled here; any other
			// action leaves the velocity untouched.
			field_70765_h = new MovementController(this) {
				// Ticks until the next steering push. It starts at 0, so the first MOVE_TO tick
				// pushes at once.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {

					if (this.field_188491_h == MovementController.Action.MOVE_TO) {
						double dx = this.field_75646_b - CustomEntity.this.field_70165_t;
						double dy = this.field_75647_c - CustomEntity.this.field_70163_u;
						double dz = this.field_75644_d - CustomEntity.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// Post-decrement: a reading of 0 turns into -1, and adding nextInt(5)+2
						// leaves 1 to 5. That value is read down to 0 again, so pushes come every
						// 2 to 6 ticks.
						if (this.patchChangeTimer-- <= 0) {

							this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
							// d now holds the real distance, so dx/d, dy/d and dz/d form a unit
							// vector.
							d = MathHelper.func_76133_a(d);
							if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// Adds 0.1 along the unit vector toward the target to
								// func_213322_ci() once per push, not once per tick.
								CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1D, dy / d * 0.1D, dz / d * 0.1D)));
							} else {
								// A blocked path switches the action to WAIT, which stops further
								// pushes toward this target.
								this.field_188491_h = MovementController.Action.WAIT;

							}
						}
					}
				}

				// Slides the entity's box toward the target in steps one block long and tests each
				// position. For a distance of 4.5 the loop runs for i = 1 to 4; a distance of 1 or
				// less runs no steps and returns true.
				private boolean checkCollision(double x, double y, double z, double distance) {
					double dx = (x - CustomEntity.this.field_70165_t) / distance;
					double dy = (y - CustomEntity.this.field_70163_u) / distance;
					double dz = (z - CustomEntity.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						// A step fails if func_72839_b returns any boxes or func_195586_b reports
						// false.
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

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by these names in the Forge sound registry.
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

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76379_h is refused (false) before the normal handling
			// runs.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}


		@Override
		protected void func_110147_ax() {
			// super runs first so the attribute instances exist. Each set is guarded, and an
			// absent attribute is skipped without error.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);

		}

		/**
		 * Ignores the partner argument and creates a fresh instance of the static type in this
		 * entity's world.
		 */
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			return (CustomEntity) entity.func_200721_a(this.field_70170_p);
		}

		@Override
		public float func_213348_b(Pose pose, EntitySize size) {
			// When func_70631_g_ is true it returns the size's field_220316_b; otherwise it
			// returns 1.3 for every pose.
			return this.func_70631_g_() ? size.field_220316_b : 1.3F;
		}

		/**
		 * Accepts only the item of MCreatorTreat.block, compared by item identity with the count
		 * ignored; null gives false.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null) {
				return false;
			} else {
				if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
					return true;

			}
			return false;
		}
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		public void func_213352_e(Vec3d dir) {
			// Water and the func_180799_ab case apply a flat 0.02 push with drag 0.8 and 0.5. Both
			// return early, so the limb update at the end of the method runs only in the third
			// branch.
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
				float f = 0.91F;

				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				// With a ground slipperiness of 0.6, f is 0.546 and f cubed is about 0.163, so f1
				// is about 0.98 and the ground push is about 0.098. In the air f stays 0.91.
				float f1 = 0.16F / (f * f * f);
				// Recomputes the same f, which becomes the drag multiplier applied to the velocity
				// below.
				f = 0.91F;

				if (this.field_70122_E) {
					f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
				}

				// The push is 0.1 × f1 on the ground and 0.02 in the air. It is applied before
				// func_213315_a moves the entity, and the velocity is scaled by f afterwards.
				this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
				this.func_213315_a(MoverType.SELF, this.func_213322_ci());
				this.func_213317_d(this.func_213322_ci().func_186678_a(f));
			}

			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Horizontal distance moved this tick, times 4, capped at 1: a move of 0.15 gives 0.6.
			float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

			if (f2 > 1.0F) {
				f2 = 1.0F;
			}

			// Eases field_70721_aZ 40% toward f2 each tick, and field_184619_aG accumulates it.
			this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
	}

	public static class Modelvicious_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;

		public Modelvicious_bee() {
			// Sets both field_78090_t and field_78089_u to 64.
			field_78090_t = 64;
			field_78089_u = 64;

			bb_main = new RendererModel(this);
			// Pivot at 0, 24, 0. Each ModelBox below gives texture offsets, an origin relative to
			// this pivot, a size, zero inflation and no mirroring.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
			// Two flat 7 by 1 by 10 plates placed symmetrically at x -12 to -5 and 5 to 12 on
			// either side of the central box.
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -1.6F, -15.0F, -5.0F, 3, 2, 3, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 5, -1.6F, -14.0F, 1.0F, 3, 1, 3, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -1.6F, -12.0F, 6.0F, 3, 3, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 33, -0.6F, -12.0F, 7.0F, 1, 3, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 6, -0.6F, -13.0F, 8.0F, 1, 3, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 0, -1.6F, -11.0F, 7.0F, 3, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 22, -1.6F, -12.0F, 8.0F, 3, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 5, 22, -0.6F, -12.0F, 9.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 8, 9, -0.6F, -13.0F, 10.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 28, -0.6F, -16.0F, 3.0F, 1, 1, 3, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 27, -0.6F, -15.0F, 2.0F, 1, 1, 3, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 4, -1.6F, -15.0F, 3.0F, 3, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 2, -1.6F, -16.0F, 4.0F, 3, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 29, 29, -0.6F, -17.0F, 4.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 5, 27, -0.6F, -18.0F, 5.0F, 1, 1, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 9, -1.6F, -17.0F, -4.0F, 3, 2, 1, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, -0.6F, -17.0F, -5.0F, 1, 2, 3, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 4, 33, -0.6F, -19.0F, -4.0F, 1, 3, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Draws only bb_main at scale f5; the other arguments are ignored.
			bb_main.func_78785_a(f5);
		}

		public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
			// Writes the angles straight into the given part's field_78795_f, field_78796_g and
			// field_78808_h.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only delegates, so the model gets no pose changes of its own.
			super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
			
		}
	}
}
