// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>("minecraft:overworld");
	public static final ResourceKey<Level> f_46429_ = new ResourceKey<>("minecraft:the_nether");
	public static final ResourceKey<Level> f_46430_ = new ResourceKey<>("minecraft:the_end");
	/** The blocks placed so far; every other position holds none. */
	public final Map<BlockPos, Block> blocks = new HashMap<>();
	private final ResourceKey<Level> dimension;

	/**
	 * The game's Level constructor takes many more arguments than a dimension key.
	 */
	protected Level(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}
}
