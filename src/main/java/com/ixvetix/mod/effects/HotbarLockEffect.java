/*
 * A harmful effect that, on the server, pins a player's selected hotbar slot to the effect
 * amplifier; m_6584_ returning true keeps m_6742_ running on every tick for any duration.
 */
package com.ixvetix.mod.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class HotbarLockEffect extends MobEffect {
    public HotbarLockEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF00AA);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Skips non-players and client-side ticks.
        if (!(entity instanceof Player player) || entity.m_9236_().f_46443_) {
            return;
        }
        Inventory inventory = player.m_150109_();
        // Clamps to 0–8: amplifier 3 locks slot 3, and amplifier 20 locks slot 8.
        int lockedSlot = Math.min(8, Math.max(0, amplifier));
        if (inventory.f_35977_ != lockedSlot) {
            inventory.f_35977_ = lockedSlot;
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
