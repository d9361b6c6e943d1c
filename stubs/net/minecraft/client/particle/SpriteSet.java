// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/** The sprites of a particle type; a sprite is named by its texture id here. */
@FunctionalInterface
public interface SpriteSet {
    /** get: a sprite picked with the random source. */
    ResourceLocation m_213979_(RandomSource random);
}
