// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

// Runs to a random spot within 5 blocks after being hurt.
public class PanicGoal extends Goal {
	protected final CreatureEntity field_190884_a;
	protected final double field_75378_b;
	private int handledHurt = -1;
	private double x, y, z;

	public PanicGoal(CreatureEntity creature, double speed) {
		this.field_190884_a = creature;
		this.field_75378_b = speed;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		// Unlike Minecraft, catching fire does not start a panic here.
		return field_190884_a.func_70643_av() != null && field_190884_a.func_142015_aE() != handledHurt;
	}

	// Runs until the move is dropped or the mob is within a block of the spot.
	@Override
	public boolean func_75253_b() {
		return field_190884_a.func_70605_aq().func_75640_a() && field_190884_a.distanceSq(x, y, z) >= 1.0D;
	}

	@Override
	public void func_75249_e() {
		handledHurt = field_190884_a.func_142015_aE();
		x = field_190884_a.field_70165_t + field_190884_a.func_70681_au().nextInt(11) - 5;
		y = field_190884_a.field_70163_u;
		z = field_190884_a.field_70161_v + field_190884_a.func_70681_au().nextInt(11) - 5;
		field_190884_a.func_70605_aq().func_75642_a(x, y, z, field_75378_b);
	}
}
