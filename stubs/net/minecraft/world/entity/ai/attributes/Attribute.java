// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    public double m_22082_() {
        return defaultValue;
    }

    public double m_6740_(double value) {
        return value;
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
