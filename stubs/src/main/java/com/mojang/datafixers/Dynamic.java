// Stand-in for Mojang's DataFixerUpper, not the real code: only what Bee Swarm Craft calls.
package com.mojang.datafixers;

public class Dynamic<T> {
	public final T value;

	/**
	 * Takes only a value; the real Dynamic also takes its DynamicOps.
	 */
	public Dynamic(T value) {
		this.value = value;
	}
}
