// Stand-in for Forge (Minecraft 1.14.4), not the real code: only what Bee Swarm Craft calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

// An event whose listeners are chosen by a type argument, as RegistryEvent.Register<T> is.
public interface IGenericEvent<T> {
	Type getGenericType();
}
