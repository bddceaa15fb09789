/*
 * Registers a stackable food item in the mod's creative tab that plays the eating animation and
 * has a fixed use time.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorTreat extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Filled by Forge's object holder injection once the item registers; it reads null before then
	 * despite being final.
	 */
	@ObjectHolder("bee_swarm_craft:treat")
	public static final Item block = null;
	public MCreatorTreat(Elementsbee_swarm_craft instance) {
		super(instance, 75);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MCreatorTreat.FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64 and restores 4 hunger with 0.5 saturation.
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64).func_221540_a(
					(new Food.Builder()).func_221456_a(4).func_221454_a(0.5F).func_221453_d()));
			setRegistryName("treat");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Every use takes 16 ticks, whatever the stack.
			return 16;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
