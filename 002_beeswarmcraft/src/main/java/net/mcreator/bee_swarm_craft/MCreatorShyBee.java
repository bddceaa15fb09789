/*
 * Registers a creature entity called shybee together with its spawn egg, adds it to the creature
 * spawn list of each registered biome and, on the client, draws it with a three-box model and one
 * fixed texture. The constructor puts this element on the mod event bus so the model hook is
 * called; initElements must assign the static entity field before the egg supplier, the packet
 * constructor or init read it. The entity swaps in a movement controller that pushes its velocity
 * straight toward a random 3D target while the path's bounding box stays clear, alongside walking,
 * looking and panic goals.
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
public class MCreatorShyBee extends Elementsbee_swarm_craft.ModElement {
    /**
     * Shared handle to the built type: it stays null until initElements runs, and the egg
     * supplier, the packet constructor and the spawn setup all depend on that order.
     */
    public static EntityType entity = null;
    public MCreatorShyBee(Elementsbee_swarm_craft instance) {
        super(instance, 29);
        // Without this registration the @SubscribeEvent model hook below would never be called.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }
    @Override
    public void initElements() {
        // The client factory is the packet constructor, so client-side copies are created through
        // the static entity field rather than from the type carried in the packet.
        entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
                .func_206830_a("shybee").setRegistryName("shybee");
        // The lambda reads entity only when the supplier is called, which happens after the
        // assignment above.
        elements.entities.add(() -> entity);
        // The egg reuses the registry name shybee in the item registry and takes the two ints as
        // its colours.
        elements.items.add(
                () -> new SpawnEggItem(entity, -6316129, -921103, new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab))
                        .setRegistryName("shybee"));
    }
    @Override
    public void init(FMLCommonSetupEvent event) {
        // Each biome gets a CREATURE entry with weight 1 and group size 1 to 1, including biomes
        // from other mods already registered by this point.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            biome.func_76747_a(EntityClassification.CREATURE).add(new Biome.SpawnListEntry(entity, 1, 1, 1));
        }
        // Spawn positions are placed on the ground on the MOTION_BLOCKING_NO_LEAVES heightmap and
        // checked by the shared MobEntity predicate.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            // A shadow size of 0.5 is used, and every instance gets the same texture no matter its
            // state.
            return new MobRenderer(renderManager, new Modelbasic_bee(), 0.5f) {
                @Override
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("bee_swarm_craft:textures/shybee1.png");
                }
            };
        });
    }
    /**
     * An animal whose AI, movement controller, fall handling and per-tick motion are replaced so
     * that it drifts through the air toward random points.
     */
    public static class CustomEntity extends AnimalEntity {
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
            // Picks a new random target within 16 blocks when idle, when the target is reached or when it is too far away
            this.field_70714_bg.func_75776_a(1, new Goal() {
                {
                    // Only the MOVE flag is claimed, so goals that need other flags can run at the
                    // same time.
                    this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
                }
                @Override
                public boolean func_75250_a() {
                    MovementController movecontroller = func_70605_aq();
                    // With no pending target the goal starts at once.
                    if (!movecontroller.func_75640_a()) {
                        return true;
                    } else {
                        double dx = movecontroller.func_179917_d() - field_70165_t;
                        double dy = movecontroller.func_179919_e() - field_70163_u;
                        double dz = movecontroller.func_179918_f() - field_70161_v;
                        double d = dx * dx + dy * dy + dz * dz;
                        // The value is a squared distance: below 1 means the target is within one
                        // block, and above 3600 means it lies more than 60 blocks away; for
                        // example dx=70 gives 4900, so a new target is chosen.
                        return d < 1 || d > 3600;
                    }
                }
                @Override
                public boolean func_75253_b() {
                    // Always false: the goal keeps no ongoing work, and its whole effect is the
                    // target set in the next method.
                    return false;
                }
                @Override
                public void func_75249_e() {
                    Random random = CustomEntity.this.func_70681_au();
                    // Each axis gets an offset uniform in [-16, 16); nextFloat 0.75 gives
                    // (1.5-1)*16 = +8. Y is randomised as well, so targets can lie above or below
                    // the bee.
                    double dir_x = field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_y = field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_z = field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
                    // The speed 0.5 is stored on the controller, but the custom tick below always
                    // pushes with a fixed 0.1.
                    func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5);
                }
            });
            // Replaces the default controller, which walks, with one that adds velocity aimed
            // straight at the target.
            this.field_70765_h = new MovementController(this) {
                // Counts ticks until the next push; it starts at 0, so the first tick pushes.
                private int patchChangeTimer;
                @Override
                public void func_75641_c() {
                    // Work happens only while MOVE_TO is set; after WAIT the controller stays idle
                    // until the goal sets a new target.
                    if (field_188491_h == MovementController.Action.MOVE_TO) {
                        double dx = field_75646_b - CustomEntity.this.field_70165_t;
                        double dy = field_75647_c - CustomEntity.this.field_70163_u;
                        double dz = field_75644_d - CustomEntity.this.field_70161_v;
                        double d = dx * dx + dy * dy + dz * dz;
                        // The post-decrement means a push happens when the timer was 0 or less,
                        // and then nextInt(5)+2 is added, so pushes come every 2 to 6 ticks.
                        if (patchChangeTimer-- <= 0) {
                            patchChangeTimer += CustomEntity.this.func_70681_au().nextInt(5) + 2;
                            // d becomes the distance in blocks and also serves as the step count
                            // for checkCollision, giving steps of about one block.
                            d = MathHelper.func_76133_a(d);
                            if (this.checkCollision(field_75646_b, field_75647_c, field_75644_d, d)) {
                                // Adds a vector of length 0.1 toward the target to the current
                                // motion; dx=3, dy=0, dz=4 gives d=5 and adds (0.06, 0, 0.08).
                                CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_178787_e(new Vec3d(dx / d * 0.1, dy / d * 0.1, dz / d * 0.1)));
                            } else {
                                // A blocked path drops the target, so the goal sees no pending
                                // move and picks a new one.
                                this.field_188491_h = MovementController.Action.WAIT;
                            }
                        }
                    }
                }
                // Steps the bounding box along the path towards the target and reports whether it stays free of collisions
                private boolean checkCollision(double x, double y, double z, double steps) {
                    double dx = (x - CustomEntity.this.field_70165_t) / steps;
                    double dy = (y - CustomEntity.this.field_70163_u) / steps;
                    double dz = (z - CustomEntity.this.field_70161_v) / steps;
                    AxisAlignedBB axisalignedbb = CustomEntity.this.func_174813_aQ();
                    // Starting at 1 skips the current box; for d=5 the boxes 1 to 4 steps ahead
                    // are tested, and with steps of 1 or less nothing is tested and the result is
                    // true.
                    for (int i = 1; i < steps; ++i) {
                        axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
                        // A non-empty result from the first world query or false from the second
                        // ends the walk with false.
                        if (!CustomEntity.this.field_70170_p.func_72839_b(CustomEntity.this, axisalignedbb).isEmpty()
                                || !CustomEntity.this.field_70170_p.func_195586_b(CustomEntity.this, axisalignedbb)) {
                            return false;
                        }
                    }
                    return true;
                }
            };
            // When goals compete, lower numbers take precedence, so the target picker at 1
            // outranks these, which also claim movement.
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
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }
        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }
        @Override
        public SoundEvent func_184615_bR() {
            return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }
        @Override
        protected float func_70599_aP() {
            return 1F;
        }
        /**
         * The body is empty, so the fall distance passed in is discarded.
         */
        @Override
        public void func_180430_e(float fallDistance, float damageMultiplier) {
        }
        /**
         * Also left empty, so nothing from the superclass runs for this call.
         */
        @Override
        protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        }
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // This one damage source is refused before super is consulted, so it never harms the
            // bee.
            if (source == DamageSource.field_76379_h)
                return false;
            return super.func_70097_a(source, amount);
        }
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each attribute is set only if it exists, so a missing one is skipped without error.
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
            // The child is made from the static entity type in this world, and the partner
            // argument is not used.
            return (CustomEntity) entity.func_200721_a(this.field_70170_p);
        }
        @Override
        public float func_213348_b(Pose pose, EntitySize size) {
            // When func_70631_g_ is true the value comes from the given size, otherwise it is a
            // fixed 1.3.
            return this.func_70631_g_() ? size.field_220316_b : 1.3f;
        }
        @Override
        public boolean func_70877_b(ItemStack stack) {
            if (stack == null)
                return false;
            // A throwaway stack is built only to read its item; the method accepts just the
            // strawberry and treat items and returns false for null.
            if (new ItemStack(MCreatorStrawberry.block, 1).func_77973_b() == stack.func_77973_b())
                return true;
            if (new ItemStack(MCreatorTreat.block, 1).func_77973_b() == stack.func_77973_b())
                return true;
            return false;
        }
        @Override
        public void func_213352_e(Vec3d dir) {
            // The first two branches accelerate by 0.02, move, then damp motion to 0.8 and 0.5 of
            // itself respectively.
            if (this.func_70090_H()) {
                this.func_213309_a(0.02F, dir);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                this.func_213317_d(this.func_213322_ci().func_186678_a(0.8F));
            } else if (this.func_180799_ab()) {
                this.func_213309_a(0.02F, dir);
                this.func_213315_a(MoverType.SELF, this.func_213322_ci());
                this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D));
            } else {
                // The block just below the bounding box's bottom supplies the slipperiness used
                // for friction while field_70122_E is set.
                BlockPos ground = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 1, this.field_70161_v);
                float f = 0.91F;
                if (this.field_70122_E) {
                    f = this.field_70170_p.func_180495_p(ground).getSlipperiness(this.field_70170_p, ground, this) * 0.91F;
                }
                // With slipperiness 0.6, f = 0.546 and f1 = 0.16/0.163, about 0.98, so the
                // acceleration is about 0.098; when field_70122_E is not set, f stays 0.91 and the
                // acceleration is 0.02.
                float f1 = 0.16F / (f * f * f);
                // f is computed again because the damping below needs the friction value, not f1.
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
                // Horizontal distance this tick times 4, capped at 1; moving 0.15 blocks gives
                // 0.6.
                float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
                if (f2 > 1.0F) {
                    f2 = 1.0F;
                }
                // Eases 40% of the way toward f2, so 0 becomes 0.24, and the eased value is added
                // to field_184619_aG while field_184618_aE keeps last tick's value.
                this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
                this.field_184619_aG += this.field_70721_aZ;
            }
        }
    }
    /**
     * Three boxes on one part: a 10 by 10 by 12 body centred on x and two flat 7 by 1 by 10 boxes
     * at either side.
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
            // The single part carries all three boxes, so this one call draws the whole model at
            // scale f5.
            bb_main.func_78785_a(f5);
        }
        /**
         * Writes the part's three angle fields directly, overwriting any earlier values.
         */
        public void setRotationAngle(RendererModel modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_212844_a_(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
            super.func_212844_a_(e, f, f1, f2, f3, f4, f5);
            // Divides degrees by 180/π to get radians, so f3 = 90 gives about 1.571 and the whole
            // model turns, not just a head.
            this.bb_main.field_78796_g = f3 / (180F / (float) Math.PI);
            this.bb_main.field_78795_f = f4 / (180F / (float) Math.PI);
        }
    }
}
