// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;

/** A kind of structure: the codec that reads such structures from their JSON. */
@FunctionalInterface
public interface StructureType<S extends Structure> {
    Codec<S> codec();
}
