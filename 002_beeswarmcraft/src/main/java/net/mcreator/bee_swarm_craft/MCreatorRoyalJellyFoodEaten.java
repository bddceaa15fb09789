/*
 * Applies two timed potion effects to the entity passed under the key "entity", writing an error
 * and doing nothing else when that key is missing.
 */
package net.mcreator.bee_swarm_craft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorRoyalJellyFoodEaten extends Elementsbee_swarm_craft.ModElement {

	public MCreatorRoyalJellyFoodEaten(Elementsbee_swarm_craft instance) {
		super(instance, 144);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorRoyalJellyFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 300, 1));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 600, 1));
	}
}
