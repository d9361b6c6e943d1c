// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.nbt;

import java.util.Arrays;

public class IntArrayTag implements Tag {
    private final int[] data;

    public IntArrayTag(int[] data) {
        // Copies on construction and read here; Minecraft's tag keeps and returns the caller's
        // array.
        this.data = data.clone();
    }

    public int[] m_128648_() {
        return data.clone();
    }

    @Override
    public byte m_7060_() {
        return TAG_INT_ARRAY;
    }

    @Override
    public IntArrayTag m_6426_() {
        return new IntArrayTag(data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntArrayTag t && Arrays.equals(t.data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("[I;");
        for (int i = 0; i < data.length; i++) {
            if (i > 0) b.append(',');
            b.append(data[i]);
        }
        return b.append(']').toString();
    }
}
