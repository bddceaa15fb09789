/*
 * Builds the creative item group that this mod's block items join, and keeps it in the static tab
 * field. The field stays null until initElements runs, so item suppliers that read it must be
 * called only after that.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBeeSwarmCraft extends Elementsbee_swarm_craft.ModElement {

	public MCreatorBeeSwarmCraft(Elementsbee_swarm_craft instance) {
		super(instance, 49);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabbeeswarmcraft") {

			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MCreatorWhitePlank.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return true;
			}

		}.func_78025_a("item_search.png");
	}
	public static ItemGroup tab;
}
