/*
 * Applies two potion effects to the entity passed under the "entity" key. If the key is missing,
 * it logs to stderr and does nothing.
 */
package net.mcreator.bee_swarm_craft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorOilFoodEaten extends Elementsbee_swarm_craft.ModElement {
	public MCreatorOilFoodEaten(Elementsbee_swarm_craft instance) {
		super(instance, 150);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorOilFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities receive no effect. Durations are in ticks, so 900 is 45 seconds at
		// 20 ticks per second, and amplifier 2 means level III.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 900, 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 600, 1));
	}
}
