// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

/** A buffer of written values, read back in the order they were written. */
public class FriendlyByteBuf {
    private final Deque<CompoundTag> tags = new ArrayDeque<>();

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        tags.add(tag.m_6426_());
        return this;
    }

    public CompoundTag m_130260_() {
        return tags.remove();
    }
}
