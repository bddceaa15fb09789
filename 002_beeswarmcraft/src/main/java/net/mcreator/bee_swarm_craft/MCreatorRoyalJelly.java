/*
 * Registers a drinkable stackable food item whose finish-use step hands the consuming entity to
 * MCreatorRoyalJellyFoodEaten, which applies the potion effects. The static block field is filled
 * from the registry by the ObjectHolder name, not assigned here.
 */
package net.mcreator.bee_swarm_craft;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorRoyalJelly extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:royaljelly")
	public static final Item block = null;

	public MCreatorRoyalJelly(Elementsbee_swarm_craft instance) {
		super(instance, 76);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks up to 64, and the food is built with the values 5 and 0.3 plus two further
			// builder flags.
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.3f).func_221455_b().func_221453_d()));
			setRegistryName("royaljelly");
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// Use takes 46 ticks before the finish step runs.
			return 46;
		}

		@Override
		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass finish step runs first, and its returned stack is what this method
			// gives back after the procedure runs.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MCreatorRoyalJellyFoodEaten.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
