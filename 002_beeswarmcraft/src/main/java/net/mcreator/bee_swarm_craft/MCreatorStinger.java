/*
 * Provides the 'stinger' item at sort id 60 by adding a supplier to the shared item list; the
 * item, placed in the bee swarm tab, is built when the registry event calls that supplier.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@Elementsbee_swarm_craft.ModElement.Tag
public class MCreatorStinger extends Elementsbee_swarm_craft.ModElement {
	@ObjectHolder("bee_swarm_craft:stinger")
	public static final Item block = null;
	public MCreatorStinger(Elementsbee_swarm_craft instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(MCreatorBeeSwarmCraft.tab).func_200917_a(64));
			setRegistryName("stinger");
		}
	}
}
