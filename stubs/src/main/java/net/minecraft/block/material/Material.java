// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material("air", false, false, MaterialColor.AIR);
	public static final Material field_151570_A = new Material("cactus", true, false, MaterialColor.field_151669_i);
	public static final Material field_151573_f = new Material("iron", true, false, MaterialColor.field_151668_h);
	public static final Material field_151575_d = new Material("wood", true, true, MaterialColor.field_151663_o);
	public static final Material field_151576_e = new Material("rock", true, false, MaterialColor.field_151665_m);
	public static final Material field_151580_n = new Material("wool", true, true, MaterialColor.field_151666_j);
	public static final Material field_151583_m = new Material("sponge", true, false, MaterialColor.YELLOW);
	public static final Material field_151585_k = new Material("plants", false, false, MaterialColor.field_151669_i);
	public static final Material field_151595_p = new Material("sand", true, false, MaterialColor.field_151658_d);
	public static final Material EARTH = new Material("earth", true, false, MaterialColor.field_151658_d);
	public static final Material WATER = new Material("water", false, false, MaterialColor.field_151662_n);
	public static final Material LAVA = new Material("lava", false, false, MaterialColor.field_151656_f);

	private final String name;
	private final boolean solid;
	private final boolean flammable;
	private final MaterialColor color;

	/**
	 * Takes only a solid flag and a flammable flag; the game's constructor also takes liquid,
	 * movement-blocking, opaque and replaceable flags and a push reaction.
	 */
	public Material(String name, boolean solid, boolean flammable, MaterialColor color) {
		this.name = name;
		this.solid = solid;
		this.flammable = flammable;
		this.color = color;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean func_76217_h() {
		return flammable;
	}

	public MaterialColor func_151565_r() {
		return color;
	}

	/**
	 * Gives the name passed in, whereas the game's Material keeps no name and does not override
	 * toString.
	 */
	@Override
	public String toString() {
		return name;
	}
}
