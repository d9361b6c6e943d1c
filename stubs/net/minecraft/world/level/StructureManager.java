// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level;

/** Passed to structure pieces while they place blocks; the mod's pieces do not use it. */
public class StructureManager {
}
