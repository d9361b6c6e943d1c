// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * The level structure pieces build into. For tests: {@link net.minecraft.world.level.levelgen.SimpleWorldGenLevel},
 * a plain in-memory block map.
 */
public interface WorldGenLevel {
    /** Height of the topmost block at (x, z): the y just above it, or {@link #m_141937_()} for an empty column. */
    int m_6924_(Heightmap.Types type, int x, int z);

    /** Lowest buildable y. */
    int m_141937_();

    BlockState m_8055_(BlockPos pos);

    /** Sets the block; false when y is outside the buildable range. */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** Stand-in: items of the chests that structure pieces filled, by chest position. */
    Map<BlockPos, List<ItemStack>> chests();
}
