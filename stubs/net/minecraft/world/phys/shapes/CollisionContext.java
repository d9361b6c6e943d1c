// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    static CollisionContext m_82749_() {
        return () -> null;
    }

    static CollisionContext m_82750_(Entity entity) {
        return () -> entity;
    }

    Entity getEntity();
}
