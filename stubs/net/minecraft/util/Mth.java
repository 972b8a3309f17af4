// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.util;

public class Mth {
	/** A number from min, included, to max, left out. */
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}
}
