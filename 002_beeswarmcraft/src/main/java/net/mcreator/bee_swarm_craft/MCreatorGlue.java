/*
 * Defines the glue item, a stackable food in the mod's tab that uses the drink action. Its
 * func_77654_b keeps the parent result and passes the using entity to MCreatorGlueFoodEaten, which
 * applies the effects.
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
public class MCreatorGlue extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Forge fills this from the registry entry bee_swarm_craft:glue. The null is only its value
	 * before that injection.
	 */
	@ObjectHolder("bee_swarm_craft:glue")
	public static final Item block = null;

	public MCreatorGlue(Elementsbee_swarm_craft instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		// The lambda builds a new FoodItemCustom each time the supplier is called.
		elements.items
				.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("glue");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent result is taken first and returned unchanged, so the procedure only adds
			// effects on the entity.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				int x = (int) entity.field_70165_t;
				int y = (int) entity.field_70163_u;
				int z = (int) entity.field_70161_v;
				{
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					MCreatorGlueFoodEaten.executeProcedure($_dependencies);
				}
			}
			return retval;
		}
	}
}
