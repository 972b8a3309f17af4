// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {
	/** The entities added to the level, in order. */
	public final List<Entity> entities = new ArrayList<>();

	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension);
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}
}
