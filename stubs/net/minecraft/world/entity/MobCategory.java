// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER,
    CREATURE,
    MISC
}
