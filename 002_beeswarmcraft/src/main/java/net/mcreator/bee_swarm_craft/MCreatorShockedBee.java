/*
 * Defines a wandering creature: registers its entity type and spawn egg, adds it to the spawn list
 * of a single biome, and attaches a renderer on the client. The nested CustomEntity mixes a flying
 * wander goal and a hand-written movement controller with ground walking goals, and replaces
 * travel physics with its own damping rules. Modelbasic_bee supplies the three-box shape the
 * renderer draws. The static entity field is shared by every piece, so initElements must run
 * before init, the renderer factory, the packet constructor or breeding read it.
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
public class MCreatorShockedBee extends Elementsbee_swarm_craft.ModElement {
    /**
     * Stays null until initElements runs; the spawn egg, the spawn-list entry, the packet
     * constructor and breeding all read it later.
     */
    public static EntityType entity = null;
    public MCreatorShockedBee(Elementsbee_swarm_craft instance) {
        super(instance, 21);
        // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
        // receive the model event.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // CustomEntity::new serves both as the normal factory and as the client factory, the
        // latter through the packet constructor, which again relies on this field being set.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
                .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new)
                .func_220321_a(0.6f, 1.8f).func_206830_a("shockedbee").setRegistryName("shockedbee");
        // Suppliers are added rather than values, so the type and the egg are read only when the
        // element lists are consumed; the egg's lambda builds a new SpawnEggItem each time it is
        // called.
        elements.entities.add(() -> entity);
        // The two negative ints are the egg's packed primary and secondary colours.
        elements.items.add(() -> new SpawnEggItem(entity, -14996939, -921103, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
                .setRegistryName("shockedbee"));
    }
    @Override
    public void init(FMLCommonSetupEvent event) {
        // Every registered biome is scanned, but the key check lets only the one named taiga_hills
        // receive an entry, with weight 1 and a group size of exactly 1.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga_hills")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            ((Biome) biome).func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
        }
        // Placement is registered once, outside the loop, so it applies wherever the type spawns.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            // Every instance is drawn with the same fixed texture, whatever its state; 0.5f is
            // passed to the MobRenderer constructor next to the model.
            return new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("bee_swarm_craft:textures/shockedbee1.png");
                }
            };
        });
    }
    public static class CustomEntity extends AnimalEntity {
        /**
         * Used for client-side spawning; it ignores the packet and builds from the static type, so
         * it fails if initElements has not run.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 5;
            func_94061_f(false);
        }

        /**
         * Goal priorities are ordered, with the flying wander first at 1 and panic last at 5.
         */
        @Override
        protected void func_184651_r() {
            // Picks a random point within 16 blocks to fly to once the current target is reached or too far away
            this.field_70714_bg.func_75776_a(1, new Goal() {
                { this.func_220684_a(EnumSet.of(Goal.Flag.MOVE)); }

                @Override public boolean func_75250_a() {
                    MovementController movecontroller = CustomEntity.this.func_70605_aq();
                    // When func_75640_a returns false the goal may start at once; otherwise it
                    // starts only if the controller's target is under 1 block away (squared
                    // distance below 1) or beyond 60 blocks (squared distance above 3600).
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

                @Override public boolean func_75253_b() {
                    // Returning false stops the goal after its start step, so each activation sets
                    // one target and the goal has to be picked again to choose the next.
                    return false;
                }

                @Override public void func_75249_e() {
                    Random random = CustomEntity.this.func_70681_au();
                    // Each axis gets an offset in [-16, 16): for example nextFloat 0.75 gives (1.5
                    // - 1) * 16 = 8 blocks. The target is handed to the controller at speed 0.5.
                    double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
                    double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
                    double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
                    CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
                }
            });
            // Flying movement: pushes towards the target every few ticks, stops when the path is blocked
            this.field_70765_h = new MovementController(this) {
                // Counts down once per tick while moving; the entity is pushed only when it
                // reaches zero or below.
                private int patchChangeTimer;

                @Override
                public void func_75641_c() {
                    // Only the MOVE_TO action is handled; in any other state this controller does
                    // nothing, so the entity keeps whatever velocity it has.
                    if (this.field_188491_h == Action.MOVE_TO) {
                        double d0 = this.field_75646_b - CustomEntity.this.field_70165_t;
                        double d1 = this.field_75647_c - CustomEntity.this.field_70163_u;
                        double d2 = this.field_75644_d - CustomEntity.this.field_70161_v;
                        double d3 = d0 * d0 + d1 * d1 + d2 * d2;

                        // Starting from 0, the first tick pushes and the timer becomes -1 +
                        // (2..6), so later pushes come every 2 to 6 ticks. For example, adding 2
                        // gives 1, which skips one tick and then pushes again.
                        if (this.patchChangeTimer-- <= 0) {
                            this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
                            // From here on d3 holds the real distance rather than its square, so
                            // d0/d3, d1/d3 and d2/d3 form a unit vector.
                            d3 = MathHelper.func_76133_a(d3);

                            if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
                                // Adds 0.1 along the unit direction to the current velocity; for a
                                // target 10 blocks straight up that is (0, 0.1, 0).
                                CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(d0 / d3 * 0.1D, d1 / d3 * 0.1D, d2 / d3 * 0.1D)));
                            } else {
                                // A blocked path switches to WAIT, which stops further pushes
                                // until a new move target is set.
                                this.field_188491_h = Action.WAIT;
                            }
                        }
                    }
                }

                // Slides the entity's box toward the target one block per step and fails as soon
                // as either world check rejects a step. The loop runs while i < distance, so a
                // distance of 5.5 tests 5 steps, and a distance of 1 or less tests none and
                // returns true.
                private boolean checkCollision(double x, double y, double z, double distance) {
                    double d0 = (x - CustomEntity.this.field_70165_t) / distance;
                    double d1 = (y - CustomEntity.this.field_70163_u) / distance;
                    double d2 = (z - CustomEntity.this.field_70161_v) / distance;
                    AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
                    for (int i = 1; i < distance; ++i) {
                        axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);
                        if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
                                || !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb))
                            return false;
                    }
                    return true;
                }
            };
            // Ground wandering at 0.3 ranks below the flying goal; the PanicGoal at 0.5 has the
            // lowest priority.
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

        /**
         * Empty override: the inherited behaviour of this call does nothing for this entity.
         */
        @Override
        public void func_180430_e(float distance, float damageMultiplier) {
        }

        /**
         * One damage source is always refused (false, no damage); all others go through the normal
         * handling.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source == DamageSource.field_76379_h)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each of the four attributes gets its base value (0, 0.4, 25, 2) only if the entity
            // has it, so a missing attribute is skipped rather than causing a null dereference.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
        }

        @Override
        public AgeableEntity func_90011_a(AgeableEntity ageable) {
            // The offspring is a fresh instance of the same registered type in this entity's
            // world.
            return (CustomEntity) entity.func_200721_a(this.field_70170_p);
        }

        @Override
        public float func_213348_b(Pose pose, EntitySize size) {
            // When func_70631_g_ is true the height comes from the given size; otherwise it is
            // fixed at 1.3.
            return this.func_70631_g_() ? size.field_220316_b : 1.3F;
        }

        @Override
        public boolean func_70877_b(ItemStack stack) {
            if (stack == null)
                return false;
            // Items are compared by identity through one-count stacks; only the items of
            // MCreatorPineapple.block and MCreatorTreat.block return true, and a null stack
            // returns false.
            if (new ItemStack(MCreatorPineapple.block, 1).func_77973_b() == stack.func_77973_b())
                return true;
            if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
                return true;
            return false;
        }

        @Override
        public void func_213352_e(Vec3d dir) {
            // The first two branches apply a fixed 0.02 acceleration, move, and then scale
            // velocity by 0.8 or 0.5 on each call.
            if (this.func_70090_H()) {
                this.func_213309_a(0.02f, dir);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
            } else if (this.func_180799_ab()) {
                this.func_213309_a(0.02f, dir);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                this.func_213317_d(this.func_213322_ci().func_186678_a(0.5));
            } else {
                // The block sampled is the one just below the bottom of the bounding box.
                BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1, this.field_70161_v);
                float f = 0.91f;
                if (this.field_70122_E) {
                    f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91f;
                }
                // f1 = 0.16 / f³ makes acceleration grow as grip rises. With slipperiness 0.6, f =
                // 0.546, f³ ≈ 0.163 and f1 ≈ 0.98, giving 0.1 * f1 ≈ 0.098 on the ground, against
                // 0.02 when not grounded.
                float f1 = 0.16f / (f * f * f);
                f = 0.91f;
                if (this.field_70122_E) {
                    f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91f;
                }
                this.func_213309_a(this.field_70122_E ? 0.1f * f1 : 0.02f, dir);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                // Velocity is damped by f after moving: 0.91 when field_70122_E is false, and
                // slipperiness times 0.91 when it is true.
                this.func_213317_d(this.func_213322_ci().func_186678_a(f));
                this.field_184618_aE = this.field_70721_aZ;
                double d1 = this.field_70165_t - this.field_70169_q;
                double d0 = this.field_70161_v - this.field_70166_s;
                // Horizontal distance moved, times 4, capped at 1. For 0.1 blocks, f2 = 0.4, and
                // starting from 0, field_70721_aZ eases 40% of the way to 0.16.
                float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0f;
                if (f2 > 1.0f) {
                    f2 = 1.0f;
                }
                this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4f;
                this.field_184619_aG += this.field_70721_aZ;
            }
        }

        /**
         * Empty override, so this entity skips the inherited behaviour of this call.
         */
        @Override
        protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        }
    }
	public static class Modelbasic_bee extends EntityModel<Entity> {
		private final RendererModel bb_main;
		public Modelbasic_bee() {
			field_78090_t = 64;
			field_78089_u = 64;
			bb_main = new RendererModel(this);
			// The part's pivot sits at (0, 24, 0); box coordinates are offsets from it, so
			// negative y places the boxes above the pivot.
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// The 10x10x12 central box is flanked by two 7x1x10 slabs that mirror each other, at x
			// -12..-5 and 5..12.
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
		public void func_212844_a_(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			super.func_212844_a_(entity, f, f1, f2, f3, f4, f5);
			// f3 and f4 arrive in degrees and are turned into radians by dividing by 180/π; for
			// example 90 becomes about 1.571.
			this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
