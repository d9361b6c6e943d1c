// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Anything that stands for an item (items, blocks). */
public interface ItemLike {
    /** asItem */
    Item m_5456_();
}
