// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
	private int inLove;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	// Wheat is what most animals breed with.
	public boolean func_70877_b(ItemStack stack) {
		return stack.func_77973_b() == Items.WHEAT;
	}

	// A breeding item given to an adult that is not in love puts it in love and is used up.
	@Override
	public boolean func_184645_a(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		if (func_70877_b(stack) && func_70874_b() == 0 && inLove <= 0) {
			// This stub shrinks the stack even in creative, while Minecraft keeps the item.
			stack.func_190918_g(1);
			inLove = 600;
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	public boolean isInLove() {
		return inLove > 0;
	}

	// Love wears off with time, and at once for a child or a parent that must wait.
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (func_70874_b() != 0)
			inLove = 0;
		if (inLove > 0)
			inLove--;
	}
}
