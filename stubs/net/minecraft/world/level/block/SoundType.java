// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block;

/** The sound group of a block (named; volume and pitch). */
public class SoundType {
    /** GRAVEL */
    public static final SoundType f_56739_ = new SoundType("gravel", 1.0F, 1.0F);
    /** STONE */
    public static final SoundType f_56742_ = new SoundType("stone", 1.0F, 1.0F);
    /** METAL */
    public static final SoundType f_56743_ = new SoundType("metal", 1.0F, 1.5F);
    /** GLASS */
    public static final SoundType f_56744_ = new SoundType("glass", 1.0F, 1.0F);
    /** DEEPSLATE */
    public static final SoundType f_154677_ = new SoundType("deepslate", 1.0F, 1.0F);
    /** NETHERRACK */
    public static final SoundType f_56725_ = new SoundType("netherrack", 1.0F, 1.0F);

    private final String name;
    /** volume */
    public final float f_56731_;
    /** pitch */
    public final float f_56732_;

    public SoundType(String name, float volume, float pitch) {
        this.name = name;
        this.f_56731_ = volume;
        this.f_56732_ = pitch;
    }

    /** getVolume */
    public float m_56773_() {
        return f_56731_;
    }

    /** getPitch */
    public float m_56774_() {
        return f_56732_;
    }

    @Override
    public String toString() {
        return "SoundType{" + name + "}";
    }
}
