/*
 * Applies three potion effects to the entity passed under the "entity" key, each lasting 600 ticks
 * at amplifier 2.
 */
package net.mcreator.bee_swarm_craft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorEnzymesFoodEaten extends Elementsbee_swarm_craft.ModElement {
	public MCreatorEnzymesFoodEaten(Elementsbee_swarm_craft instance) {
		super(instance, 153);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// With a missing or null entry, the method only logs to stderr and applies nothing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorEnzymesFoodEaten!");
			return;
		}
		// The stored value must be an Entity, or this cast throws.
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities pass through without any effect; a living one gets all three
		// effects.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 600, 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 600, 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_180152_w, 600, 2));
	}
}
