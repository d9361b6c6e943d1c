// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/** An immutable block position (x, y, z). */
public class BlockPos implements Comparable<BlockPos> {
    /** ZERO */
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** containing: the block holding the point (x, y, z). */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }

    /** containing: the block holding the point. */
    public static BlockPos m_274446_(Vec3 point) {
        return m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
    }

    /** getX */
    public int m_123341_() {
        return x;
    }

    /** getY */
    public int m_123342_() {
        return y;
    }

    /** getZ */
    public int m_123343_() {
        return z;
    }

    /** offset */
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
    }

    /** offset by another position */
    public BlockPos m_121955_(BlockPos other) {
        return m_7918_(other.x, other.y, other.z);
    }

    /** subtract */
    public BlockPos m_121996_(BlockPos other) {
        return m_7918_(-other.x, -other.y, -other.z);
    }

    /** above */
    public BlockPos m_7494_() {
        return m_6630_(1);
    }

    /** above(n) */
    public BlockPos m_6630_(int n) {
        return m_7918_(0, n, 0);
    }

    /** below */
    public BlockPos m_7495_() {
        return m_6625_(1);
    }

    /** below(n) */
    public BlockPos m_6625_(int n) {
        return m_7918_(0, -n, 0);
    }

    /** north */
    public BlockPos m_122012_() {
        return m_7918_(0, 0, -1);
    }

    /** south */
    public BlockPos m_122019_() {
        return m_7918_(0, 0, 1);
    }

    /** west */
    public BlockPos m_122024_() {
        return m_7918_(-1, 0, 0);
    }

    /** east */
    public BlockPos m_122029_() {
        return m_7918_(1, 0, 0);
    }

    /** relative: one step towards the direction. */
    public BlockPos m_121945_(Direction direction) {
        return m_5484_(direction, 1);
    }

    /** relative: n steps towards the direction. */
    public BlockPos m_5484_(Direction direction, int n) {
        return m_7918_(direction.m_122429_() * n, direction.m_122430_() * n, direction.m_122431_() * n);
    }

    /** immutable */
    public BlockPos m_7949_() {
        return this;
    }

    /** distSqr: squared distance between the two positions. */
    public double m_123331_(BlockPos other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distManhattan */
    public int m_123333_(BlockPos other) {
        return Math.abs(x - other.x) + Math.abs(y - other.y) + Math.abs(z - other.z);
    }

    /** getCenter: the centre point of the block. */
    public Vec3 m_252807_() {
        return new Vec3(x + 0.5, y + 0.5, z + 0.5);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(BlockPos o) {
        if (y != o.y) return Integer.compare(y, o.y);
        if (z != o.z) return Integer.compare(z, o.z);
        return Integer.compare(x, o.x);
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
