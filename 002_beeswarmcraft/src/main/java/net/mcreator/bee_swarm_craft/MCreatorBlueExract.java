/*
 * Registers a stackable food item in the mod's creative tab that plays the drinking animation when
 * used. Forge fills the block field with the item once it is registered under
 * bee_swarm_craft:blueexract, the same name that setRegistryName gives.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBlueExract extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:blueexract")
	public static final Item block = null;
	public MCreatorBlueExract(Elementsbee_swarm_craft instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64).func_221540_a(
					(new Food.Builder()).func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("blueexract");
		}
		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.DRINK;
		}
		@Override
		public int func_77626_a(ItemStack stack) {
			// Returns 26 for every stack, whatever its size or data.
			return 26;
		}

	}
}
