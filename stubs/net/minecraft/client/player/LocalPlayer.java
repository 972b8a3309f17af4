// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The client's own copy of its player. */
public class LocalPlayer extends Player {
	public LocalPlayer(Level level, double x, double y, double z, float maxHealth) {
		super(level, x, y, z, maxHealth);
	}
}
