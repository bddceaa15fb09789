/*
 * Registers an edible item in the mod's tab; when an entity finishes using it, the item passes
 * that entity to MCreatorEnzymesFoodEaten, which applies potion effects.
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
public class MCreatorEnzymes extends Elementsbee_swarm_craft.ModElement {
	/**
	 * Forge fills this field from the registry under bee_swarm_craft:enzymes after the item
	 * registered below is created.
	 */
	@ObjectHolder("bee_swarm_craft:enzymes")
	public static final Item block = null;
	public MCreatorEnzymes(Elementsbee_swarm_craft instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("enzymes");
		}

		public int func_77626_a(ItemStack stack) {
			return 26;
		}

		public UseAction func_77661_b(ItemStack stack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The normal eating result is computed first, then the effects are applied, and the
			// stack returned is the one from the superclass.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			MCreatorEnzymesFoodEaten.executeProcedure(dependencies);
			return retval;
		}

	}
}
