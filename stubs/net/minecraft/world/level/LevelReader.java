// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }
}
