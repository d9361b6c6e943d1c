// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class ParticleTypes {
    public static final SimpleParticleType f_123748_ = register("happy_villager");

    public static final SimpleParticleType f_123783_ = register("ash");

    public static final SimpleParticleType f_123797_ = register("dragon_breath");

    public static final SimpleParticleType f_123809_ = register("enchant");

    public static final SimpleParticleType f_123810_ = register("witch");

    public static final SimpleParticleType f_175830_ = register("electric_spark");

    private ParticleTypes() {
    }

    private static SimpleParticleType register(String name) {
        SimpleParticleType type = new SimpleParticleType(false);
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }
}
