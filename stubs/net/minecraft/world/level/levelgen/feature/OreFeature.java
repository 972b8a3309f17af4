// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/** Places the configured block at the origin alone, rather than a vein. */
public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		context.m_159774_().m_6018_().blocks.put(context.m_159777_(), context.m_159778_().target);
		return true;
	}
}
