// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.potion;

public class Effect {
	private final String name;
	private final boolean beneficial;

	public Effect(String name, boolean beneficial) {
		this.name = name;
		this.beneficial = beneficial;
	}

	public boolean isBeneficial() {
		return beneficial;
	}

	@Override
	public String toString() {
		return name;
	}
}
