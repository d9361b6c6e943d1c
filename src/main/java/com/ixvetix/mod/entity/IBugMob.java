package com.ixvetix.mod.entity;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public interface IBugMob {
    // True only when the effect is one of the listed debuffs.
    default boolean isImmuneToBossDebuff(MobEffectInstance effect) {
        // The effect must not be null. Effects are matched by identity against twelve entries, so
        // any other effect returns false, mod effects included.
        MobEffect eff = effect.m_19544_();
        return eff == MobEffects.f_19597_
            || eff == MobEffects.f_19599_
            || eff == MobEffects.f_19602_
            || eff == MobEffects.f_19614_
            || eff == MobEffects.f_19615_
            || eff == MobEffects.f_19613_
            || eff == MobEffects.f_19612_
            || eff == MobEffects.f_19604_
            || eff == MobEffects.f_19620_
            || eff == MobEffects.f_19610_
            || eff == MobEffects.f_216964_
            || eff == MobEffects.f_19590_;
    }
}
