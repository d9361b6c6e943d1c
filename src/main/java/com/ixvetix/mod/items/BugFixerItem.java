/*
 * Item that replaces a bugged mob with a plain vanilla one. Interacting with an IBugMob routes to
 * fixSingle, which on the server calls fixEntity and, on success, uses one durability, adds one
 * FIX_BUGGED_MOBS quest progress, plays a fix sound and shows a status message. fixEntity picks
 * the replacement type from the entity's registry path, spawns it at the same block with the same
 * facing, emits particles and then discards the original. Being static, fixEntity can also be
 * called without the item.
 */
package com.ixvetix.mod.items;

import com.ixvetix.mod.entity.IBugMob;
import com.ixvetix.mod.quest.PlayerQuests;
import com.ixvetix.mod.quest.Quest;
import com.ixvetix.mod.registry.ModSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BugFixerItem extends Item {

    public BugFixerItem() { super(new Properties().m_41487_(1).m_41503_(128)); }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target,
                                     InteractionHand hand) {
        // Entities that are not IBugMob pass; a bug mob whose id has no mapping still reaches
        // fixSingle and gets the failure message.
        if (target instanceof IBugMob) {
            return fixSingle(stack, player, target, hand);
        }
        return InteractionResult.PASS;
    }

    private InteractionResult fixSingle(ItemStack stack, Player player, LivingEntity target,
                                        InteractionHand hand) {
        // On the client it reports success without acting, leaving the fix and its durability cost
        // to the server call.
        if (player.m_9236_().f_46443_) return InteractionResult.SUCCESS;

        if (fixEntity(target)) {
            stack.m_41622_(1, player, p -> p.m_21190_(hand));
            PlayerQuests.get(player).addProgress(player, Quest.FIX_BUGGED_MOBS, 1);
            player.m_9236_().m_5594_(null, target.m_20183_(), ModSounds.BUG_FIX.get(),
                    SoundSource.PLAYERS, 1f, 1f);
            player.m_5661_(Component.m_237115_("message.ixvetix.fixed_entity"), true);
        } else {
            player.m_5661_(Component.m_237115_("message.ixvetix.fix_failed"), true);
        }
        // Success is returned even when the fix fails, so the interaction counts as handled either
        // way.
        return InteractionResult.SUCCESS;
    }

    /** 把虫化实体替换为干净的原版实体 @return 是否修复成功 */
    public static boolean fixEntity(LivingEntity entity) {
        EntityType<?> cleanType = cleanTypeFor(entity);
        // Checks run before anything is spawned: an unknown type or a non-server level returns
        // false and leaves the original in place.
        if (cleanType == null) return false;
        if (!(entity.m_9236_() instanceof ServerLevel sl)) return false;

        BlockPos pos = entity.m_20183_();
        // 创建干净的原版实体
        var clean = cleanType.m_262451_(sl, null, null, pos,
                MobSpawnType.CONVERSION, true, true);
        // A null result aborts before anything is added or removed.
        if (clean == null) return false;

        // Centres the new mob on the block, e.g. an entity at block (10, 64, -3) ends at 10.5, 64,
        // -2.5, with the original's yaw and pitch.
        clean.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5,
                entity.m_146908_(), entity.m_146909_());
        sl.m_7967_(clean);

        // 特效
        sl.m_8767_(ParticleTypes.f_123748_,
                pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5,
                20, 0.5, 0.5, 0.5, 0.1);
        // The original is removed only after the clean mob has been added, so every earlier false
        // return leaves the original untouched.
        entity.m_146870_();
        return true;
    }

    @Nullable
    private static EntityType<?> cleanTypeFor(LivingEntity entity) {
        // Matches only the path part of the registry id, ignoring the namespace, so any type whose
        // path is, say, bugged_villager maps the same way; unmatched paths give null and the fix
        // fails.
        return switch (EntityType.m_20613_(entity.m_6095_()).m_135815_()) {
            case "bugged_villager"       -> EntityType.f_20492_;
            case "glitch_trader"         -> EntityType.f_20494_;
            case "overworld_bug_creature"-> EntityType.f_20501_;
            case "nether_bug_creature"   -> EntityType.f_20531_;
            case "glitched_creeper"      -> EntityType.f_20558_;
            case "bugged_spider"         -> EntityType.f_20479_;
            case "bug_mite"              -> EntityType.f_20523_;
            case "buggy_dragon"          -> EntityType.f_20565_;
            default -> null;
        };
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Adds a single green translated line, the same for every stack.
        tooltip.add(Component.m_237115_("tooltip.ixvetix.bug_fixer_item").m_130940_(ChatFormatting.GREEN));
    }
}
