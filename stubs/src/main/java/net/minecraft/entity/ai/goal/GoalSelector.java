// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

// Runs a mob's goals by priority: a goal starts when it wants to and none of its flags is held by
// a running goal, and runs while it wants to go on.
public class GoalSelector {
	private final List<Object[]> goals = new ArrayList<>();
	private final List<Goal> running = new ArrayList<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Object[]{priority, goal});
		goals.sort(Comparator.comparingInt(entry -> (Integer) entry[0]));
	}

	public void func_75774_a() {
		for (Goal goal : new ArrayList<>(running)) {
			if (!goal.func_75253_b()) {
				goal.func_75251_c();
				running.remove(goal);
			}
		}
		for (Object[] entry : goals) {
			Goal goal = (Goal) entry[1];
			if (!running.contains(goal) && flagsFree(goal.func_220685_i()) && goal.func_75250_a()) {
				goal.func_75249_e();
				running.add(goal);
			}
		}
		for (Goal goal : running)
			goal.func_75246_d();
	}

	private boolean flagsFree(EnumSet<Goal.Flag> flags) {
		for (Goal goal : running)
			for (Goal.Flag flag : goal.func_220685_i())
				if (flags.contains(flag))
					return false;
		return true;
	}

	public List<Goal> getRunningGoals() {
		return running;
	}
}
