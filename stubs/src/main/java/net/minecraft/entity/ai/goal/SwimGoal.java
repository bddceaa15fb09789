// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;

// Keeps the mob afloat in water or lava.
public class SwimGoal extends Goal {
	private final MobEntity entity;

	public SwimGoal(MobEntity entity) {
		this.entity = entity;
		func_220684_a(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean func_75250_a() {
		return entity.func_70090_H() || entity.func_180799_ab();
	}

	@Override
	public void func_75246_d() {
		Vec3d motion = entity.func_213322_ci();
		// Minecraft sets jumping on 80% of ticks, not motion.
		entity.func_213317_d(new Vec3d(motion.field_72450_a, Math.max(motion.field_72448_b, 0.04D), motion.field_72449_c));
	}
}
