// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/**
	 * The game's factory returns its own generator.
	 */
	static RandomSource m_216327_() {
		return new JavaRandom();
	}

	double m_188500_();

	class JavaRandom extends Random implements RandomSource {
		public double m_188500_() {
			return nextDouble();
		}
	}
}
