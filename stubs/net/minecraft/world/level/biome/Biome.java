// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.biome;

public class Biome {
    private final boolean hasPrecipitation;
    private final float temperature;
    private final BiomeSpecialEffects specialEffects;
    private final MobSpawnSettings mobSettings;

    private Biome(boolean hasPrecipitation, float temperature, BiomeSpecialEffects specialEffects,
                  MobSpawnSettings mobSettings) {
        this.hasPrecipitation = hasPrecipitation;
        this.temperature = temperature;
        this.specialEffects = specialEffects;
        this.mobSettings = mobSettings;
    }

    public boolean hasPrecipitation() {
        return hasPrecipitation;
    }

    public float temperature() {
        return temperature;
    }

    public BiomeSpecialEffects specialEffects() {
        return specialEffects;
    }

    public MobSpawnSettings mobSettings() {
        return mobSettings;
    }

    public static class BiomeBuilder {
        private Boolean hasPrecipitation;
        private Float temperature;
        private Float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSettings;
        private BiomeGenerationSettings generationSettings;

        public BiomeBuilder m_264558_(boolean hasPrecipitation) {
            this.hasPrecipitation = hasPrecipitation;
            return this;
        }

        public BiomeBuilder m_47609_(float temperature) {
            this.temperature = temperature;
            return this;
        }

        public BiomeBuilder m_47611_(float downfall) {
            this.downfall = downfall;
            return this;
        }

        public BiomeBuilder m_47603_(BiomeSpecialEffects effects) {
            this.specialEffects = effects;
            return this;
        }

        public BiomeBuilder m_47605_(MobSpawnSettings mobSettings) {
            this.mobSettings = mobSettings;
            return this;
        }

        public BiomeBuilder m_47601_(BiomeGenerationSettings generationSettings) {
            this.generationSettings = generationSettings;
            return this;
        }

        public Biome m_47592_() {
            if (hasPrecipitation == null || temperature == null || downfall == null || specialEffects == null
                    || mobSettings == null || generationSettings == null) {
                throw new IllegalStateException("Biome built with parts missing: " + this);
            }
            // Downfall and generation settings must be given, but this stub drops them, unlike
            // Minecraft, whose biome keeps both.
            return new Biome(hasPrecipitation, temperature, specialEffects, mobSettings);
        }

        @Override
        public String toString() {
            return "BiomeBuilder{hasPrecipitation=" + hasPrecipitation + ", temperature=" + temperature
                    + ", downfall=" + downfall + ", specialEffects=" + specialEffects + ", mobSpawnSettings="
                    + mobSettings + ", generationSettings=" + generationSettings + "}";
        }
    }
}
