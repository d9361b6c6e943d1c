/*
 * A sword that charges the stack 1 on each hit and, on the server, heals a Player attacker by a
 * share of the target's m_21233_.
 */
package com.ixvetix.mod.weapons;

import com.ixvetix.mod.items.ModItemTiers;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

public class DebugScytheItem extends SwordItem {
    public DebugScytheItem() {
        super(ModItemTiers.BUG_MASTER, 5, -2.4F, new Properties().m_41503_(2200));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, p -> p.m_21190_(attacker.m_7655_()));
        if (!target.m_9236_().f_46443_ && attacker instanceof Player player) {
            // 10% capped at 6: a target with 20 gives 2.0, one with 100 gives 6; no heal once the
            // attacker's m_21223_ reaches its m_21233_.
            float stolen = Math.min(target.m_21233_() * 0.10F, 6.0F);
            if (stolen > 0 && player.m_21223_() < player.m_21233_()) {
                player.m_5634_(stolen);
            }
        }
        // Not SwordItem's m_7579_, which would charge the stack a second time.
        return true;
    }
}
