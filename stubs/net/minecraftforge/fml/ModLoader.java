// Stand-in for Forge 47's mod loading, not Forge: finds, registers and starts the mod in this build.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/** What each creative tab holds once it is built. */
	public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();

	/**
	 * Reads the classes beside META-INF/mods.toml: registers each @Mod.EventBusSubscriber on the bus it
	 * names, constructs each @Mod that mods.toml declares, then fires registration and builds the tabs.
	 */
	public static void load() throws Exception {
		URL modsToml = ModLoader.class.getResource("/META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("no META-INF/mods.toml: no mod to load");
		Path tomlPath = Path.of(modsToml.toURI());
		Path root = tomlPath.getParent().getParent();
		String toml = Files.readString(tomlPath);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		List<Class<?>> mods = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null) {
					// A plain text search for the modId line, where Forge parses the TOML file.
					if (!toml.contains("modId=\"" + mod.value() + "\""))
						throw new IllegalStateException(mod.value() + " is not declared in META-INF/mods.toml");
					mods.add(type);
				}
			}
		}
		// Constructs each mod with its no-argument constructor, all sharing one mod bus; Forge
		// gives each mod its own loading context.
		for (Class<?> mod : mods)
			mod.getDeclaredConstructor().newInstance();
		// Fires RegisterEvent for only these four registries, where Forge fires one for every
		// registry.
		for (ResourceKey<?> key : List.of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(),
				ForgeRegistries.FEATURES.getRegistryKey(), Registries.f_279569_))
			modBus.post(new RegisterEvent(key));
		modBus.post(new RegisterCapabilitiesEvent());
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) {
			List<Item> items = new ArrayList<>();
			TAB_CONTENTS.put(tab, items);
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, items));
		}
	}
}
