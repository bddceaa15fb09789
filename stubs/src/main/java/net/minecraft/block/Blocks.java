// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = register("air", new Block(Block.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
	public static final Block STONE = register("stone", new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
	public static final Block field_196658_i = register("grass_block", new Block(Block.Properties.func_200945_a(Material.EARTH).func_200948_a(0.6F, 0.6F)));
	public static final Block field_150346_d = register("dirt", new Block(Block.Properties.func_200945_a(Material.EARTH).func_200948_a(0.5F, 0.5F)));
	public static final Block COARSE_DIRT = register("coarse_dirt", new Block(Block.Properties.func_200945_a(Material.EARTH).func_200948_a(0.5F, 0.5F)));
	public static final Block PODZOL = register("podzol", new Block(Block.Properties.func_200945_a(Material.EARTH).func_200948_a(0.5F, 0.5F)));
	public static final Block FARMLAND = register("farmland", new Block(Block.Properties.func_200945_a(Material.EARTH).func_200948_a(0.6F, 0.6F)));
	public static final Block field_150349_c = register("grass", new Block(Block.Properties.func_200945_a(Material.field_151585_k).func_200942_a()));
	public static final Block field_150340_R = register("gold_block", new Block(Block.Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.0F, 6.0F)));
	public static final Block WATER = register("water", new Block(Block.Properties.func_200945_a(Material.WATER).func_200942_a()));
	public static final Block LAVA = register("lava", new Block(Block.Properties.func_200945_a(Material.LAVA).func_200942_a()));

	/**
	 * This stub only sets the registry name, unlike Minecraft's Blocks.register, which also adds
	 * the block to the game's block registry.
	 */
	private static Block register(String name, Block block) {
		return block.setRegistryName("minecraft:" + name);
	}
}
