/*
 * Acts as the Forge mod for the id bee_swarm_craft. Its constructor builds the element list, which
 * discovers, sorts and initialises every tagged element, and then subscribes this object to the
 * mod event bus. Common setup forwards to each element's init in sorted order, and each registry
 * handler turns the matching supplier list into instances and registers them together.
 */
package net.mcreator.bee_swarm_craft;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("bee_swarm_craft")
public class bee_swarm_craft {
	public final Elementsbee_swarm_craft elements;

	public bee_swarm_craft() {
		elements = new Elementsbee_swarm_craft();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// The suppliers run here, so blocks and items are created at registry time; an empty list
		// registers nothing.
		event.getRegistry().registerAll(elements.blocks.stream().map(s -> s.get()).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(s -> s.get()).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(s -> s.get()).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerBiomes(RegistryEvent.Register<Biome> event) {
		event.getRegistry().registerAll(elements.biomes.stream().map(s -> s.get()).toArray(Biome[]::new));
	}
}
