// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

/** Makers of block shapes. */
public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    private Shapes() {
    }

    /** empty */
    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    /** block: the full cube */
    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    /** box: one box in block-local coordinates (0..1). */
    public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(List.of(new AABB(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    /** create from an AABB */
    public static VoxelShape m_83064_(AABB box) {
        return new VoxelShape(List.of(box));
    }

    /** or: both shapes together. */
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        List<AABB> all = new ArrayList<>(a.m_83299_());
        all.addAll(b.m_83299_());
        return new VoxelShape(all);
    }
}
