// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.goal;

import java.util.Arrays;
import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

// Makes whoever hurt the mob its target; with help called, nearby mobs of its own class that have no
// target take the same one, unless their class is among the given ones.
public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] excludedReinforcementTypes;
	private Class<?>[] field_220797_i;
	private int revengeTimerOld = -1;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludedReinforcementTypes) {
		super(creature, true);
		this.excludedReinforcementTypes = excludedReinforcementTypes;
		func_220684_a(EnumSet.of(Goal.Flag.TARGET));
	}

	public HurtByTargetGoal func_220794_a(Class<?>... notAlerted) {
		this.field_220797_i = notAlerted;
		return this;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity attacker = field_75299_d.func_70643_av();
		if (attacker == null || field_75299_d.func_142015_aE() == revengeTimerOld)
			return false;
		for (Class<?> excluded : excludedReinforcementTypes)
			if (excluded.isInstance(attacker))
				return false;
		field_188509_g = attacker;
		return true;
	}

	@Override
	public void func_75249_e() {
		revengeTimerOld = field_75299_d.func_142015_aE();
		super.func_75249_e();
		if (field_220797_i != null)
			func_220793_g();
	}

	protected void func_220793_g() {
		for (Entity entity : field_75299_d.field_70170_p.func_72839_b(field_75299_d, field_75299_d.func_174813_aQ().grow(func_111175_f()))) {
			if (field_75299_d.getClass().isInstance(entity) && ((MobEntity) entity).func_70638_az() == null
					&& Arrays.stream(field_220797_i).noneMatch(type -> type == entity.getClass()))
				((MobEntity) entity).func_70624_b(field_188509_g);
		}
	}
}
