// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block with a block entity: a level placing it creates the entity through m_142194_, and each
 * level tick runs the ticker m_142354_ gives (none by default).
 */
public interface EntityBlock {
    /** newBlockEntity */
    BlockEntity m_142194_(BlockPos pos, BlockState state);

    /** getTicker: null for no ticking */
    default <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return null;
    }
}
