/*
 * Item that, on use on the server, moves the player between the bugland level and the bugged
 * nether level, or from any other level into bugland. The player lands on the target level's
 * shared spawn, raised until there is open air. Each successful jump costs one durability and
 * plays a glitch sound; if the target level cannot be found, a message is shown and no durability
 * is used.
 */
package com.ixvetix.mod.items;

import com.ixvetix.mod.registry.ModSounds;
import com.ixvetix.mod.world.dimension.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BugDimensionCoreItem extends Item {
    public BugDimensionCoreItem() {
        super(new Properties().m_41487_(1).m_41503_(16)); // 少量耐久（16次使用）
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // On the client the stack is returned untouched; all travel happens on the server, which
        // is what lets the ServerPlayer cast below hold.
        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);

        ServerPlayer sp = (ServerPlayer) player;
        ServerLevel target;

        // 在虫域 ↔ 虫域下界间传送
        if (sp.m_9236_().m_46472_().equals(ModDimensions.BUGLAND_LEVEL)) {
            // The lookup may yield null, which falls through to the message branch.
            target = sp.f_8924_.m_129880_(ModDimensions.BUGGED_NETHER_LEVEL);
        } else if (sp.m_9236_().m_46472_().equals(ModDimensions.BUGGED_NETHER_LEVEL)) {
            target = sp.f_8924_.m_129880_(ModDimensions.BUGLAND_LEVEL);
        } else {
            // 在主世界等地使用：传送到虫域
            target = sp.f_8924_.m_129880_(ModDimensions.BUGLAND_LEVEL);
        }

        if (target != null) {
            BlockPos spawn = target.m_220360_();
            // The shared spawn's height may lie inside this level's terrain, so it moves up until
            // the feet and head blocks are free.
            while (!target.m_46859_(spawn) || !target.m_46859_(spawn.m_7494_())) {
                spawn = spawn.m_7494_();
            }
            // Adds 0.5 on x and z to centre the player on the block, and keeps their current yaw
            // and pitch.
            sp.m_8999_(target, spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5,
                    sp.m_146908_(), sp.m_146909_());
            // Durability is taken only after the move succeeds; the callback receives the player
            // and runs for the hand that held the item.
            stack.m_41622_(1, sp, p -> p.m_21190_(hand));
            // Played in the level the player arrived in.
            sp.m_9236_().m_5594_(null, sp.m_20183_(), ModSounds.GLITCH_TELEPORT.get(),
                    SoundSource.PLAYERS, 1f, 1f);
        } else {
            player.m_5661_(Component.m_237115_("message.ixvetix.no_dimension"), true);
        }
        return InteractionResultHolder.m_19090_(stack);
    }
}
