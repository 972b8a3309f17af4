// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();

	/**
	 * The game's constructor needs a game profile.
	 */
	public Player(Level level, double x, double y, double z, float maxHealth) {
		super(level, x, y, z, maxHealth);
	}

	public FoodData m_36324_() {
		return foodData;
	}
}
