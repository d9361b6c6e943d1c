// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public class AABB {
    public final double f_82288_;

    public final double f_82289_;

    public final double f_82290_;

    public final double f_82291_;

    public final double f_82292_;

    public final double f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    public AABB(BlockPos pos) {
        this(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
    }

    public AABB(Vec3 a, Vec3 b) {
        this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
    }

    public AABB m_82400_(double amount) {
        return m_82377_(amount, amount, amount);
    }

    public AABB m_82377_(double x, double y, double z) {
        return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    public AABB m_82406_(double amount) {
        return m_82400_(-amount);
    }

    public AABB m_82369_(Vec3 v) {
        return m_82363_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    public AABB m_82363_(double x, double y, double z) {
        return new AABB(f_82288_ + Math.min(0, x), f_82289_ + Math.min(0, y), f_82290_ + Math.min(0, z),
                f_82291_ + Math.max(0, x), f_82292_ + Math.max(0, y), f_82293_ + Math.max(0, z));
    }

    public AABB m_82386_(double x, double y, double z) {
        return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
    }

    public boolean m_82381_(AABB o) {
        return m_82314_(o.f_82288_, o.f_82289_, o.f_82290_, o.f_82291_, o.f_82292_, o.f_82293_);
    }

    public boolean m_82314_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return f_82288_ < maxX && f_82291_ > minX && f_82289_ < maxY && f_82292_ > minY && f_82290_ < maxZ && f_82293_ > minZ;
    }

    public boolean m_82393_(double x, double y, double z) {
        return x >= f_82288_ && x < f_82291_ && y >= f_82289_ && y < f_82292_ && z >= f_82290_ && z < f_82293_;
    }

    public boolean m_82390_(Vec3 v) {
        return m_82393_(v.f_82479_, v.f_82480_, v.f_82481_);
    }

    /**
     * A segment starting inside the box, or on its face, gives tEnter 0 and so a hit at from
     * itself; Minecraft's clip counts only faces crossed after the start and gives empty there.
     */
    public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
        double t = clipFraction(from, to);
        return t < 0 ? Optional.empty() : Optional.of(from.m_82549_(to.m_82546_(from).m_82490_(t)));
    }

    public double clipFraction(Vec3 from, Vec3 to) {
        double[] min = {f_82288_, f_82289_, f_82290_};
        double[] max = {f_82291_, f_82292_, f_82293_};
        double[] o = {from.f_82479_, from.f_82480_, from.f_82481_};
        double[] d = {to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_};
        double tEnter = 0.0;
        double tExit = 1.0;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-12) {
                if (o[i] < min[i] || o[i] > max[i]) return -1;
            } else {
                double t1 = (min[i] - o[i]) / d[i];
                double t2 = (max[i] - o[i]) / d[i];
                tEnter = Math.max(tEnter, Math.min(t1, t2));
                tExit = Math.min(tExit, Math.max(t1, t2));
                if (tEnter > tExit) return -1;
            }
        }
        return tEnter;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AABB b && b.f_82288_ == f_82288_ && b.f_82289_ == f_82289_ && b.f_82290_ == f_82290_
                && b.f_82291_ == f_82291_ && b.f_82292_ == f_82292_ && b.f_82293_ == f_82293_;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_);
    }

    @Override
    public String toString() {
        return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
    }
}
