// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) {
        super(overrideLimiter);
    }

    @Override
    public String toString() {
        Object key = ForgeRegistries.PARTICLE_TYPES.getKey(this);
        return key != null ? key.toString() : "SimpleParticleType@" + Integer.toHexString(hashCode());
    }
}
