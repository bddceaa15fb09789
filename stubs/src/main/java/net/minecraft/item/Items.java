// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.item;

import net.minecraft.block.Blocks;

public class Items {
	public static final Item AIR = new BlockItem(Blocks.field_150350_a, new Item.Properties()).setRegistryName("minecraft:air");
	public static final Item field_151014_N = new Item(new Item.Properties()).setRegistryName("minecraft:wheat_seeds");
	public static final Item WHEAT = new Item(new Item.Properties()).setRegistryName("minecraft:wheat");
}
