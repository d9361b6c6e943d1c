// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.biome;

import net.minecraft.core.particles.ParticleOptions;

public class AmbientParticleSettings {
    private final ParticleOptions options;

    public AmbientParticleSettings(ParticleOptions options, float probability) {
        this.options = options;
    }

    public ParticleOptions options() {
        return options;
    }
}
