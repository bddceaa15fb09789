/*
 * Creates the creative-menu item group tabfbsscraft during initElements and keeps it in the static
 * tab field; it turns on a search bar and passes item_search.png to func_78025_a.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorFBSSCraft extends Elementsbee_swarm_craft.ModElement {
	public static ItemGroup tab;

	public MCreatorFBSSCraft(Elementsbee_swarm_craft instance) {
		// Sort value 172 is passed to the parent element.
		super(instance, 172);
	}

	@Override
	public void initElements() {
		// The tab icon reads MCreatorDarkMoonDipper.block, so that block must be registered before the
		// tab is drawn.
		tab = (new ItemGroup("tabfbsscraft") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MCreatorDarkMoonDipper.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}

		}).func_78025_a("item_search.png");
	}
}
