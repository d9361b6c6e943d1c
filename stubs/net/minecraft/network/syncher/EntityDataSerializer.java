// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    default T m_7020_(T value) {
        return value;
    }

    default EntityDataAccessor<T> m_135021_(int id) {
        return new EntityDataAccessor<>(id, this);
    }
}
