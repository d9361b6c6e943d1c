// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class SoundEvents {
    public static final SoundEvent f_11677_ = register("item.armor.equip_iron");

    public static final SoundEvent f_11679_ = register("item.armor.equip_netherite");

    public static final SoundEvent f_12509_ = register("entity.villager.yes");

    public static final SoundEvent f_12539_ = register("entity.wandering_trader.yes");

    private SoundEvents() {
    }

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }
}
