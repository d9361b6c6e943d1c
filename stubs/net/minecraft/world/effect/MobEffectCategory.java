// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.effect;

/** Whether an effect helps, harms or neither. */
public enum MobEffectCategory {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}
