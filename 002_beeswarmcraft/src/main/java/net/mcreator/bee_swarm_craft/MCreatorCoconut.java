/*
 * Registers an edible item that stacks to 64, restores 1 hunger with a saturation of 0.5, and uses
 * the eating animation for a 46-tick use time.
 */
package net.mcreator.bee_swarm_craft;

import java.util.function.Supplier;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorCoconut extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Forge fills this field from the registry once the item is registered; until then it reads as
	 * null.
	 */
	@ObjectHolder("bee_swarm_craft:coconut")
	public static final Item block = null;

	public MCreatorCoconut(Elementsbee_swarm_craft instance) {
		super(instance, 86);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64).func_221540_a(
					(new Food.Builder()).func_221456_a(1).func_221454_a(0.5f).func_221453_d()));
			setRegistryName("coconut");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// The eating action lasts 46 ticks, not the default length.
			return 46;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
