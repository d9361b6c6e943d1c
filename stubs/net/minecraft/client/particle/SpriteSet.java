// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

@FunctionalInterface
public interface SpriteSet {
    ResourceLocation m_213979_(RandomSource random);
}
