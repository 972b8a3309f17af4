// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.registries.ForgeRegistries;

/** A feature with its config, as a data pack's worldgen/configured_feature file gives them. */
public record ConfiguredFeature<FC>(Feature<FC> feature, FC config) {
	/**
	 * Reads classpath JSON; the game gets these from registries.
	 */
	public static ConfiguredFeature<?> load(ResourceLocation id) throws Exception {
		String path = "/data/" + id.namespace() + "/worldgen/configured_feature/" + id.path() + ".json";
		try (Reader reader = new InputStreamReader(ConfiguredFeature.class.getResourceAsStream(path))) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			return of(ForgeRegistries.FEATURES.getValue(new ResourceLocation(json.get("type").getAsString())), json.getAsJsonObject("config"));
		}
	}

	private static <FC> ConfiguredFeature<FC> of(Feature<FC> feature, JsonObject config) {
		return new ConfiguredFeature<>(feature, feature.codec().parse(config));
	}

	/**
	 * Takes no chunk generator or random, unlike the game's place.
	 */
	public boolean place(WorldGenLevel level, BlockPos origin) {
		return feature.m_142674_(new FeaturePlaceContext<>(level, origin, config));
	}
}
