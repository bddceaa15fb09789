/*
 * Registers a food item that plays the drink animation, stacks to 64 and restores 6 hunger with
 * 0.3 saturation.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorTropicalDrink extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Injected by Forge once the item registers; it reads null before that, so read it only after
	 * registration.
	 */
	@ObjectHolder("bee_swarm_craft:tropicaldrink")
	public static final Item block = null;
	public MCreatorTropicalDrink(Elementsbee_swarm_craft instance) {
		super(instance, 87);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MCreatorTropicalDrink.FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64).func_221540_a(
					(new Food.Builder()).func_221456_a(6).func_221454_a(0.3F).func_221453_d()));
			setRegistryName("tropicaldrink");
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.DRINK;
		}
	}
}
