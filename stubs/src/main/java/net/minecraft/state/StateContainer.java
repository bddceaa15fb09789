// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

// Every state of an owner: one for each combination of its properties' values.
public class StateContainer<O, S extends StateHolder<O, S>> {
	/**
	 * Kept in the order added; Minecraft sorts the properties by name.
	 */
	private final List<IProperty<?>> properties;
	private final List<S> validStates = new ArrayList<>();

	protected StateContainer(O owner, List<IProperty<?>> properties, BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
		this.properties = Collections.unmodifiableList(properties);
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (IProperty<?> property : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			combinations = next;
		}
		Map<Map<IProperty<?>, Comparable<?>>, S> table = new HashMap<>();
		for (Map<IProperty<?>, Comparable<?>> values : combinations) {
			S state = factory.apply(owner, values);
			table.put(values, state);
			validStates.add(state);
		}
		for (S state : validStates)
			state.table = table;
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	public List<IProperty<?>> getProperties() {
		return properties;
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Adds the properties without Minecraft's checks, which reject a repeated name, an invalid
		 * name and a property with fewer than two values.
		 */
		public Builder<O, S> func_206894_a(IProperty<?>... added) {
			properties.addAll(Arrays.asList(added));
			return this;
		}

		public StateContainer<O, S> func_206893_a(BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
