package net.cyravio.rpghealthsystem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;

import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Loads the mod once for the whole run through the host stand-in's loader, as the console does,
 * in a new game directory.
 */
abstract class StartedMod {
	static final String CONFIG = "config/RPG Health System/rpg_hs_config.json";
	static Path gameDir;

	@BeforeAll
	static void start() throws Exception {
		if (gameDir == null) {
			gameDir = Files.createTempDirectory("game");
			FMLPaths.loadAbsolutePaths(gameDir);
			ModLoader.load();
		}
	}

	/** Makes dir the game directory, its config file holding json, or none when json is null. */
	static void config(Path dir, String json) throws IOException {
		FMLPaths.loadAbsolutePaths(dir);
		if (json != null) {
			Files.createDirectories(dir.resolve(CONFIG).getParent());
			Files.writeString(dir.resolve(CONFIG), json);
		}
	}
}
