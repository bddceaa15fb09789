// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;

// Steers a mob towards the point a goal set: it turns the mob to face it and gives it a forward
// input until the mob is there.
public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public boolean func_75640_a() {
		return field_188491_h == MovementController.Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = MovementController.Action.MOVE_TO;
	}

	public void func_75641_c() {
		field_75648_a.field_191988_bg = 0.0F;
		field_75648_a.field_70702_br = 0.0F;
		if (field_188491_h != MovementController.Action.MOVE_TO)
			return;
		double dx = field_75646_b - field_75648_a.field_70165_t;
		double dz = field_75644_d - field_75648_a.field_70161_v;
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 0.5D) {
			field_188491_h = MovementController.Action.WAIT;
			return;
		}
		float speed = (float) (field_75645_e * field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		// Yaw is set at once in this stub, while Minecraft turns at most 90 degrees a tick.
		field_75648_a.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		field_75648_a.field_191988_bg = speed;
	}

	public double func_179917_d() {
		return field_75646_b;
	}

	public double func_179919_e() {
		return field_75647_c;
	}

	public double func_179918_f() {
		return field_75644_d;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
