// Stand-in for Forge (Minecraft 1.14.4), not the real code: only what Bee Swarm Craft calls.
package net.minecraftforge.fml;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

// Does Forge's part, and no more: constructs the @Mod class in its loading context, fires the
// registry events (filling the @ObjectHolder fields after each), common setup and, as a client
// does, model registration, after which it makes the entity renderers.
public class StandInLoader {
	public static final EntityRendererManager RENDER_MANAGER = new EntityRendererManager();
	private static final List<IForgeRegistry<?>> REGISTRIES = new ArrayList<>();

	static {
		// Only these four registries get a Register event here, unlike Forge, which fires one for
		// every registry; SOUND_EVENTS is left out, so a mod's sound listeners are never called.
		REGISTRIES.add(ForgeRegistries.BLOCKS);
		REGISTRIES.add(ForgeRegistries.ITEMS);
		REGISTRIES.add(ForgeRegistries.ENTITIES);
		REGISTRIES.add(ForgeRegistries.BIOMES);
	}

	public static Object load(Class<?> modClass) throws Exception {
		String modId = modClass.getAnnotation(Mod.class).value();
		EventBus bus = new EventBus();
		ModLoadingContext.get().setActiveNamespace(modId);
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
		try {
			Object mod = modClass.getConstructor().newInstance();
			List<Class<?>> classes = modClasses(modClass);
			for (IForgeRegistry<?> registry : REGISTRIES) {
				bus.post(new RegistryEvent.Register<>(registry));
				injectObjectHolders(classes, registry);
			}
			bus.post(new FMLCommonSetupEvent());
			bus.post(new ModelRegistryEvent());
			RenderingRegistry.loadEntityRenderers(RENDER_MANAGER);
			return mod;
		} finally {
			FMLJavaModLoadingContext.set(null);
			ModLoadingContext.get().setActiveNamespace("minecraft");
		}
	}

	// Each static final field marked @ObjectHolder("ns:name") whose type this registry holds
	// receives the registered object.
	private static void injectObjectHolders(List<Class<?>> classes, IForgeRegistry<?> registry) throws Exception {
		for (Class<?> clazz : classes) {
			for (Field field : clazz.getDeclaredFields()) {
				// Class-level @ObjectHolder annotations are ignored here, unlike Forge, which also
				// fills the class's public static final fields from them.
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null || !Modifier.isStatic(field.getModifiers()) || !registry.getRegistrySuperType().isAssignableFrom(field.getType()))
					continue;
				Object value = registry.getValue(new ResourceLocation(holder.value()));
				if (value != null)
					setStaticFinal(field, value);
			}
		}
	}

	private static void setStaticFinal(Field field, Object value) throws Exception {
		Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafeField.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
		unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}

	// The classes in the mod's jar or classes folder, as Forge scans them.
	private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
		List<String> names = new ArrayList<>();
		File source = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		if (source.isDirectory()) {
			listClasses(source, "", names);
		} else {
			try (JarFile jar = new JarFile(source)) {
				for (Enumeration<java.util.jar.JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
					String entry = entries.nextElement().getName();
					if (entry.endsWith(".class"))
						names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
				}
			}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name, false, modClass.getClassLoader()));
		return classes;
	}

	private static void listClasses(File dir, String prefix, List<String> names) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File file : files) {
			if (file.isDirectory())
				listClasses(file, prefix + file.getName() + ".", names);
			else if (file.getName().endsWith(".class"))
				names.add(prefix + file.getName().substring(0, file.getName().length() - 6));
		}
	}

	// Starts the named @Mod class and prints what it registered.
	public static void main(String[] args) throws Exception {
		load(Class.forName(args[0]));
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("entity types", ForgeRegistries.ENTITIES);
		print("biomes", ForgeRegistries.BIOMES);
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		List<String> names = new ArrayList<>();
		for (Object value : registry.getValues()) {
			ResourceLocation name = ((net.minecraftforge.registries.ForgeRegistryEntry<?>) value).getRegistryName();
			if (!name.getNamespace().equals("minecraft"))
				names.add(name.toString());
		}
		System.out.println(names.size() + " " + what + ": " + String.join(", ", names));
	}
}
