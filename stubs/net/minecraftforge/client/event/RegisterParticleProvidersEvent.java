// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
    private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public RegisterParticleProvidersEvent() {
    }

    /**
     * Forge takes a sprite-registration interface here rather than a Function, and stores no
     * provider map that the mod can read back.
     */
    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type,
                                                              Function<SpriteSet, ParticleProvider<T>> registration) {
        // This sprite set ignores its random argument and yields the particle type's registry
        // name, or a fixed fallback name. Minecraft's sprite set yields texture sprites loaded for
        // the type.
        SpriteSet sprites = random -> {
            ResourceLocation key = ForgeRegistries.PARTICLE_TYPES.getKey(type);
            return key != null ? key : new ResourceLocation("minecraft", "missingno");
        };
        PROVIDERS.put(type, registration.apply(sprites));
    }

    public static Map<ParticleType<?>, ParticleProvider<?>> registered() {
        return Collections.unmodifiableMap(PROVIDERS);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ParticleOptions> Particle createParticle(ParticleType<?> type, T options, ClientLevel level,
                                                                      double x, double y, double z,
                                                                      double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) PROVIDERS.get(type);
        if (provider == null) {
            throw new IllegalArgumentException("No particle provider registered for " + type);
        }
        return provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
    }
}
