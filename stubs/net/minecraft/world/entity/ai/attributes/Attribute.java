// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.attributes;

/** A numeric property of living entities (health, speed, ...) with a default value. */
public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }

    /** getDefaultValue */
    public double m_22082_() {
        return defaultValue;
    }

    /** sanitizeValue: values are kept as they are. */
    public double m_6740_(double value) {
        return value;
    }

    /** getDescriptionId */
    public String m_22087_() {
        return descriptionId;
    }

    @Override
    public String toString() {
        return descriptionId;
    }
}
