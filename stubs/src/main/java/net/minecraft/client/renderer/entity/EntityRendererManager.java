// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

// Keeps a renderer for each entity class.
public class EntityRendererManager {
	private final Map<Class<? extends Entity>, EntityRenderer<? extends Entity>> renderers = new HashMap<>();

	public <T extends Entity> void register(Class<T> entityClass, EntityRenderer<? super T> renderer) {
		renderers.put(entityClass, renderer);
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		// No skin lookup for players here, unlike Minecraft.
		return (EntityRenderer<? super T>) renderers.get(entity.getClass());
	}
}
