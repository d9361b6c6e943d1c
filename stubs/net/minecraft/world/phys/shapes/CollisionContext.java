// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

/** Who is asking for a collision shape: an entity, or nobody ({@link #m_82749_()}). */
public interface CollisionContext {
    /** empty: no entity */
    static CollisionContext m_82749_() {
        return () -> null;
    }

    /** of: the given entity */
    static CollisionContext m_82750_(Entity entity) {
        return () -> entity;
    }

    /** The entity asking, or null. Stand-in accessor. */
    Entity getEntity();
}
