// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;

/** An immutable 3D vector / point. */
public class Vec3 {
    /** ZERO */
    public static final Vec3 f_82478_ = new Vec3(0.0, 0.0, 0.0);

    /** x */
    public final double f_82479_;
    /** y */
    public final double f_82480_;
    /** z */
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    /** atCenterOf */
    public static Vec3 m_82512_(BlockPos pos) {
        return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
    }

    /** atBottomCenterOf */
    public static Vec3 m_82539_(BlockPos pos) {
        return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
    }

    /** atLowerCornerOf */
    public static Vec3 m_82528_(BlockPos pos) {
        return new Vec3(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    /**
     * directionFromRotation: the unit look vector for a pitch (xRot) and yaw (yRot) in degrees;
     * yaw 0 looks towards +z, pitch 90 straight down.
     */
    public static Vec3 m_82498_(float xRot, float yRot) {
        float yawRad = -yRot * Mth.f_144828_ - (float) Math.PI;
        float pitchRad = -xRot * Mth.f_144828_;
        float cosYaw = Mth.m_14089_(yawRad);
        float sinYaw = Mth.m_14031_(yawRad);
        float cosPitch = -Mth.m_14089_(pitchRad);
        float sinPitch = Mth.m_14031_(pitchRad);
        return new Vec3(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
    }

    /** x() */
    public double m_7096_() {
        return f_82479_;
    }

    /** y() */
    public double m_7098_() {
        return f_82480_;
    }

    /** z() */
    public double m_7094_() {
        return f_82481_;
    }

    /** add */
    public Vec3 m_82549_(Vec3 other) {
        return m_82520_(other.f_82479_, other.f_82480_, other.f_82481_);
    }

    /** add(x, y, z) */
    public Vec3 m_82520_(double x, double y, double z) {
        return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
    }

    /** subtract */
    public Vec3 m_82546_(Vec3 other) {
        return m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_);
    }

    /** subtract(x, y, z) */
    public Vec3 m_82492_(double x, double y, double z) {
        return m_82520_(-x, -y, -z);
    }

    /** scale */
    public Vec3 m_82490_(double factor) {
        return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor);
    }

    /** multiply per axis */
    public Vec3 m_82542_(double x, double y, double z) {
        return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z);
    }

    /** reverse */
    public Vec3 m_82548_() {
        return m_82490_(-1.0);
    }

    /** normalize: the unit vector, or ZERO for a (near) zero vector. */
    public Vec3 m_82541_() {
        double len = m_82553_();
        return len < 1.0E-4 ? f_82478_ : new Vec3(f_82479_ / len, f_82480_ / len, f_82481_ / len);
    }

    /** dot */
    public double m_82526_(Vec3 other) {
        return f_82479_ * other.f_82479_ + f_82480_ * other.f_82480_ + f_82481_ * other.f_82481_;
    }

    /** cross */
    public Vec3 m_82537_(Vec3 o) {
        return new Vec3(f_82480_ * o.f_82481_ - f_82481_ * o.f_82480_,
                f_82481_ * o.f_82479_ - f_82479_ * o.f_82481_,
                f_82479_ * o.f_82480_ - f_82480_ * o.f_82479_);
    }

    /** length */
    public double m_82553_() {
        return Math.sqrt(m_82556_());
    }

    /** lengthSqr */
    public double m_82556_() {
        return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_;
    }

    /** horizontalDistance */
    public double m_165924_() {
        return Math.sqrt(f_82479_ * f_82479_ + f_82481_ * f_82481_);
    }

    /** distanceTo */
    public double m_82554_(Vec3 other) {
        return Math.sqrt(m_82557_(other));
    }

    /** distanceToSqr */
    public double m_82557_(Vec3 other) {
        double dx = other.f_82479_ - f_82479_;
        double dy = other.f_82480_ - f_82480_;
        double dz = other.f_82481_ - f_82481_;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceToSqr(x, y, z) */
    public double m_82531_(double x, double y, double z) {
        return m_82557_(new Vec3(x, y, z));
    }

    /** xRot: rotates about the x axis by the angle in radians. */
    public Vec3 m_82496_(float angle) {
        float c = Mth.m_14089_(angle);
        float s = Mth.m_14031_(angle);
        return new Vec3(f_82479_, f_82480_ * c + f_82481_ * s, f_82481_ * c - f_82480_ * s);
    }

    /** yRot: rotates about the y axis by the angle in radians. */
    public Vec3 m_82524_(float angle) {
        float c = Mth.m_14089_(angle);
        float s = Mth.m_14031_(angle);
        return new Vec3(f_82479_ * c + f_82481_ * s, f_82480_, f_82481_ * c - f_82479_ * s);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vec3 v && Double.compare(v.f_82479_, f_82479_) == 0
                && Double.compare(v.f_82480_, f_82480_) == 0 && Double.compare(v.f_82481_, f_82481_) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(f_82479_) * 961 + Double.hashCode(f_82480_) * 31 + Double.hashCode(f_82481_);
    }

    @Override
    public String toString() {
        return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
    }
}
