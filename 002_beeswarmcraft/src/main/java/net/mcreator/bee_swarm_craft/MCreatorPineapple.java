/*
 * Registers a food item in the mod's creative tab that stacks to 64 and uses the eat animation for
 * a fixed 30 ticks; the static field receives the registered instance by name.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorPineapple extends Elementsbee_swarm_craft.ModElement {

	/**
	 * Forge fills this by registry name once the item is registered; until then it holds null.
	 */
	@ObjectHolder("bee_swarm_craft:pineapple")
	public static final Item block = null;
	public MCreatorPineapple(Elementsbee_swarm_craft instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			// The food restores 2 with a saturation modifier of 0.6.
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.6f).func_221453_d()

					));
			setRegistryName("pineapple");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Fixed use duration, whatever the stack.
			return 30;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}

	}

}
