/*
 * Registers an edible item named strawberry in the mod's creative tab, built from a Food
 * definition, with two per-stack methods overridden to return constants.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorStrawberry extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:strawberry")
	public static final Item block = null;

	public MCreatorStrawberry(Elementsbee_swarm_craft instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64).func_221540_a((new Food.Builder())
					.func_221456_a(2).func_221454_a(0.4f).func_221453_d()));
			setRegistryName("strawberry");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 26;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}
	}
}
