// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return new Simple(new Random());
    }

    static RandomSource m_216335_(long seed) {
        return new Simple(new Random(seed));
    }

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();

    double m_188583_();

    final class Simple implements RandomSource {
        private final Random random;

        Simple(Random random) {
            this.random = random;
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }

        @Override
        public double m_188583_() {
            return random.nextGaussian();
        }
    }
}
