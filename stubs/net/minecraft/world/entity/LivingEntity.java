// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final float maxHealth;
	private float health;

	public LivingEntity(Level level, double x, double y, double z, float maxHealth) {
		super(level, x, y, z);
		this.maxHealth = maxHealth;
		this.health = maxHealth;
	}

	public float m_21223_() {
		return health;
	}

	/** Health stays between 0 and the max health. */
	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, maxHealth));
	}

	public float m_21233_() {
		return maxHealth;
	}
}
