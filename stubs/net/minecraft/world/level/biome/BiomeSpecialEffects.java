// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.biome;

import java.util.Optional;

/**
 * Keeps only the four required colours and the ambient particle. Minecraft's class also holds
 * optional foliage, grass, sound and music settings, which this stub cannot set.
 */
public class BiomeSpecialEffects {
    private final int fogColor;
    private final int waterColor;
    private final int waterFogColor;
    private final int skyColor;
    private final Optional<AmbientParticleSettings> ambientParticle;

    private BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor,
                                Optional<AmbientParticleSettings> ambientParticle) {
        this.fogColor = fogColor;
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
        this.skyColor = skyColor;
        this.ambientParticle = ambientParticle;
    }

    public int fogColor() {
        return fogColor;
    }

    public int waterColor() {
        return waterColor;
    }

    public int waterFogColor() {
        return waterFogColor;
    }

    public int skyColor() {
        return skyColor;
    }

    public Optional<AmbientParticleSettings> ambientParticle() {
        return ambientParticle;
    }

    public static class Builder {
        private Integer fogColor;
        private Integer waterColor;
        private Integer waterFogColor;
        private Integer skyColor;
        private AmbientParticleSettings ambientParticle;

        public Builder m_48019_(int color) {
            this.fogColor = color;
            return this;
        }

        public Builder m_48034_(int color) {
            this.waterColor = color;
            return this;
        }

        public Builder m_48037_(int color) {
            this.waterFogColor = color;
            return this;
        }

        public Builder m_48040_(int color) {
            this.skyColor = color;
            return this;
        }

        public Builder m_48029_(AmbientParticleSettings particle) {
            this.ambientParticle = particle;
            return this;
        }

        public BiomeSpecialEffects m_48018_() {
            if (fogColor == null) throw new IllegalStateException("No fog colour given");
            if (waterColor == null) throw new IllegalStateException("No water colour given");
            if (waterFogColor == null) throw new IllegalStateException("No water fog colour given");
            if (skyColor == null) throw new IllegalStateException("No sky colour given");
            return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor,
                    Optional.ofNullable(ambientParticle));
        }
    }
}
