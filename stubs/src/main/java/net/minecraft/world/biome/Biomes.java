// Stand-in for Minecraft 1.14.4, not the real code: only what Bee Swarm Craft calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

// The vanilla biomes that the mod looks up by name.
public class Biomes {
	public static final List<Biome> VANILLA = new ArrayList<>();

	static {
		String[] names = {"ocean", "plains", "desert", "mountains", "forest", "taiga", "swamp", "river", "nether", "frozen_ocean", "frozen_river",
				"snowy_tundra", "snowy_mountains", "beach", "desert_hills", "jungle", "jungle_hills", "jungle_edge", "stone_shore", "snowy_taiga",
				"birch_forest", "birch_forest_hills", "dark_forest", "taiga_hills", "mountain_edge", "savanna", "cold_ocean", "modified_jungle"};
		// Every biome here gets the same rain, category, temperature 0.5 and surface; in the game,
		// biomes such as desert differ.
		for (String name : names)
			VANILLA.add(new Biome(new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205414_c(0.5F)
					.func_222351_a(SurfaceBuilder.field_215396_G, new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
							Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P()))).setRegistryName("minecraft:" + name));
	}
}
