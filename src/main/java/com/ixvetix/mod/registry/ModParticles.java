/*
 * Registers one particle type, GLITCH, through a single deferred register.
 */
package com.ixvetix.mod.registry;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Particle types for the "ixvetix" namespace.
 */
public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ixvetix");

    /**
     * GLITCH carries no extra options, so this one SimpleParticleType instance also serves as the
     * options object passed when the particle is spawned.
     */
    public static final RegistryObject<SimpleParticleType> GLITCH =
            PARTICLES.register("glitch", () -> new SimpleParticleType(true));
}
