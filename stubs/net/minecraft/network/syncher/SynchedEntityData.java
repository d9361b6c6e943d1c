// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ID_COUNTS = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /**
     * No upper bound on ids, unlike Minecraft, which throws once an id passes 254.
     */
    public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz,
            EntityDataSerializer<T> serializer) {
        int id;
        if (ID_COUNTS.containsKey(clazz)) {
            id = ID_COUNTS.get(clazz) + 1;
        } else {
            id = 0;
            for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
                if (ID_COUNTS.containsKey(c)) {
                    id = ID_COUNTS.get(c) + 1;
                    break;
                }
            }
        }
        ID_COUNTS.put(clazz, id);
        return serializer.m_135021_(id);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.m_135015_())) {
            throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + " on " + entity);
        }
        values.put(key.m_135015_(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.m_135015_())) {
            throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " on " + entity);
        }
        return (T) values.get(key.m_135015_());
    }

    /**
     * Stores the value and never notifies the entity, unlike Minecraft, which calls
     * onSyncedDataUpdated on a change.
     */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!values.containsKey(key.m_135015_())) {
            throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " on " + entity);
        }
        values.put(key.m_135015_(), key.m_135016_().m_7020_(value));
    }
}
