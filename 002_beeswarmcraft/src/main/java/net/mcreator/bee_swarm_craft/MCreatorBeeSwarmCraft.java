package net.mcreator.bee_swarm_craft;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorBeeSwarmCraft extends Elementsbee_swarm_craft.ModElement {
	public static ItemGroup tab;

	public MCreatorBeeSwarmCraft(Elementsbee_swarm_craft instance) {
		super(instance, 120);
	}

	@Override
	public void initElements() {
		// This is the creative tab for the mod's items, using the basic egg block as its icon and
		// a custom search background.
		tab = new ItemGroup("tabbeeswarmcraft") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MCreatorBasicEgg.block, (int) (1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
