/*
 * Sets the mod up when the loader constructs it. First the block, item, tab and feature deferred
 * registers are attached to the mod event bus, so their entries are created when the registries
 * fire. Then the JSON config under the game directory is written with default values if it does
 * not exist yet.
 */
package net.cyravio.rpghealthsystem;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.cyravio.rpghealthsystem.init.RpgHealthSystemModBlocks;
import net.cyravio.rpghealthsystem.init.RpgHealthSystemModFeatures;
import net.cyravio.rpghealthsystem.init.RpgHealthSystemModItems;
import net.cyravio.rpghealthsystem.init.RpgHealthSystemModTabs;

@Mod("rpg_health_system")
public class RpgHealthSystemMod {
	public RpgHealthSystemMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RpgHealthSystemModBlocks.REGISTRY.register(bus);
		RpgHealthSystemModItems.REGISTRY.register(bus);
		RpgHealthSystemModTabs.REGISTRY.register(bus);
		RpgHealthSystemModFeatures.REGISTRY.register(bus);
		// The procedures read this file on every event; a missing one is written with every rule on,
		// an existing one is left as the player edited it.
		File rpg_hs_config = new File(FMLPaths.GAMEDIR.get().toString() + "/config/RPG Health System", "rpg_hs_config.json");
		if (!rpg_hs_config.exists()) {
			JsonObject mainjsonobject = new JsonObject();
			mainjsonobject.addProperty("life_crystal_drop_upon_death", true);
			mainjsonobject.addProperty("wakeup_health", true);
			mainjsonobject.addProperty("wakeup_hunger", true);
			// Creates the "RPG Health System" folder first so the writer can open the file in a
			// fresh game directory; if that fails, the failure shows up as the IOException below.
			rpg_hs_config.getParentFile().mkdirs();
			try (FileWriter fileWriter = new FileWriter(rpg_hs_config)) {
				fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mainjsonobject));
			} catch (IOException e) {
				// The error is only printed, so loading goes on without a config; the tests show
				// that in a game directory with no config file, no crystal drops.
				e.printStackTrace();
			}
		}
	}
}
