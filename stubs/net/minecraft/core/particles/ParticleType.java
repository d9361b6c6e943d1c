// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.core.particles;

/** A kind of particle, kept in the particle type registry. */
public abstract class ParticleType<T extends ParticleOptions> {
    private final boolean overrideLimiter;

    protected ParticleType(boolean overrideLimiter) {
        this.overrideLimiter = overrideLimiter;
    }

    /** getOverrideLimiter: whether the client's particle limit is ignored for this type. */
    public boolean m_123742_() {
        return overrideLimiter;
    }
}
