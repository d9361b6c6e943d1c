/*
 * Extends Spider with its own attribute values, a GLITCH particle every 10 to 19 calls of m_8107_
 * while f_46443_ is true, and a MobEffects.f_19614_ effect added after each successful m_7327_
 * against a LivingEntity.
 */
package com.ixvetix.mod.entity;

import com.ixvetix.mod.registry.ModParticles;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;

/**
 * A corrupted spider that poisons living targets it hits.
 */
public class BuggedSpider extends Spider implements IBugMob {

    private int particleTimer;

    public BuggedSpider(EntityType<? extends BuggedSpider> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from Spider.m_33815_ and overrides three of its values; as a static method with the
     * same signature it hides the Spider one instead of overriding it.
     */
    public static AttributeSupplier.Builder m_33815_() {
        return Spider.m_33815_()
                .m_22268_(Attributes.f_22276_, 18.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.32D);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // particleTimer starts at 0, so the first qualifying call emits at once; because of &&,
        // the timer only counts down while f_46443_ is true.
        if (this.m_9236_().f_46443_ && --particleTimer <= 0) {
            particleTimer = 10 + f_19796_.m_188503_(10);
            this.m_9236_().m_7106_(ModParticles.GLITCH.get(),
                    this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D),
                    0.0D, 0.05D, 0.0D);
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        if (super.m_7327_(target)) {
            if (target instanceof LivingEntity living) {
                // Added only after super.m_7327_ reports success, with 100 and 1 as the duration
                // and amplifier arguments and this spider as the source.
                living.m_147207_(new MobEffectInstance(MobEffects.f_19614_, 100, 1), this);
            }
            return true;
        }
        return false;
    }
}
