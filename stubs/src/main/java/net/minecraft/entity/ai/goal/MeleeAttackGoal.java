// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

// Goes after the attack target and hits it when in reach, once a second at most.
public class MeleeAttackGoal extends Goal {
	protected final CreatureEntity field_75441_b;
	protected final double speedTowardsTarget;
	protected final boolean longMemory;
	protected int field_75439_d;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.field_75441_b = creature;
		this.speedTowardsTarget = speed;
		this.longMemory = useLongMemory;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = field_75441_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		field_75439_d = 0;
	}

	@Override
	public void func_75251_c() {
		field_75441_b.func_70605_aq().func_75642_a(field_75441_b.field_70165_t, field_75441_b.field_70163_u, field_75441_b.field_70161_v, 0);
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = field_75441_b.func_70638_az();
		field_75441_b.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speedTowardsTarget);
		field_75439_d = Math.max(field_75439_d - 1, 0);
		if (field_75441_b.func_70068_e(target) <= func_179512_a(target) && field_75439_d <= 0) {
			field_75439_d = 20;
			// This stub never swings the arm, while Minecraft swings the main hand before the hit.
			field_75441_b.func_70652_k(target);
		}
	}

	// The squared reach: twice the attacker's width, squared, plus the target's width.
	protected double func_179512_a(LivingEntity target) {
		return field_75441_b.func_213311_cf() * 2.0F * field_75441_b.func_213311_cf() * 2.0F + target.func_213311_cf();
	}
}
