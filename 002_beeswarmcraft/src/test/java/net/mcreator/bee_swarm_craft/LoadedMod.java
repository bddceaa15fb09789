package net.mcreator.bee_swarm_craft;

import net.minecraftforge.fml.StandInLoader;

// Loads the mod once for all tests, as the stand-in loader starts it.
final class LoadedMod {
	private static bee_swarm_craft mod;

	private LoadedMod() {
	}

	/**
	 * Synchronized so tests on several threads load the mod only once. A failed load leaves mod
	 * null, so the next call tries again.
	 */
	static synchronized bee_swarm_craft get() {
		if (mod == null) {
			try {
				mod = (bee_swarm_craft) StandInLoader.load(bee_swarm_craft.class);
			} catch (Exception e) {
				throw new IllegalStateException("The mod did not load", e);
			}
		}
		return mod;
	}
}
