// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    public static Builder m_22244_() {
        return new Builder();
    }

    public Map<Attribute, Double> baseValues() {
        return baseValues;
    }

    /**
     * An attribute not in the map still yields an instance at its default value. Minecraft's
     * supplier returns null for it.
     */
    public AttributeInstance m_22250_(Attribute attribute) {
        AttributeInstance instance = new AttributeInstance(attribute);
        Double value = baseValues.get(attribute);
        if (value != null) {
            instance.m_22100_(value);
        }
        return instance;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();
        private boolean built;

        public Builder() {
        }

        public Builder m_22266_(Attribute attribute) {
            return m_22268_(attribute, attribute.m_22082_());
        }

        public Builder m_22268_(Attribute attribute, double value) {
            if (built) {
                throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute);
            }
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            built = true;
            return new AttributeSupplier(values);
        }
    }
}
