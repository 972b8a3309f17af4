// Stand-in for Minecraft 1.20.1, not the game.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		return new JavaRandom();
	}

	int m_188503_(int bound);

	double m_188500_();

	class JavaRandom extends Random implements RandomSource {
		public int m_188503_(int bound) {
			return nextInt(bound);
		}

		public double m_188500_() {
			return nextDouble();
		}
	}
}
