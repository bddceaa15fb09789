// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.potion;

/**
 * Nine plain named effects; Minecraft's Effects looks its effects up in a registry.
 */
public class Effects {
	public static final Effect field_76424_c = new Effect("speed");
	public static final Effect field_76422_e = new Effect("haste");
	public static final Effect field_76419_f = new Effect("mining_fatigue");
	public static final Effect field_76420_g = new Effect("strength");
	public static final Effect field_76431_k = new Effect("nausea");
	public static final Effect field_76428_l = new Effect("regeneration");
	public static final Effect field_76429_m = new Effect("resistance");
	public static final Effect field_180152_w = new Effect("health_boost");
	public static final Effect field_76443_y = new Effect("saturation");
}
