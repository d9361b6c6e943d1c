// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.util;

/** Plain maths helpers. */
public final class Mth {
    /** PI as a float */
    public static final float f_144830_ = (float) Math.PI;
    /** degrees to radians */
    public static final float f_144828_ = (float) (Math.PI / 180.0);
    /** radians to degrees */
    public static final float f_144829_ = (float) (180.0 / Math.PI);

    private Mth() {
    }

    /** sin */
    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    /** cos */
    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    /** sqrt */
    public static float m_14116_(float value) {
        return (float) Math.sqrt(value);
    }

    /** floor (float) */
    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }

    /** floor (double) */
    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }

    /** ceil */
    public static int m_14165_(double value) {
        return (int) Math.ceil(value);
    }

    /** abs */
    public static float m_14154_(float value) {
        return Math.abs(value);
    }

    /** clamp (int) */
    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /** clamp (float) */
    public static float m_14036_(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    /** clamp (double) */
    public static double m_14008_(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    /** lerp (float) */
    public static float m_14179_(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /** lerp (double) */
    public static double m_14139_(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    /** wrapDegrees (float): into [-180, 180). */
    public static float m_14177_(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    /** wrapDegrees (double): into [-180, 180). */
    public static double m_14175_(double degrees) {
        double d = degrees % 360.0;
        if (d >= 180.0) d -= 360.0;
        if (d < -180.0) d += 360.0;
        return d;
    }

    /** atan2 */
    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    /** square */
    public static float m_14207_(float value) {
        return value * value;
    }

    /** nextInt: a value in [min, max] (min when max is smaller). */
    public static int m_216271_(RandomSource random, int min, int max) {
        return min >= max ? min : random.m_188503_(max - min + 1) + min;
    }
}
