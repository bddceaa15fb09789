/*
 * Registers a stackable (64) drinkable food item named "oil" that restores 2 food with 0.5
 * saturation. When an entity finishes using it, the item passes that entity to
 * MCreatorOilFoodEaten's procedure, which applies the effects.
 */
package net.mcreator.bee_swarm_craft;

import java.util.HashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorOil extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Forge fills this from the registry after registration. Until then it stays null.
	 */
	@ObjectHolder("bee_swarm_craft:oil")
	public static final Item block = null;

	public MCreatorOil(Elementsbee_swarm_craft instance) {
		super(instance, 74);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.5F).func_221453_d()));
			setRegistryName("oil");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass result is kept and returned unchanged after the procedure has run.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				// The procedure reads its input only from the "entity" key.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MCreatorOilFoodEaten.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
