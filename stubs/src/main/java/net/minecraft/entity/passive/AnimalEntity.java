// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	// Wheat is what most animals breed with.
	public boolean func_70877_b(ItemStack stack) {
		return stack.func_77973_b() == Items.WHEAT;
	}

	// Two animals make a child: it starts young, beside this parent, and both parents must wait
	// before breeding again.
	public AgeableEntity breed(AnimalEntity partner) {
		AgeableEntity child = func_90011_a(partner);
		if (child == null)
			return null;
		func_70873_a(6000);
		partner.func_70873_a(6000);
		child.func_70873_a(-24000);
		child.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70170_p.func_217376_c(child);
		return child;
	}
}
