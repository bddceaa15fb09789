// Stand-in for Forge (Minecraft 1.14.4), not the real code: only what Bee Swarm Craft calls.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

// Each registry starts with the vanilla entries that the mod looks up.
public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry(EntityType.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);

	static {
		// Only these few vanilla entries exist here, so looking up any other vanilla name gives
		// null, whereas the game's registries hold every vanilla entry.
		BLOCKS.registerAll(Blocks.field_150350_a, Blocks.STONE, Blocks.field_196658_i, Blocks.field_150346_d, Blocks.field_150349_c,
				Blocks.field_150340_R, Blocks.WATER, Blocks.LAVA);
		ITEMS.registerAll(Items.AIR, Items.field_151014_N, Items.WHEAT);
		ENTITIES.registerAll(EntityType.PLAYER, EntityType.ZOMBIE, EntityType.ITEM);
		for (Biome biome : Biomes.VANILLA)
			BIOMES.register(biome);
		SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity.generic.hurt")));
		SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity.generic.death")));
	}
}
