// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel {
    int m_6924_(Heightmap.Types type, int x, int z);

    int m_141937_();

    int m_151558_();

    BlockState m_8055_(BlockPos pos);

    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    Map<BlockPos, List<ItemStack>> chests();
}
