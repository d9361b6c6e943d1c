// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
    private final int value;

    private IntTag(int value) {
        this.value = value;
    }

    public static IntTag m_128679_(int value) {
        return new IntTag(value);
    }

    @Override
    public Number m_8103_() {
        return value;
    }

    @Override
    public byte m_7060_() {
        return 3;
    }

    @Override
    public IntTag m_6426_() {
        return this;
    }

    @Override
    public String toString() {
        return value + "";
    }
}
