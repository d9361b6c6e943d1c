// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.network.syncher;

/** The kind of value an entity data slot holds. */
public interface EntityDataSerializer<T> {
    /** copy: values here are kept as they are given. */
    default T m_7020_(T value) {
        return value;
    }

    /** createAccessor */
    default EntityDataAccessor<T> m_135021_(int id) {
        return new EntityDataAccessor<>(id, this);
    }
}
