// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    HARMFUL,
    NEUTRAL
}
