/*
 * Registers a stackable edible item in the mod's tab that takes 26 ticks to eat and plays the
 * eating action.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorJelly extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:jelly")
	public static final Item block = null;

	public MCreatorJelly(Elementsbee_swarm_craft instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		// Built lazily by the supplier, so the ObjectHolder field stays null until registration
		// runs.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64)
					.func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("jelly");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Fixed use time for every stack, regardless of its contents.
			return 26;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
