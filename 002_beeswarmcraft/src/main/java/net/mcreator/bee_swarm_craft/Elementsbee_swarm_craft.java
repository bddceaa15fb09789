/*
 * Discovers the mod's elements on construction. It lists every class directly in this package,
 * builds each one tagged with ModElement.Tag through its constructor that takes this object, sorts
 * them by sortid, then calls initElements on each in that order. Elements use that call to add
 * suppliers to the shared blocks, items, biomes and entities lists, and the mod class reads those
 * lists later during registry events. Any failure in listing or building classes surfaces as one
 * RuntimeException.
 */
package net.mcreator.bee_swarm_craft;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Supplier;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class Elementsbee_swarm_craft {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public Elementsbee_swarm_craft() {
		String pkg = Elementsbee_swarm_craft.class.getPackage().getName();
		try {
			for (String name : classNames(pkg)) {
				// Loading without initialising delays static initialisers until an element is
				// actually built; untagged classes, such as nested entity and item classes, are
				// loaded and nothing more.
				Class<?> clazz = Class.forName(name, false, Elementsbee_swarm_craft.class.getClassLoader());
				if (clazz.isAnnotationPresent(ModElement.Tag.class))
					elements.add((ModElement) clazz.getConstructor(Elementsbee_swarm_craft.class).newInstance(this));
			}
		} catch (Exception e) {
			throw new RuntimeException("Failed to load the mod elements of " + pkg, e);
		}
		// The sort is stable and by sortid, so BasicBee (1) runs before Gumdrops (51) and the
		// dimension element (64); ties keep listing order.
		Collections.sort(elements);
		for (ModElement element : elements)
			element.initElements();
	}

	public List<ModElement> getElements() {
		return elements;
	}

	// Lists the classes of the package in the mod's own jar or classes folder.
	private static List<String> classNames(String pkg) throws Exception {
		List<String> names = new ArrayList<>();
		String path = pkg.replace('.', '/');
		URL source = Elementsbee_swarm_craft.class.getProtectionDomain().getCodeSource().getLocation();
		File file = new File(source.toURI());
		if (file.isDirectory()) {
			// list gives null when the package folder is absent, which counts as no classes.
			String[] files = new File(file, path).list();
			for (String f : files == null ? new String[0] : files)
				if (f.endsWith(".class"))
					names.add(pkg + "." + f.substring(0, f.length() - 6));
		} else {
			try (JarFile jar = new JarFile(file)) {
				for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
					String entry = entries.nextElement().getName();
					// Keeps only entries directly in the package, since a further slash means a
					// subpackage; net/mcreator/bee_swarm_craft/MCreatorHoney.class becomes
					// net.mcreator.bee_swarm_craft.MCreatorHoney.
					if (entry.startsWith(path + "/") && entry.endsWith(".class") && entry.indexOf('/', path.length() + 1) < 0)
						names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
				}
			}
		}
		return names;
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		/**
		 * Runtime retention is what lets isAnnotationPresent see the tag during discovery.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final Elementsbee_swarm_craft elements;
		protected final int sortid;

		public ModElement(Elementsbee_swarm_craft elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// A lower sortid sorts first: 1 - 51 is negative, so the basic bee comes before
			// gumdrops.
			return this.sortid - other.sortid;
		}
	}
}
