/*
 * Registers one sword item through a supplier; its tier is an anonymous IItemTier returning fixed
 * constants, and the registered item is injected into the ObjectHolder field block under
 * bee_swarm_craft:darkmoondipper.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorDarkMoonDipper extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:darkmoondipper")
	public static final Item block = null;
	public MCreatorDarkMoonDipper(Elementsbee_swarm_craft instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		// The 3 and -2.3f after the tier are SwordItem's attack damage and attack speed arguments,
		// which it adds on top of what the tier gives; the trailing empty braces make an anonymous
		// SwordItem subclass.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// An ingredient of no items: no item can repair this sword.
				return Ingredient.func_199804_a();
			}
		}, 3, -2.3f, new Item.Properties().func_200916_a(MCreatorFBSSCraft.tab)) {
		}.setRegistryName("darkmoondipper"));
	}
}
