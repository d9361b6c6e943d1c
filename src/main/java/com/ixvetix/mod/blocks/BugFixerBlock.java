/*
 * Provides a block that, when a player uses it while holding a BugFixerItem, runs
 * BugFixerItem.fixEntity on every IBugMob within a 5-block area on the server. It then charges the
 * held item per entity fixed, adds quest progress and reports the count to the player.
 */
package com.ixvetix.mod.blocks;

import com.ixvetix.mod.entity.IBugMob;
import com.ixvetix.mod.items.BugFixerItem;
import com.ixvetix.mod.quest.PlayerQuests;
import com.ixvetix.mod.quest.Quest;
import com.ixvetix.mod.registry.ModSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

/**
 * 修复块 - 独立方块版 bug_fixer
 *
 * 功能：手持 bug_fixer 右键方块 → 修复半径 5 格内所有 bug
 */
public class BugFixerBlock extends Block {

    public BugFixerBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283784_)
                .m_60913_(3.0F, 12.0F)
                .m_60918_(SoundType.f_56743_)
                .m_60953_(s -> 10));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        // 仅限玩家手持 bug_fixer 物品时右键修复方块才生效
        if (!(held.m_41720_() instanceof BugFixerItem)) return InteractionResult.PASS;

        // The client stops here with SUCCESS; the search and all effects happen on the server
        // only.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        // The cast depends on the client case having returned above.
        ServerLevel serverLevel = (ServerLevel) level;
        double radius = 5.0;
        AABB area = new AABB(pos).m_82400_(radius);

        // 搜索半径内所有 bug 生物
        List<LivingEntity> bugged = serverLevel.m_6443_(
                LivingEntity.class, area, e -> (e instanceof IBugMob));

        int fixed = 0;
        for (LivingEntity e : bugged) {
            if (BugFixerItem.fixEntity(e)) {
                fixed++;
            }
        }

        // The same fixed count drives both the item cost and the quest progress: fixing three
        // entities costs three durability and adds 3 to FIX_BUGGED_MOBS.
        if (fixed > 0) {
            // 按修复数量消耗手持物品耐久
            held.m_41622_(fixed, player, p -> p.m_21190_(hand));
            PlayerQuests.get(player).addProgress(player, Quest.FIX_BUGGED_MOBS, fixed);
            serverLevel.m_5594_(null, pos, ModSounds.BUG_FIX.get(), SoundSource.BLOCKS,
                    1.0F, 1.0F);

            // 粒子效果
            serverLevel.m_8767_(ParticleTypes.f_123748_,
                    pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5,
                    30, 2.5, 2.5, 2.5, 0.1);
            player.m_5661_(Component.m_237110_("message.ixvetix.fixed_count", fixed), true);
        } else {
            // When nothing was fixed there is no cost, sound or particles, only the fixed_none
            // message.
            player.m_5661_(Component.m_237115_("message.ixvetix.fixed_none"), true);
        }

        // SUCCESS is returned whether or not anything was fixed.
        return InteractionResult.SUCCESS;
    }
}
