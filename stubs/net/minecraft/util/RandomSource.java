// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.util;

import java.util.Random;

/** A source of random numbers; {@link #m_216327_()} and {@link #m_216335_(long)} make one backed by java.util.Random. */
public interface RandomSource {
    /** create: randomly seeded */
    static RandomSource m_216327_() {
        return new Simple(new Random());
    }

    /** create: with a seed */
    static RandomSource m_216335_(long seed) {
        return new Simple(new Random(seed));
    }

    /** setSeed */
    void m_188584_(long seed);

    /** nextInt */
    int m_188502_();

    /** nextInt(bound): in [0, bound) */
    int m_188503_(int bound);

    /** nextLong */
    long m_188505_();

    /** nextBoolean */
    boolean m_188499_();

    /** nextFloat: in [0, 1) */
    float m_188501_();

    /** nextDouble: in [0, 1) */
    double m_188500_();

    /** nextGaussian */
    double m_188583_();

    /** nextIntBetweenInclusive */
    default int m_216332_(int min, int max) {
        return m_188503_(max - min + 1) + min;
    }

    /** The java.util.Random-backed source. */
    final class Simple implements RandomSource {
        private final Random random;

        Simple(Random random) {
            this.random = random;
        }

        @Override
        public void m_188584_(long seed) {
            random.setSeed(seed);
        }

        @Override
        public int m_188502_() {
            return random.nextInt();
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public long m_188505_() {
            return random.nextLong();
        }

        @Override
        public boolean m_188499_() {
            return random.nextBoolean();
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
