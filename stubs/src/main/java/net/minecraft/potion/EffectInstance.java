// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private int amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	// Takes over a higher amplifier with its duration, or a longer duration at the same amplifier;
	// tells whether anything changed.
	public boolean combine(EffectInstance other) {
		if (other.amplifier > amplifier) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
			return true;
		}
		if (other.amplifier == amplifier && other.duration > duration) {
			this.duration = other.duration;
			return true;
		}
		return false;
	}

	public Effect func_188419_a() {
		return potion;
	}

	public int func_76459_b() {
		return duration;
	}

	public int func_76458_c() {
		return amplifier;
	}
}
