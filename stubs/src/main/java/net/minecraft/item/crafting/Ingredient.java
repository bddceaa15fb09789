// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

public class Ingredient implements Predicate<ItemStack> {
	private final IItemProvider[] items;

	private Ingredient(IItemProvider... items) {
		this.items = items;
	}

	public static Ingredient func_199804_a(IItemProvider... items) {
		return new Ingredient(items);
	}

	@Override
	public boolean test(ItemStack stack) {
		// Empty items match nothing here; Minecraft matches empty stacks.
		return stack != null && Arrays.stream(items).anyMatch(item -> item.func_199767_j() == stack.func_77973_b());
	}
}
