// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.chunk;

/** Passed to structure pieces while they place blocks; the stand-in generates no terrain. */
public class ChunkGenerator {
}
