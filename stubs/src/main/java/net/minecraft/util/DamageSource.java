// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource GENERIC = new DamageSource("generic");
	public static final DamageSource IN_FIRE = new DamageSource("inFire");

	public final String damageType;
	private Entity trueSource;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	// Damage dealt by a mob or player, who then counts as the attacker.
	public static DamageSource causeMobDamage(Entity source) {
		DamageSource damage = new DamageSource("mob");
		damage.trueSource = source;
		return damage;
	}

	public Entity getTrueSource() {
		return trueSource;
	}
}
