/*
 * Checks that one load of the mod through LoadedMod puts its entities, blocks, items and biomes
 * into the Forge registries. It also checks that the number of keys in the bee_swarm_craft
 * namespace equals the lists kept in mod.elements, that holder fields such as
 * MCreatorWhitePlank.block are set, and that a bear bee spawn entry has been added to the vanilla
 * taiga biome.
 */
package net.mcreator.bee_swarm_craft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
	@Test
	void loadingRegistersBothPartsFillsHoldersAndRunsInit() {
		bee_swarm_craft mod = LoadedMod.get();
		assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("bee_swarm_craft:bearbee")));
		assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("bee_swarm_craft:basicbee")));
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("bee_swarm_craft:bigflower")));
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("bee_swarm_craft:bigredflower")));
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("bee_swarm_craft:whiteplank")));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("bee_swarm_craft:whiteplank")));
		assertTrue(ForgeRegistries.BIOMES.containsKey(new ResourceLocation("bee_swarm_craft:sunflowerfield")));
		// These counts must match exactly, so any mod key with no element in the list, or any
		// listed element that never registered, makes the test fail.
		assertEquals(mod.elements.blocks.size(), modEntries(ForgeRegistries.BLOCKS.getKeys()));
		assertEquals(mod.elements.items.size(), modEntries(ForgeRegistries.ITEMS.getKeys()));
		assertEquals(mod.elements.entities.size(), modEntries(ForgeRegistries.ENTITIES.getKeys()));
		// Biomes have no list to compare with, so their count is fixed at 6.
		assertEquals(6, modEntries(ForgeRegistries.BIOMES.getKeys()));
		assertNotNull(MCreatorWhitePlank.block);
		assertEquals(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bee_swarm_craft:honey")), MCreatorHoney.block);
		assertTrue(ForgeRegistries.BIOMES.getValue(new ResourceLocation("taiga")).func_76747_a(EntityClassification.CREATURE).stream()
				.anyMatch(entry -> entry.field_200702_b == MCreatorBearBee.entity));
	}

	/**
	 * Counts only keys whose namespace is bee_swarm_craft, so entries such as taiga, which has the
	 * default minecraft namespace, are left out.
	 */
	private static long modEntries(Set<ResourceLocation> keys) {
		return keys.stream().filter(key -> key.getNamespace().equals("bee_swarm_craft")).count();
	}
}
