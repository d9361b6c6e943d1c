/*
 * A staff that, on the server, fires a NullPointerBeamProjectile from the player's m_20299_(1.0F)
 * point along the look vector, plays the laser sound and charges the stack 1, refusing reuse while
 * the item is on the m_36335_ tracker.
 */
package com.ixvetix.mod.weapons;

import com.ixvetix.mod.entity.NullPointerBeamProjectile;
import com.ixvetix.mod.registry.ModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class NullPointerStaffItem extends Item {
    public NullPointerStaffItem() {
        super(new Properties().m_41503_(600));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }
        if (player.m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResultHolder.m_19100_(stack);
        }

        Vec3 look = player.m_20154_();
        Vec3 start = player.m_20299_(1.0F);
        // The look vector times 1.5 goes to the constructor, and m_37251_ then gets the player's
        // rotations with 1.5 among its last values, so both calls carry the same 1.5.
        NullPointerBeamProjectile beam = new NullPointerBeamProjectile(level, player, start.f_82479_, start.f_82480_, start.f_82481_,
                look.f_82479_ * 1.5D, look.f_82480_ * 1.5D, look.f_82481_ * 1.5D);
        beam.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 0.0F);
        level.m_7967_(beam);
        level.m_5594_(null, player.m_20183_(), ModSounds.GLITCH_LASER.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
        // Set to 80 after the spawn; the check above reads it on the next use.
        player.m_36335_().m_41524_(stack.m_41720_(), 80);
        stack.m_41622_(1, player, p -> p.m_21190_(hand));
        return InteractionResultHolder.m_19090_(stack);
    }
}
