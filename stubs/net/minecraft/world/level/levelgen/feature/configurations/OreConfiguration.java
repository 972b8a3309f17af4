// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class OreConfiguration {
	/** Reads the block of the first target; the ore's size and the targets' rules are left to the game. */
	public static final Codec<OreConfiguration> f_67837_ = json -> {
		JsonObject state = json.getAsJsonArray("targets").get(0).getAsJsonObject().getAsJsonObject("state");
		return new OreConfiguration(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(state.get("Name").getAsString())));
	};
	public final Block target;

	public OreConfiguration(Block target) {
		this.target = target;
	}
}
