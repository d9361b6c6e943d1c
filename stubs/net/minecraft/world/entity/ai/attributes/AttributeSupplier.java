// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes (with base values) an entity type starts with. */
public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    /** builder */
    public static Builder m_22244_() {
        return new Builder();
    }

    /** hasAttribute */
    public boolean m_22258_(Attribute attribute) {
        return baseValues.containsKey(attribute);
    }

    /** getBaseValue: an attribute the supplier lacks throws. */
    public double m_22245_(Attribute attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    /** The attributes and their base values. Stand-in extra. */
    public Map<Attribute, Double> baseValues() {
        return baseValues;
    }

    /** createInstance: a fresh instance at this supplier's base value (or the default). */
    public AttributeInstance m_22250_(Attribute attribute) {
        AttributeInstance instance = new AttributeInstance(attribute);
        Double value = baseValues.get(attribute);
        if (value != null) {
            instance.m_22100_(value);
        }
        return instance;
    }

    /** Collects attributes; a later add of the same attribute replaces its value. */
    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();
        private boolean built;

        public Builder() {
        }

        /** add: the attribute at its default value. */
        public Builder m_22266_(Attribute attribute) {
            return m_22268_(attribute, attribute.m_22082_());
        }

        /** add: the attribute at the given base value. */
        public Builder m_22268_(Attribute attribute, double value) {
            if (built) {
                throw new UnsupportedOperationException("Tried to change value for default attribute instance: " + attribute);
            }
            values.put(attribute, value);
            return this;
        }

        /** build */
        public AttributeSupplier m_22265_() {
            built = true;
            return new AttributeSupplier(values);
        }
    }
}
