// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;

// From the ground, leaps at a target 2 to 4 blocks away.
public class LeapAtTargetGoal extends Goal {
	private final MobEntity leaper;
	private final float leapMotionY;
	private LivingEntity leapTarget;

	public LeapAtTargetGoal(MobEntity leaper, float leapMotionY) {
		this.leaper = leaper;
		this.leapMotionY = leapMotionY;
		func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		leapTarget = leaper.func_70638_az();
		// Minecraft also refuses while the leaper is ridden; not checked here.
		if (leapTarget == null || !leaper.field_70122_E)
			return false;
		double distance = leaper.func_70068_e(leapTarget);
		return distance >= 4.0D && distance <= 16.0D && leaper.func_70681_au().nextInt(5) == 0;
	}

	@Override
	public boolean func_75253_b() {
		return !leaper.field_70122_E;
	}

	@Override
	public void func_75249_e() {
		double dx = leapTarget.field_70165_t - leaper.field_70165_t;
		double dz = leapTarget.field_70161_v - leaper.field_70161_v;
		double length = Math.sqrt(dx * dx + dz * dz);
		// Minecraft keeps a fifth of this motion; the stub keeps all.
		Vec3d motion = leaper.func_213322_ci();
		if (length > 1.0E-7D)
			motion = motion.add(dx / length * 0.4D, 0, dz / length * 0.4D);
		leaper.func_213317_d(new Vec3d(motion.field_72450_a, leapMotionY, motion.field_72449_c));
	}
}
