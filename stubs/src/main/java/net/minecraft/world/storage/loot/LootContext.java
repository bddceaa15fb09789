// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.world.storage.loot;

import java.util.Random;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	// What a loot roll is made with: here, the world and its random.
	public static class Builder {
		private final ServerWorld world;
		private Random rand;

		public Builder(ServerWorld world) {
			this.world = world;
			// The game uses a fresh Random.
			this.rand = world.field_73012_v;
		}

		public LootContext.Builder func_216023_a(Random random) {
			this.rand = random;
			return this;
		}

		public ServerWorld func_216018_a() {
			return world;
		}

		public Random getRandom() {
			return rand;
		}
	}
}
