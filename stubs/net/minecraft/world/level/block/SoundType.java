// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56739_ = new SoundType("gravel", 1.0F, 1.0F);

    public static final SoundType f_56742_ = new SoundType("stone", 1.0F, 1.0F);

    public static final SoundType f_56743_ = new SoundType("metal", 1.0F, 1.5F);

    public static final SoundType f_56744_ = new SoundType("glass", 1.0F, 1.0F);

    public static final SoundType f_154677_ = new SoundType("deepslate", 1.0F, 1.0F);

    public static final SoundType f_56725_ = new SoundType("netherrack", 1.0F, 1.0F);

    private final String name;

    /**
     * Volume and pitch are dropped, unlike Minecraft, which keeps them with the type's sounds.
     */
    public SoundType(String name, float volume, float pitch) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SoundType{" + name + "}";
    }
}
