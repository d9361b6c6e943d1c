package com.ixvetix.mod.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Sound events for the "ixvetix" namespace. SOUNDS must be attached to the mod event bus like the
 * other registers.
 */
public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ixvetix");

    /**
     * Each registry name must equal the ResourceLocation path built beside it.
     * assets/ixvetix/sounds.json needs a matching entry, or the event plays nothing.
     */
    public static final RegistryObject<SoundEvent> GLITCH_AMBIENT = SOUNDS.register("glitch_ambient",
            () -> SoundEvent.m_262824_(new ResourceLocation("ixvetix", "glitch_ambient")));

    public static final RegistryObject<SoundEvent> GLITCH_HURT = SOUNDS.register("glitch_hurt",
            () -> SoundEvent.m_262824_(new ResourceLocation("ixvetix", "glitch_hurt")));

    public static final RegistryObject<SoundEvent> GLITCH_DEATH = SOUNDS.register("glitch_death",
            () -> SoundEvent.m_262824_(new ResourceLocation("ixvetix", "glitch_death")));

    public static final RegistryObject<SoundEvent> GLITCH_TELEPORT = SOUNDS.register("glitch_teleport",
            () -> SoundEvent.m_262824_(new ResourceLocation("ixvetix", "glitch_teleport")));

    public static final RegistryObject<SoundEvent> GLITCH_LASER = SOUNDS.register("glitch_laser",
            () -> SoundEvent.m_262824_(new ResourceLocation("ixvetix", "glitch_laser")));

    public static final RegistryObject<SoundEvent> BUG_FIX = SOUNDS.register("bug_fix",
            () -> SoundEvent.m_262824_(new ResourceLocation("ixvetix", "bug_fix")));

    public static final RegistryObject<SoundEvent> GLITCH_BUZZ = SOUNDS.register("glitch_buzz",
            () -> SoundEvent.m_262824_(new ResourceLocation("ixvetix", "glitch_buzz")));
}
