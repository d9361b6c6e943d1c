// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
        for (Attribute attribute : supplier.baseValues().keySet()) {
            instances.put(attribute, supplier.m_22250_(attribute));
        }
    }

    /**
     * An attribute missing from the supplier gets a default-valued instance here. Minecraft
     * returns null instead.
     */
    public AttributeInstance m_22146_(Attribute attribute) {
        return instances.computeIfAbsent(attribute, supplier::m_22250_);
    }

    public double m_22181_(Attribute attribute) {
        return m_22146_(attribute).m_22135_();
    }
}
