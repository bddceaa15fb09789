// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.AxisAlignedBB;

// Targets the nearest living entity of the class within follow range.
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;

	/**
	 * This stub ignores checkSight and nearbyOnly, while Minecraft honours both.
	 */
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		super(mob, checkSight);
		this.field_75307_b = targetClass;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		double range = func_111175_f();
		AxisAlignedBB area = field_75299_d.func_174813_aQ().grow(range);
		field_188509_g = null;
		for (Entity entity : field_75299_d.field_70170_p.func_72839_b(field_75299_d, area)) {
			if (field_75307_b.isInstance(entity) && entity.func_70089_S() && field_75299_d.func_70068_e(entity) <= range * range
					&& (field_188509_g == null || field_75299_d.func_70068_e(entity) < field_75299_d.func_70068_e(field_188509_g)))
				field_188509_g = (LivingEntity) entity;
		}
		return field_188509_g != null;
	}
}
