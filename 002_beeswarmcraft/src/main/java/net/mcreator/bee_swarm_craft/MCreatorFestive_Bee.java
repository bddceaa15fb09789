/*
 * Defines a festive bee creature: a mod element that builds and registers its entity type and
 * spawn egg, adds taiga spawning at common setup, and on the client binds a renderer that draws a
 * single-bone box model. The static entity field is set by initElements and read later by the
 * spawn egg supplier, the spawn setup, the packet constructor and breeding, so initElements has to
 * run before any of those. CustomEntity pairs a one-shot goal that picks random points within 16
 * blocks with a replaced movement controller. That controller nudges velocity toward the target
 * every few calls and switches to WAIT when a straight path is blocked.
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
public class MCreatorFestive_Bee extends Elementsbee_swarm_craft.ModElement {
    /**
     * Stays null until initElements runs; every other use of the type reads it through this field.
     */
    public static EntityType entity = null;
    public MCreatorFestive_Bee(Elementsbee_swarm_craft instance) {
        super(instance, 33);
        // Registering on the mod event bus lets the annotated registerModels method receive
        // ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        // CustomEntity::new is used both as the factory and as the client factory, so
        // packet-spawned instances go through the packet constructor. The 0.6 by 1.8 size is the
        // base that func_213348_b receives.
        entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("festive_bee")
                .setRegistryName("festive_bee");
        // Suppliers are stored rather than values, so the lambdas read entity only when they are
        // called.
        elements.entities.add(() -> entity);
        // The egg shares the "festive_bee" registry name with the entity and takes the creative
        // tab from MCreatorBeeSwarmCraft.
        elements.items.add(() -> new SpawnEggItem(entity, -5430750, -14516931, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
                .setRegistryName("festive_bee"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Scans every registered biome but adds a spawn entry only to the one whose key equals
        // "taiga"; a spawn entry of weight 1 with group size 1 to 1 means single bees at low
        // weight.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("taiga")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
        }
        // Placement is registered once, outside the loop, so it applies wherever the type spawns.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client-only renderer; the 0.5f argument is the shadow radius, and the anonymous override
        // always returns the same texture path regardless of the entity passed in.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
                renderManager -> new MobRenderer(renderManager, new Modelfestive_bee(), 0.5f) {
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("bee_swarm_craft:textures/festive_bee.png");
                    }
                });
    }
    /**
     * Animal-based creature whose air movement is driven by the custom goal and controller set up
     * in func_184651_r, with overrides for sounds, damage, attributes, breeding item and travel
     * physics.
     */
    public static class CustomEntity extends AnimalEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Delegates with the static entity type, so it depends on initElements having set that
            // field.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 5;
            func_94061_f(false);
        }

        @Override
        protected void func_184651_r() {
            // Flies toward a random point within 16 blocks whenever the current target is reached or too far away
            this.field_70714_bg.func_75776_a(1, new Goal() {
                {
                    // Claiming only the MOVE flag lets the look goal at priority 4 run alongside
                    // this one.
                    this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
                }

                // Starts when the controller is idle, or when the squared distance to its target
                // is below 1 (within one block) or above 3600 (more than 60 blocks away).
                public boolean func_75250_a() {
                    MovementController movementcontroller = CustomEntity.this.func_70605_aq();
                    if (!movementcontroller.func_75640_a()) {
                        return true;
                    } else {
                        double d0 = movementcontroller.func_179917_d() - CustomEntity.this.field_70165_t;
                        double d1 = movementcontroller.func_179919_e() - CustomEntity.this.field_70163_u;
                        double d2 = movementcontroller.func_179918_f() - CustomEntity.this.field_70161_v;
                        double d3 = d0 * d0 + d1 * d1 + d2 * d2;
                        return d3 < 1.0D || d3 > 3600.0D;
                    }
                }

                // Returning false ends the goal right after it starts, so each activation sets
                // exactly one new target.
                public boolean func_75253_b() {
                    return false;
                }

                public void func_75249_e() {
                    Random random = CustomEntity.this.func_70681_au();
                    // Each axis offset is (nextFloat*2-1)*16, in the range -16 to 16; for example
                    // nextFloat 0.75 gives +8 blocks.
                    double dir_x = CustomEntity.this.field_70165_t + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_y = CustomEntity.this.field_70163_u + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_z = CustomEntity.this.field_70161_v + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
                }
            });
            // Replaces the controller after the goal is added; the goal fetches the controller
            // with func_70605_aq() when it runs, so it drives this instance.
            this.field_70765_h = new MovementController(this) {
                // Counts down across calls so steering corrections happen only occasionally rather
                // than every call.
                private int patchChangeTimer;

                public void func_75641_c() {
                    if (this.field_188491_h == MovementController.Action.MOVE_TO) {
                        double d0 = this.field_75646_b - CustomEntity.this.field_70165_t;
                        double d1 = this.field_75647_c - CustomEntity.this.field_70163_u;
                        double d2 = this.field_75644_d - CustomEntity.this.field_70161_v;
                        double d3 = d0 * d0 + d1 * d1 + d2 * d2;
                        // The check uses the old value, so after reload the gap between
                        // corrections is nextInt(5)+2, that is 2 to 6 calls; for example from 0
                        // the field becomes -1, then +2 gives 1, and the next firing is two calls
                        // later.
                        if (this.patchChangeTimer-- <= 0) {
                            this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
                            // From here d3 is the real distance, not its square, which both the
                            // unit direction and checkCollision need.
                            d3 = MathHelper.func_76133_a(d3);
                            if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
                                // Adds 0.1 along the unit vector to the target; a target 10 blocks
                                // away on x alone gives d3 = 10 and adds (0.1, 0, 0).
                                CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(d0 / d3 * 0.1D, d1 / d3 * 0.1D, d2 / d3 * 0.1D)));
                            } else {
                                // A blocked path drops the controller out of MOVE_TO, which makes
                                // the goal's idle check pass so a new point is picked.
                                this.field_188491_h = MovementController.Action.WAIT;
                            }
                        }
                    }
                }

                // Walks a copy of the bounding box toward the target one block per step and fails
                // on the first step where the entity query returns a non-empty list or the world
                // check returns false.
                private boolean checkCollision(double x, double y, double z, double distance) {
                    double dx = (x - CustomEntity.this.field_70165_t) / distance;
                    double dy = (y - CustomEntity.this.field_70163_u) / distance;
                    double dz = (z - CustomEntity.this.field_70161_v) / distance;
                    AxisAlignedBB boundingBox = CustomEntity.this.func_174813_aQ();
                    // Steps run for i from 1 while i is below distance, so a 5.5 block path tests
                    // offsets 1 to 5, and a path of one block or less tests nothing and returns
                    // true.
                    for (int i = 1; i < distance; ++i) {
                        boundingBox = boundingBox.func_72317_d(dx, dy, dz);
                        if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, boundingBox).isEmpty()
                                || !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, boundingBox))
                            return false;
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
            return CreatureAttribute.field_223222_a_;
        }

        @Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
        }

        @Override

        public SoundEvent func_184639_G() {
            return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("")));
        }

        @Override

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
        }

        @Override

        public SoundEvent func_184615_bR() {
            return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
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
            // Damage from this one source is refused outright and never reaches the superclass
            // handler.
            if (source == DamageSource.field_76379_h) {
                return false;
            }
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each attribute is set only if it exists on this entity, so a missing one is skipped
            // instead of causing a null dereference.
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
            // The offspring is a fresh instance built from the shared static type in this entity's
            // world; the partner is ignored.
            return (CustomEntity) entity.func_200721_a(this.field_70170_p);
        }

        @Override
        public float func_213348_b(Pose poseIn, EntitySize sizeIn) {
            // Returns the given size's field_220316_b when func_70631_g_() is true, otherwise a
            // fixed 1.3.
            return func_70631_g_() ? sizeIn.field_220316_b : 1.3F;
        }

        @Override
        protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        }

        @Override
        public boolean func_70877_b(ItemStack stack) {
            // Only the item type is compared, so stack count and other stack data do not matter.
            if (stack == null)
                return false;
            if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
                return true;
            return false;
        }

        @Override
        public void func_213352_e(Vec3d dir) {
            // Each branch applies input, moves by the current motion, then damps it: by 0.8 in the
            // first branch and 0.5 in the second.
            if (this.func_70090_H()) {
                this.func_213309_a(0.02F, dir);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
            } else if (this.func_180799_ab()) {
                this.func_213309_a(0.02F, dir);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
            } else {
                // The block sampled sits one unit below the bounding box's bottom edge, directly
                // under the entity's x and z.
                BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
                float f = 0.91F;
                if (this.field_70122_E) {
                    f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
                }

                // Acceleration scales with the inverse cube of the drag; with slipperiness 0.6, f
                // = 0.546, f cubed is about 0.163, and f1 is about 0.98, so on-ground input is
                // about 0.098 against a fixed 0.02 when not grounded.
                float f1 = 0.16F / (f * f * f);
                f = 0.91F;
                if (this.field_70122_E) {
                    f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
                }

                this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                // When not grounded f stays at 0.91, so about 9 percent of the motion is lost each
                // call.
                this.func_213317_d(this.func_213322_ci().func_186678_a(f));

                this.field_184618_aE = this.field_70721_aZ;
                double d1 = this.field_70165_t - this.field_70169_q;
                double d0 = this.field_70161_v - this.field_70166_s;

                // Horizontal distance moved since the previous position, times 4 and capped at 1;
                // moving 0.1 blocks gives 0.4.
                float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
                if (f2 > 1.0F) {
                    f2 = 1.0F;
                }

                // Eases the swing amount 40 percent toward the new value, then accumulates it into
                // the running swing position.
                this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
                this.field_184619_aG += this.field_70721_aZ;
            }
        }
    }

    /**
     * Box model with a single bone holding every cube; the texture is 64 by 64 and the bone pivot
     * sits 24 units down.
     */
    public static class Modelfestive_bee extends EntityModel<Entity> {
        private final RendererModel bone;

        public Modelfestive_bee() {
            field_78090_t = 64;
            field_78089_u = 64;

            bone = new RendererModel(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            bone.field_78804_l.add(new ModelBox(bone, 24, 24, 5.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 0, -5.0F, -10.0F, -6.0F, 10, 10, 12, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 22, -12.0F, -7.0F, -5.0F, 7, 1, 10, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 33, -3.0F, -15.0F, -4.0F, 6, 5, 8, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 5, -4.0F, -14.0F, 0.0F, 1, 2, 3, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 0, -4.0F, -13.0F, -4.0F, 1, 2, 3, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 32, 0, -2.0F, -13.0F, -5.0F, 2, 2, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 28, 1.0F, -15.0F, -5.0F, 2, 2, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 6, 8, 3.0F, -14.0F, -3.0F, 1, 2, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 24, 27, 1.0F, -14.0F, 4.0F, 2, 2, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 5, 0, -3.0F, -12.0F, 4.0F, 2, 2, 1, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 25, 0.0F, -16.0F, -1.0F, 2, 1, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 24, 24, -2.0F, -16.0F, -4.0F, 2, 1, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 0, 22, -3.0F, -16.0F, 1.0F, 2, 1, 2, 0.0F, false));
            bone.field_78804_l.add(new ModelBox(bone, 6, 3, 3.0F, -13.0F, 0.0F, 1, 2, 2, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Rendering draws only the bone, which carries all cubes, at scale f5.
            bone.func_78785_a(f5);
        }

        /**
         * Sets the x, y and z rotations in one call.
         */
        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // Converts degrees to radians by dividing by 180/pi; 90 degrees gives about 1.571, so
            // the whole body turns with the head angles f3 and f4.
            this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
            this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
        }
    }

}
