/*
 * Defines and registers a flying animal-type creature, together with its spawn egg, a spawn entry
 * for one biome, a ground placement rule, a client renderer and a box model. initElements must run
 * first, because it fills the static entity field that the spawn egg, spawn list, placement rule,
 * packet constructor and breeding method all read. The renderer pairs Modeldemon_bee with one
 * fixed texture. Inside the entity, a high-priority goal picks random 3D targets within 16 blocks
 * on each axis. A replaced movement controller then pushes the creature toward each target in
 * small velocity steps, and it stops when a probe along the straight line finds something in the
 * way.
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
public class MCreatorDemonBee extends Elementsbee_swarm_craft.ModElement {
    public static EntityType entity = null;

    public MCreatorDemonBee(Elementsbee_swarm_craft instance) {
        super(instance, 24);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @Override
    public void initElements() {
        entity = EntityType.Builder.<MCreatorDemonBee.CustomEntity>func_220322_a(MCreatorDemonBee.CustomEntity::new,
                EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
                .setCustomClientFactory(MCreatorDemonBee.CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("demonbee")
                .setRegistryName("demonbee");
        // Each supplier reads the static field only when it is called, so it sees the type that
        // was just assigned instead of the null it held earlier.
        elements.entities.add(() -> entity);
        elements.items.add(() -> new SpawnEggItem(entity, -14996939, -833235,
                new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab)).setRegistryName("demonbee"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Goes through every registered biome but adds a spawn entry only where the registry key
        // equals "nether". A location with no namespace takes the default "minecraft" namespace,
        // so only that one vanilla key matches.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("nether")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // The spawn entry has weight 1 and a group size of exactly one, so at most one
            // creature appears per spawn attempt.
            biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
        }
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // The renderer factory runs only on the client. Each renderer gets its own model instance,
        // a 0.5 shadow size and a texture path that does not depend on the entity passed in.
        RenderingRegistry.registerEntityRenderingHandler(MCreatorDemonBee.CustomEntity.class, renderManager -> {
            return new MobRenderer(renderManager, new Modeldemon_bee(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("bee_swarm_craft:textures/demonbee1.png");
                }
            };
        });
    }
    /**
     * A single model part whose boxes never move relative to each other, so the whole model can
     * only turn as one piece.
     */
    public static class Modeldemon_bee extends EntityModel<Entity> {
        private final RendererModel bb_main;

        public Modeldemon_bee() {
            field_78090_t = 64;
            field_78089_u = 64;

            bb_main = new RendererModel(this);
            // Sets the pivot 24 units down. The negative y offsets of the boxes then place them
            // above the pivot.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            // The main body is a 10 by 10 by 12 box. The next two boxes are thin 7 by 1 by 10
            // slabs that stick out on either side, from x -12 to -5 and from x 5 to 12.
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -5.0F, -13.0F, -6.0F, 10, 10, 12, 0.0F, false));
            bb_main.field_78804_l.add(new ModelBox(bb_main, 24, 24, -12.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 22, 5.0F, -10.0F, -5.0F, 7, 1, 10, 0.0F, false));
            // Four 1 by 2 by 1 boxes sit in pairs on the front face (z -5). The second pair is set
            // slightly inward and one unit higher than the first.
            bb_main.field_78804_l.add(new ModelBox(bb_main, 4, 0, -4.0F, -15.0F, -5.0F, 1, 2, 1, 0.0F, false));
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 3, 3.0F, -15.0F, -5.0F, 1, 2, 1, 0.0F, false));
            bb_main.field_78804_l.add(new ModelBox(bb_main, 4, 4, -3.6F, -16.0F, -5.0F, 1, 2, 1, 0.0F, false));
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, 2.6F, -16.0F, -5.0F, 1, 2, 1, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            // Draws the one part at scale f5. Any rotation set earlier in func_212844_a_ is
            // applied as the part renders.
            bb_main.func_78785_a(f5);
        }

        /**
         * Copies the three given angles straight into the part's three rotation fields and does
         * nothing else.
         */
        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // Dividing by 180/π turns degrees into radians. For example, an f3 of 45 becomes about
            // 0.785 and an f4 of -30 becomes about -0.524.
            bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
            bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
        }
    }

    public static class CustomEntity extends AnimalEntity {
        /**
         * Needs the static entity field to be set already, since the packet carries no type of its
         * own here.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<MCreatorDemonBee.CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 5;
            func_94061_f(false);
        }

        @Override
        protected void func_184651_r() {
            // Runs at priority 1 and claims the MOVE flag, so the random walking goals added below
            // compete with it for that flag.
            this.field_70714_bg.func_75776_a(1, new Goal() {
                {
                    this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
                }

                @Override
                public boolean func_75250_a() {
                    MovementController movecontroller = CustomEntity.this.func_70605_aq();
                    // Without an active target the goal may always start. With one, it starts only
                    // when the target is closer than 1 block (squared distance under 1) or farther
                    // than 60 blocks (squared distance over 3600).
                    if (movecontroller.func_75640_a()) {
                        double dx = movecontroller.func_179917_d() - CustomEntity.this.field_70165_t;
                        double dy = movecontroller.func_179919_e() - CustomEntity.this.field_70163_u;
                        double dz = movecontroller.func_179918_f() - CustomEntity.this.field_70161_v;
                        double d = dx * dx + dy * dy + dz * dz;
                        return d < 1 || d > 3600;
                    }
                    return true;
                }

                @Override
                public boolean func_75253_b() {
                    // Returning false makes the goal finish right after starting. Each start picks
                    // one new target and then hands control back.
                    return false;
                }

                @Override
                public void func_75249_e() {
                    Random random = CustomEntity.this.func_70681_au();
                    // Each axis gets an offset in [-16, 16). For example, a nextFloat of 0.75
                    // gives (1.5 - 1) * 16 = +8 blocks.
                    double dir_x = CustomEntity.this.field_70165_t + (random.nextFloat() * 2 - 1) * 16;
                    double dir_y = CustomEntity.this.field_70163_u + (random.nextFloat() * 2 - 1) * 16;
                    double dir_z = CustomEntity.this.field_70161_v + (random.nextFloat() * 2 - 1) * 16;
                    // The controller below never reads this 0.5 speed. Its push is a fixed 0.1 per
                    // update.
                    CustomEntity.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
                }
            });
            // Flies straight toward the target while the path is free, otherwise stops
            this.field_70765_h = new MovementController(this) {
                // Counts ticks between re-checks. Because the decrement is postfix, the test sees
                // the old value, and the timer drops below zero before it is topped up.
                private int patchChangeTimer;

                @Override
                public void func_75641_c() {
                    if (this.field_188491_h == MovementController.Action.MOVE_TO) {
                        double dx = field_75646_b - CustomEntity.this.field_70165_t;
                        double dy = field_75647_c - CustomEntity.this.field_70163_u;
                        double dz = field_75644_d - CustomEntity.this.field_70161_v;
                        double d = dx * dx + dy * dy + dz * dz;
                        // For example, a timer at 0 passes the test, becomes -1, and then gains
                        // nextInt(5) + 2, between 2 and 6. The next push therefore comes 1 to 5
                        // ticks later.
                        if (this.patchChangeTimer-- <= 0) {
                            this.patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
                            // d becomes the true distance here, and it is used both as the probe
                            // step count and to turn the offset into a unit vector.
                            d = MathHelper.func_76133_a(d);
                            if (this.checkCollision(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
                                // Adds 0.1 times the unit direction to the current velocity, so
                                // speed builds up over repeated pushes instead of being set
                                // directly.
                                CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
                            } else {
                                // Leaving the MOVE_TO state stops all further pushes until some
                                // caller sets a new target.
                                this.field_188491_h = MovementController.Action.WAIT;
                            }
                        }
                    }
                }

                // Splits the straight path into about steps equal parts, which is roughly one
                // block per part when steps is the distance. It then tests the shifted bounding
                // box at each part in turn.
                private boolean checkCollision(double x, double y, double z, double steps) {
                    double dx = (x - CustomEntity.this.field_70165_t) / steps;
                    double dy = (y - CustomEntity.this.field_70163_u) / steps;
                    double dz = (z - CustomEntity.this.field_70161_v) / steps;
                    AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
                    // With a distance of 4.5, the box moves by one 4.5th of the offset each time.
                    // It is tested at i = 1 to 4, so the final part next to the target is never
                    // tested.
                    for (int i = 1; i < steps; ++i) {
                        axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
                        // The path counts as blocked if the first world query returns any boxes or
                        // the second world check returns false at any tested position.
                        if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
                                || !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
                            return false;
                        }
                    }
                    return true;
                }
            };
            // Both walking goals also use MOVE, so they only run while the priority-1 goal is not
            // holding it.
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
            // Both sounds are looked up in the sound registry by vanilla name each time they are
            // needed.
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
            if (source == DamageSource.field_76379_h)
                return false;
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each attribute is set only if this entity has it registered, so a missing one is
            // skipped without an error. The values are 0, 0.6, 25 and 6, in that order.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
        }

        @Override
        public AgeableEntity func_90011_a(AgeableEntity ageable) {
            // The offspring is a new instance of the same registered type in this entity's world.
            // The partner argument is ignored.
            return (MCreatorDemonBee.CustomEntity) entity.func_200721_a(this.field_70170_p);
        }

        @Override
        public float func_213348_b(Pose pose, EntitySize size) {
            // Returns the size's own field when func_70631_g_ is true, and a fixed 1.3 otherwise.
            return this.func_70631_g_() ? size.field_220316_b : 1.3f;
        }

        @Override
        public boolean func_70877_b(ItemStack stack) {
            if (stack == null)
                return false;
            // Compares items only, so a stack of any size or with any extra data matches as long
            // as it holds the same item as MCreatorTreat.block.
            if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
                return true;
            return false;
        }

        @Override
        protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        }

        @Override
        public void func_213352_e(Vec3d dir) {
            // The first two branches return early, so the limb-swing update at the end runs only
            // in the third branch. The velocity is kept at 0.8 or 0.5 of its value per tick in
            // those two branches.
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
                // Samples the block one unit below the bounding box's lower edge, which is the
                // block whose slipperiness sets the friction.
                BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1.0D, this.field_70161_v);
                float f = 0.91F;
                if (this.field_70122_E) {
                    f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
                }
                // With the default 0.91, f1 is 0.16 / 0.7536, about 0.212. On a block with
                // slipperiness 0.6, f is 0.546 and f1 is about 0.983, so the ground push is about
                // 0.098.
                float f1 = 0.16F / (f * f * f);
                f = 0.91F;
                if (this.field_70122_E) {
                    f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
                }
                this.func_213309_a(this.field_70122_E ? 0.1F * f1 : 0.02F, dir);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                // Multiplying by f each tick works as friction: 0.91 when field_70122_E is not
                // set, and slipperiness times 0.91 when it is.
                this.func_213317_d(this.func_213322_ci().func_186678_a(f));
            }

            this.field_184618_aE = this.field_70721_aZ;
            double d1 = this.field_70165_t - this.field_70169_q;
            double d0 = this.field_70161_v - this.field_70166_s;
            // Horizontal movement since the last tick is scaled by 4 and capped at 1. For example,
            // moving 0.1 blocks gives 0.4.
            float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
            if (f2 > 1.0F) {
                f2 = 1.0F;
            }
            // Moves the swing amount 40% of the way toward f2. Starting from 0 with an f2 of 0.4,
            // it becomes 0.16.
            this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
            this.field_184619_aG += this.field_70721_aZ;
        }
    }
}
