// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import net.minecraft.util.Direction;

/**
 * Compares by identity here, while Minecraft's properties are equal by name and allowed values.
 */
public class DirectionProperty implements IProperty<Direction> {
	private final String name;
	private final Collection<Direction> allowed;

	protected DirectionProperty(String name, Collection<Direction> allowed) {
		this.name = name;
		this.allowed = Collections.unmodifiableList(Arrays.asList(allowed.toArray(new Direction[0])));
	}

	public static DirectionProperty func_196962_a(String name, Direction... allowed) {
		return new DirectionProperty(name, Arrays.asList(allowed));
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<Direction> func_177700_c() {
		return allowed;
	}

	@Override
	public Class<Direction> func_177699_b() {
		return Direction.class;
	}

	@Override
	public String toString() {
		return name;
	}
}
