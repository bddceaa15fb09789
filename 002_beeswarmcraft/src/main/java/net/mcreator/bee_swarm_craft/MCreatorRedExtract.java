/*
 * Adds a drinkable food item in the mod's tab with a 64 stack limit, restoring 5 hunger with a 0.3
 * saturation value.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorRedExtract extends Elementsbee_swarm_craft.ModElement {
	/**
	 * The registry injects the registered item here, which is why the field can be final and start
	 * as null.
	 */
	@ObjectHolder("bee_swarm_craft:redextract")
	public static final Item block = null;
	public MCreatorRedExtract(Elementsbee_swarm_craft instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64).func_221540_a((new Food.Builder())

					.func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("redextract");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// The drink takes 26 ticks to finish.
			return 26;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.DRINK;
		}
	}
}
