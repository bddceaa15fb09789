/*
 * Registers an edible item, sunflowerseed, which stacks to 64 and gives 1 hunger and 0.1
 * saturation. It uses the eat animation and takes 14 ticks to consume. The static holder field
 * receives the registered item.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorSunflowerSeed extends Elementsbee_swarm_craft.ModElement {

	public MCreatorSunflowerSeed(Elementsbee_swarm_craft instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64).func_221540_a(
					(new Food.Builder()).func_221456_a(1).func_221454_a(0.1F).func_221453_d()));
			setRegistryName("sunflowerseed");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Use duration in ticks, which sets how long eating takes.
			return 14;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}

	}
	@ObjectHolder("bee_swarm_craft:sunflowerseed")
	public static final Item block = null;
}
