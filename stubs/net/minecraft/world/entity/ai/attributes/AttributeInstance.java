// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.m_22082_();
    }

    public void m_22100_(double value) {
        this.baseValue = value;
    }

    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.m_22209_())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.m_22209_(), modifier);
    }

    /**
     * This stub treats permanent modifiers like transient ones. Minecraft keeps them apart so that
     * permanent ones are saved.
     */
    public void m_22125_(AttributeModifier modifier) {
        m_22118_(modifier);
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    public double m_22135_() {
        double sum = baseValue;
        List<AttributeModifier> all = new ArrayList<>(modifiers.values());
        for (AttributeModifier m : all) {
            if (m.m_22217_() == AttributeModifier.Operation.ADDITION) {
                sum += m.m_22218_();
            }
        }
        double value = sum;
        for (AttributeModifier m : all) {
            if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) {
                value += sum * m.m_22218_();
            }
        }
        for (AttributeModifier m : all) {
            if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
                value *= 1.0D + m.m_22218_();
            }
        }
        return attribute.m_6740_(value);
    }
}
