// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
	private float health;
	private LivingEntity revengeTarget;
	private int revengeTimer;
	public float field_184618_aE;
	public float field_70721_aZ;
	public float field_184619_aG;
	public float field_70759_as;
	public float field_70702_br, field_70701_bs, field_191988_bg;
	public int field_70725_aQ;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		this.health = func_110138_aP();
	}

	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111151_a(attribute);
	}

	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float value) {
		this.health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public float func_213348_b(Pose pose, EntitySize size) {
		return size.field_220316_b * 0.85F;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	public SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	public SoundEvent func_184615_bR() {
		return null;
	}

	// Takes the damage off the health; the attacker becomes the one to take revenge on; at zero
	// health the entity dies.
	public boolean func_70097_a(DamageSource source, float amount) {
		if (!func_70089_S() || health <= 0.0F)
			return false;
		Entity attacker = source.getTrueSource();
		if (attacker instanceof LivingEntity)
			func_70604_c((LivingEntity) attacker);
		// Takes the full amount off, with no armour, hurt cooldown or invulnerability as in the
		// game.
		func_70606_j(health - amount);
		if (health <= 0.0F)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource cause) {
		func_213333_a(cause, 0, true);
		// Removes the entity at once, whereas in the game it stays for its death animation before
		// it is removed.
		func_70106_y();
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
	}

	// A fall of more than three blocks hurts, a point a block.
	@Override
	public void func_180430_e(float distance, float multiplier) {
		// Ignores jump boost, which in the game shortens the fall that is counted.
		int damage = MathHelper.func_76128_c(Math.ceil((distance - 3.0F) * multiplier));
		if (damage > 0)
			func_70097_a(DamageSource.field_76379_h, (float) damage);
	}

	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public void func_70604_c(LivingEntity target) {
		this.revengeTarget = target;
		this.revengeTimer = field_70173_aa;
	}

	public int func_142015_aE() {
		return revengeTimer;
	}

	// A new effect starts; one already running is combined with it.
	public boolean func_195064_c(EffectInstance effect) {
		// Skips the game's first check of whether the effect can apply to this entity.
		EffectInstance running = activePotions.putIfAbsent(effect.func_188419_a(), effect);
		return running == null || running.combine(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return activePotions.values();
	}

	// Eating one of the stack.
	public ItemStack func_213357_a(World world, ItemStack food) {
		food.func_190918_g(1);
		return food;
	}

	// Hits the target for this entity's attack damage; an entity without the attribute fails here.
	public boolean func_70652_k(Entity target) {
		return target.func_70097_a(DamageSource.causeMobDamage(this), (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70636_d();
	}

	// One tick of living: thinking, then moving by the move input.
	public void func_70636_d() {
		func_70626_be();
		func_213352_e(new Vec3d(field_70702_br, field_70701_bs, field_191988_bg));
	}

	protected void func_70626_be() {
	}

	// Walking: pushed by the input, pulled down by gravity and slowed by friction.
	public void func_213352_e(Vec3d input) {
		BlockPos ground = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b - 1.0D, field_70161_v);
		float friction = field_70122_E ? field_70170_p.func_180495_p(ground).getSlipperiness(field_70170_p, ground, this) * 0.91F : 0.91F;
		// On the ground the push is a fixed 0.1 × 0.16, where the game uses the entity's set
		// movement speed × 0.216, so speed does not change walking here.
		func_213309_a(field_70122_E ? 0.1F * 0.16F / (friction * friction * friction) : 0.02F, input);
		func_213315_a(MoverType.SELF, func_213322_ci());
		Vec3d motion = func_213322_ci();
		func_213317_d(new Vec3d(motion.field_72450_a * friction, (motion.field_72448_b - 0.08D) * 0.98D, motion.field_72449_c * friction));
	}
}
