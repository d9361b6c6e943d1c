// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
    private final double value;

    private DoubleTag(double value) {
        this.value = value;
    }

    public static DoubleTag m_128500_(double value) {
        return new DoubleTag(value);
    }

    @Override
    public Number m_8103_() {
        return value;
    }

    @Override
    public byte m_7060_() {
        return 6;
    }

    @Override
    public DoubleTag m_6426_() {
        return this;
    }

    @Override
    public String toString() {
        return value + "d";
    }
}
