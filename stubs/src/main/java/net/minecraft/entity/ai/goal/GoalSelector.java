// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// Runs a mob's goals in the order they were added: a goal starts when it wants to and each of its
// flags is free or held by a goal of a higher priority number, which is then stopped; a running
// goal goes on while it wants to.
public class GoalSelector {
	private final List<Object[]> goals = new ArrayList<>();
	private final List<Goal> running = new ArrayList<>();
	private final Map<Goal.Flag, Object[]> flagGoals = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Object[]{priority, goal});
	}

	public void func_75774_a() {
		for (Object[] entry : goals)
			if (running.contains(entry[1]) && !((Goal) entry[1]).func_75253_b())
				stop(entry);
		flagGoals.values().removeIf(entry -> !running.contains(entry[1]));
		for (Object[] entry : goals) {
			Goal goal = (Goal) entry[1];
			if (!running.contains(goal) && goal.func_220685_i().stream().allMatch(flag -> !flagGoals.containsKey(flag)
					|| (Integer) flagGoals.get(flag)[0] > (Integer) entry[0]) && goal.func_75250_a()) {
				for (Goal.Flag flag : goal.func_220685_i()) {
					Object[] old = flagGoals.put(flag, entry);
					if (old != null)
						stop(old);
				}
				goal.func_75249_e();
				running.add(goal);
			}
		}
		for (Object[] entry : goals)
			if (running.contains(entry[1]))
				((Goal) entry[1]).func_75246_d();
	}

	private void stop(Object[] entry) {
		if (running.remove(entry[1]))
			((Goal) entry[1]).func_75251_c();
	}
}
