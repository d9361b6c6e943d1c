// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.dimension;

/** A dimension's type: its lowest buildable y and its height. */
public record DimensionType(int minY, int height) {
}
