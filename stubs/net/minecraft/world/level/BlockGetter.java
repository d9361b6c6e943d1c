// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Something blocks can be read from. */
public interface BlockGetter {
    /** getBlockState (air where nothing was set) */
    BlockState m_8055_(BlockPos pos);

    /** getBlockEntity, or null */
    BlockEntity m_7702_(BlockPos pos);
}
