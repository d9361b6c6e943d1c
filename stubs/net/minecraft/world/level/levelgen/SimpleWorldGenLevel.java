// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.levelgen;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class SimpleWorldGenLevel implements WorldGenLevel {
    private final int minY;
    private final int height;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, List<ItemStack>> chests = new LinkedHashMap<>();
    /** The terrain's surface per column (y 0): the worldgen heightmaps ignore what structures place. */
    private final Map<BlockPos, Integer> surface = new HashMap<>();

    public SimpleWorldGenLevel() {
        this(-64, 384);
    }

    public SimpleWorldGenLevel(int minY, int height) {
        this.minY = minY;
        this.height = height;
    }

    /**
     * The heightmap type is ignored in this stub: every type gives the surface stored by
     * fillGround, or minY for a column never filled, whereas Minecraft keeps a separate heightmap
     * per type.
     */
    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        return surface.getOrDefault(new BlockPos(x, 0, z), minY);
    }

    @Override
    public int m_141937_() {
        return minY;
    }

    @Override
    public int m_151558_() {
        return minY + height;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (pos.m_123342_() < minY || pos.m_123342_() >= minY + height) return false;
        BlockPos key = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        blocks.put(key, state);
        chests.remove(key);
        return true;
    }

    @Override
    public Map<BlockPos, List<ItemStack>> chests() {
        return chests;
    }

    public void fillGround(int minX, int minZ, int maxX, int maxZ, int topY, BlockState state) {
        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                for (int y = minY; y <= topY; y++) {
                    m_7731_(new BlockPos(x, y, z), state, 2);
                }
                surface.put(new BlockPos(x, 0, z), Math.max(minY, topY + 1));
            }
        }
    }
}
