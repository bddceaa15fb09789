/*
 * Gives four timed effects to the entity passed in a dependency map; it is run after glitter is
 * eaten.
 */
package net.mcreator.bee_swarm_craft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorGlitterFoodEaten extends Elementsbee_swarm_craft.ModElement {
	public MCreatorGlitterFoodEaten(Elementsbee_swarm_craft instance) {
		super(instance, 147);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing or null entry prints an error and returns without applying any effect.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorGlitterFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-living entity fails all four checks, so nothing is applied.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 300, 3));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 300, 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 300, 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 300, 2));
	}
}
