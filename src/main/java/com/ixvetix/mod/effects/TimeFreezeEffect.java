/*
 * A harmful effect that nearly stops an entity. Two attribute modifiers cut their attributes to
 * 1%, each server tick strips horizontal and upward motion, and removing the effect zeroes motion
 * entirely.
 */
package com.ixvetix.mod.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class TimeFreezeEffect extends MobEffect {
    public TimeFreezeEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFCC);
        // MULTIPLY_TOTAL with -0.99 multiplies the final value by 0.01, so 0.1 becomes 0.001.
        this.m_19472_(Attributes.f_22279_, "17f8d9b0-58b0-4a1c-9d4c-0f4f9b6b2e1a", -0.99D, AttributeModifier.Operation.MULTIPLY_TOTAL);
        this.m_19472_(Attributes.f_22283_, "7a8f3a20-8b0a-4d0a-b7f9-3c5a7d1c9e3b", -0.99D, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.m_6084_() || entity.m_9236_().f_46443_) {
            return;
        }

        Vec3 motion = entity.m_20184_();
        // Downward motion survives the min with 0, so a frozen entity in midair still falls, while
        // a jump or upward knockback is cancelled.
        entity.m_20334_(0.0D, Math.min(motion.f_82480_, 0.0D), 0.0D);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6386_(entity, attributes, amplifier);
        if (entity.m_6084_() && !entity.m_9236_().f_46443_) {
            // Runs after super removes the modifiers, and clears velocity so none carries over
            // when the effect ends.
            entity.m_20256_(Vec3.f_82478_);
        }
    }
}
