/*
 * Registers a food item named glitter that stacks to 64 and gives 4 food with 0.3 saturation. Once
 * the eating finishes, it passes the eater to MCreatorGlitterFoodEaten, which applies that
 * procedure's effects.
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
public class MCreatorGlitter extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Forge fills this in after registration, so it reads null until then.
	 */
	@ObjectHolder("bee_swarm_craft:glitter")
	public static final Item block = null;
	public MCreatorGlitter(Elementsbee_swarm_craft instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("glitter");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
		
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The default eating runs first; its returned stack is passed back unchanged after the
			// procedure has run.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				// The "entity" key is the only entry the procedure reads.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				MCreatorGlitterFoodEaten.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
