/*
 * Registers an edible item that stacks to 64 in the mod's tab, passing the food values 1 and 0.3
 * to the food builder.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBlueberry extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:blueberry")
	public static final Item block = null;

	public MCreatorBlueberry(Elementsbee_swarm_craft instance) {
		super(instance, 59);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64)
					.func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("blueberry");
		}

		@Override
		public int func_77626_a(ItemStack itemstack)
        {return 16;}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
