// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class Items {
	public static final Item AIR = new BlockItem(Blocks.field_150350_a, new Item.Properties()).setRegistryName("minecraft:air");
	public static final Item field_151014_N = new Item(new Item.Properties()).setRegistryName("minecraft:wheat_seeds");
	public static final Item WHEAT = new Item(new Item.Properties()).setRegistryName("minecraft:wheat");

	// The vanilla blocks that have an item in the game get theirs.
	static {
		for (Block block : new Block[] { Blocks.STONE, Blocks.field_196658_i, Blocks.field_150346_d, Blocks.COARSE_DIRT, Blocks.PODZOL, Blocks.FARMLAND,
				Blocks.field_150349_c, Blocks.field_150340_R })
			new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
	}
}
