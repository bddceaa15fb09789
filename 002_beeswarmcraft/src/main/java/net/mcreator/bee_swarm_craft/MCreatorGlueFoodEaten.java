/*
 * Applies three effects to a living entity read from the dependency map under the key entity,
 * which MCreatorGlue fills after its item is used.
 */
package net.mcreator.bee_swarm_craft;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorGlueFoodEaten extends Elementsbee_swarm_craft.ModElement {
	public MCreatorGlueFoodEaten(Elementsbee_swarm_craft instance) {
		super(instance, 148);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing key and a null value both take this path: they log to stderr and apply
		// nothing.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MCreatorGlueFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Non-living entities get nothing. Each EffectInstance takes a duration in ticks and then
		// an amplifier: 300/2, 300/1 and 90/3.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 300, 2));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 300, 1));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 90, 3));
	}
}
