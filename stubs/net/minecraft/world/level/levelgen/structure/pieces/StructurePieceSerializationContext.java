// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.levelgen.structure.pieces;

/** Passed when pieces are saved and loaded; the stand-in carries nothing in it. */
public record StructurePieceSerializationContext() {
}
