// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.util;

public final class Mth {
    public static final float f_144828_ = (float) (Math.PI / 180.0);

    private Mth() {
    }

    public static float m_14031_(float value) {
        return (float) Math.sin(value);
    }

    public static float m_14089_(float value) {
        return (float) Math.cos(value);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
