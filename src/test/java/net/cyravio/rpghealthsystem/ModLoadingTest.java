/*
 * Checks what loading the mod leaves behind: registry entries, creative tab contents, the config
 * file and where the heart lantern feature places its block. StartedMod loads the mod once into an
 * empty game directory, so the first config check reads the file that this load wrote.
 */
package net.cyravio.rpghealthsystem;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.cyravio.rpghealthsystem.init.RpgHealthSystemModBlocks;
import net.cyravio.rpghealthsystem.init.RpgHealthSystemModItems;
import net.cyravio.rpghealthsystem.world.features.ores.HeartLanternFeature;

class ModLoadingTest extends StartedMod {
	@Test
	void registersTheBlocksItemsAndFeature() {
		for (String id : List.of("life_crystal", "heart_lantern", "life_crystal_air"))
			assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("rpg_health_system", id)), id);
		for (String id : List.of("life_crystal_item", "heart_lantern"))
			assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rpg_health_system", id)), id);
		assertInstanceOf(HeartLanternFeature.class, ForgeRegistries.FEATURES.getValue(new ResourceLocation("rpg_health_system", "heart_lantern")));
	}

	@Test
	void putsTheLanternAndTheCrystalInTheirTabsAndNothingElsewhere() {
		// The contents of each tab must match exactly: functional_blocks holds only the lantern,
		// food_and_drinks only the crystal item, and every other tab nothing, so an extra item in
		// any tab also fails.
		ModLoader.TAB_CONTENTS.forEach((tab, items) -> assertEquals(tab == CreativeModeTabs.f_256791_ ? List.of(RpgHealthSystemModItems.HEART_LANTERN.get())
				: tab == CreativeModeTabs.f_256839_ ? List.of(RpgHealthSystemModItems.LIFE_CRYSTAL_ITEM.get()) : List.of(), items, tab.location()));
	}

	@Test
	void writesTheConfigWhenMissingAndKeepsAnExistingOne(@TempDir Path dir) throws Exception {
		JsonObject written = JsonParser.parseString(Files.readString(gameDir.resolve(CONFIG))).getAsJsonObject();
		for (String key : List.of("life_crystal_drop_upon_death", "wakeup_health", "wakeup_hunger"))
			assertTrue(written.get(key).getAsBoolean(), key);
		// A hand-written, non-default config must come back byte for byte after the mod is
		// constructed again, so an existing file is neither rewritten nor reformatted.
		config(dir, "{\"wakeup_health\": false}");
		new RpgHealthSystemMod();
		assertEquals("{\"wakeup_health\": false}", Files.readString(dir.resolve(CONFIG)));
	}

	@Test
	void generatesTheHeartLanternOreInTheOverworldAlone() throws Exception {
		ConfiguredFeature<?> feature = ConfiguredFeature.load(new ResourceLocation("rpg_health_system", "heart_lantern"));
		BlockPos origin = new BlockPos(4, -20, 7);
		ServerLevel overworld = new ServerLevel(Level.f_46428_);
		// In the overworld the placement succeeds and the lantern sits exactly at the origin (4,
		// -20, 7); in the nether it reports false and places no block at all.
		assertTrue(feature.place(overworld, origin));
		assertSame(RpgHealthSystemModBlocks.HEART_LANTERN.get(), overworld.blocks.get(origin));
		ServerLevel nether = new ServerLevel(Level.f_46429_);
		assertFalse(feature.place(nether, origin));
		assertTrue(nether.blocks.isEmpty());
	}
}
