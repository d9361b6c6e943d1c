// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    private final long value;

    private LongTag(long value) {
        this.value = value;
    }

    public static LongTag m_128882_(long value) {
        return new LongTag(value);
    }

    @Override
    public Number m_8103_() {
        return value;
    }

    @Override
    public byte m_7060_() {
        return 4;
    }

    @Override
    public LongTag m_6426_() {
        return this;
    }

    @Override
    public String toString() {
        return value + "L";
    }
}
