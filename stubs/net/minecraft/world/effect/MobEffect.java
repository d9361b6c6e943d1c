// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;
    private final Map<Attribute, AttributeModifier> attributeModifiers = new LinkedHashMap<>();

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    /**
     * Empty here, while Minecraft's base method holds the tick work of several vanilla effects
     * such as regeneration and poison; subclasses that override it are unaffected.
     */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect modifier", amount, operation));
        return this;
    }

    public void m_19478_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
            AttributeInstance instance = attributes.m_22146_(e.getKey());
            AttributeModifier m = e.getValue();
            instance.m_22120_(m.m_22209_());
            instance.m_22125_(new AttributeModifier(m.m_22209_(), m_19481_() + " " + amplifier,
                    m_7048_(amplifier, m), m.m_22217_()));
        }
    }

    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        for (Map.Entry<Attribute, AttributeModifier> e : attributeModifiers.entrySet()) {
            attributes.m_22146_(e.getKey()).m_22120_(e.getValue().m_22209_());
        }
    }

    public double m_7048_(int amplifier, AttributeModifier modifier) {
        return modifier.m_22218_() * (amplifier + 1);
    }

    public String m_19481_() {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
        return id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() {
        return m_19481_();
    }
}
