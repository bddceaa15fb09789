// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

// Now and then walks to a random spot within 10 blocks.
public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;
	protected final double field_75456_d;
	protected final int field_179481_f;
	protected double x, y, z;
	private int walkTime;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
		this.field_75457_a = creature;
		this.field_75456_d = speed;
		this.field_179481_f = chance;
		func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75457_a.func_70681_au().nextInt(field_179481_f) != 0)
			return false;
		x = field_75457_a.field_70165_t + field_75457_a.func_70681_au().nextInt(21) - 10;
		y = field_75457_a.field_70163_u + field_75457_a.func_70681_au().nextInt(15) - 7;
		z = field_75457_a.field_70161_v + field_75457_a.func_70681_au().nextInt(21) - 10;
		return true;
	}

	// Walks until the move is dropped or the mob is within a block of the spot; a mob that has not
	// got there in 100 ticks gives up.
	@Override
	public boolean func_75253_b() {
		// Minecraft has no 100-tick limit and walks while its path lasts.
		return walkTime < 100 && field_75457_a.func_70605_aq().func_75640_a() && field_75457_a.distanceSq(x, y, z) >= 1.0D;
	}

	@Override
	public void func_75249_e() {
		walkTime = 0;
		field_75457_a.func_70605_aq().func_75642_a(x, y, z, field_75456_d);
	}

	@Override
	public void func_75246_d() {
		walkTime++;
	}
}
