// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.core.particles;

/** What a particle emission names: its type (and, for richer types, its options). */
public interface ParticleOptions {
    /** getType */
    ParticleType<?> m_6012_();
}
