/*
 * Staff that, when used on the server, spends one durability, starts a 40-tick cooldown, plays a
 * laser sound and spawns glitch particles. It then hits every other living entity in the player's
 * box grown by 4 blocks. Each entity that accepts the 8-point hit also gets 100 ticks of slowness
 * at amplifier 1 and is knocked away from the player.
 */
package com.ixvetix.mod.items;

import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class GlitchStaffItem extends Item {
    public GlitchStaffItem() { super(new Properties().m_41503_(320)); }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // The client returns early; the ServerLevel cast below relies on running only on the
        // server.
        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);

        // 右键：范围伤害 + 减速 + 击退
        ServerLevel sl = (ServerLevel) level;
        stack.m_41622_(1, player, p -> p.m_21190_(hand));

        // 冷却 2s
        player.m_36335_().m_41524_(stack.m_41720_(), 40);

        sl.m_5594_(null, player.m_20183_(), ModSounds.GLITCH_LASER.get(),
                SoundSource.PLAYERS, 1f, 1f);

        // 粒子效果
        sl.m_8767_(ModParticles.GLITCH.get(),
                player.m_20185_(), player.m_20186_() + player.m_20192_() / 2,
                player.m_20189_(), 40, 2, 2, 2, 0.1);

        // Grows the player's box by 4 on every side, e.g. a 0.6-wide player gives a box 8.6 wide,
        // so reach is measured from the box edges.
        AABB area = player.m_20191_().m_82400_(4.0);
        for (LivingEntity target : sl.m_45976_(LivingEntity.class, area)) {
            // Skips the user, who is inside the area and would otherwise be hit.
            if (target == player) continue;
            // Slowness and knockback follow only when the damage call returns true, so entities
            // that reject the hit are neither slowed nor pushed.
            if (target.m_6469_(level.m_269111_().m_269104_(player, player), 8f)) {
                target.m_7292_(
                        new MobEffectInstance(
                                MobEffects.f_19597_,
                                100, 1));
                // Passes the offset from target to player with strength 1.2, the form that pushes
                // the target away from the player.
                target.m_147240_(1.2,
                        player.m_20185_() - target.m_20185_(),
                        player.m_20189_() - target.m_20189_());
            }
        }
        return InteractionResultHolder.m_19090_(stack);
    }
}
