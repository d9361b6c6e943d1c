// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

/** A block shape: a list of boxes in block-local coordinates (0..1). Made through {@link Shapes}. */
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** isEmpty */
    public boolean m_83281_() {
        return boxes.isEmpty();
    }

    /** toAabbs: the boxes of the shape */
    public List<AABB> m_83299_() {
        return boxes;
    }

    /** bounds: the box around every part; throws for an empty shape. */
    public AABB m_83215_() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, minZ = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE, maxZ = -Double.MAX_VALUE;
        for (AABB b : boxes) {
            minX = Math.min(minX, b.f_82288_);
            minY = Math.min(minY, b.f_82289_);
            minZ = Math.min(minZ, b.f_82290_);
            maxX = Math.max(maxX, b.f_82291_);
            maxY = Math.max(maxY, b.f_82292_);
            maxZ = Math.max(maxZ, b.f_82293_);
        }
        return new AABB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** move: the shape shifted by (x, y, z). */
    public VoxelShape m_83216_(double x, double y, double z) {
        List<AABB> moved = new ArrayList<>();
        for (AABB b : boxes) moved.add(b.m_82386_(x, y, z));
        return new VoxelShape(moved);
    }
}
