/*
 * Implements a portal block that moves players between this mod's dimensions on the server. Using
 * it with the right held item starts a forward trip, from Buglands to Bugged Nether or from Bugged
 * Nether to Bugged End. Standing in it in Bugged Nether or Bugged End returns the player to
 * Buglands. Both paths go through teleportTo, which lands the player at the target level's spawn
 * raised to the first free two-block gap. Items are spent only when teleportTo reports success,
 * and a client-side animation call emits glitch particles.
 */
package com.ixvetix.mod.blocks;

import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;
import com.ixvetix.mod.world.dimension.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Glitch 门户方块
 *
 * 在各维度之间传送:
 * - Buglands → 使用 bug_ingot/bug_dimension_core 传送到 Bugged Nether
 * - Bugged Nether → 使用 bug_boss_key 传送到 Bugged End
 * - Bugged Nether / Bugged End → 站在门户中即可返回 Buglands
 *
 * 视觉效果:
 * - glitch 粒子
 */
public class GlitchExitPortalBlock extends Block {

    /**
     * Hardness -1 and resistance 3600000 keep it from being broken; the light level is 15 in every
     * state.
     */
    public GlitchExitPortalBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283916_)
                .m_60913_(-1.0F, 3600000.0F) // 不可破坏
                .m_60910_() // 不阻挡移动
                .m_60955_()
                .m_60918_(SoundType.f_56744_)
                .m_60953_(s -> 15));
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    /**
     * 主动传送入口 - 当玩家右键点击门户时触发
     *
     * 条件:
     * - 在 Buglands 中: 手持 bug_ingot 或 bug_dimension_core
     * - 在 Bugged Nether 中: 手持 bug_boss_key
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos,
                                     Player player, InteractionHand hand, BlockHitResult hit) {
        // The client answers SUCCESS at once; every decision below is made on the server.
        if (level.f_46443_) return InteractionResult.SUCCESS;

        if (player instanceof ServerPlayer serverPlayer) {
            ItemStack held = player.m_21120_(hand);
            // The branch is chosen by the player's current level key, not by the portal's position
            // or state.
            ResourceKey<Level> currentDim = player.m_9236_().m_46472_();

            // Only Buglands and Bugged Nether have forward trips; in Bugged End or any other level
            // the method falls through to PASS.
            if (currentDim.equals(ModDimensions.BUGLAND_LEVEL)) {
                // Buglands → Bugged Nether (需要 bug_ingot 或 bug_dimension_core)
                if (held.m_150930_(ModItems.BUG_INGOT.get())) {
                    // Fuel is spent, and arrival told, only when the player was moved.
                    if (teleportTo(serverPlayer, ModDimensions.BUGGED_NETHER_LEVEL)) {
                        held.m_41774_(1);
                        player.m_5661_(Component.m_237115_("message.ixvetix.portal_to_nether"), false);
                    }
                    return InteractionResult.SUCCESS;
                } else if (held.m_150930_(ModItems.BUG_DIMENSION_CORE.get())) {
                    if (teleportTo(serverPlayer, ModDimensions.BUGGED_NETHER_LEVEL)) {
                        // The core is charged through the same m_41622_ call with a hand callback
                        // that BugFixerBlock uses for durability, unlike the ingot's m_41774_(1).
                        held.m_41622_(1, serverPlayer, p -> p.m_21190_(hand));
                        player.m_5661_(Component.m_237115_("message.ixvetix.portal_to_nether"), false);
                    }
                    return InteractionResult.SUCCESS;
                } else {
                    // With no fuel item held the player only gets a message, and SUCCESS is still
                    // returned.
                    player.m_5661_(Component.m_237115_("message.ixvetix.portal_need_fuel"), true);
                    return InteractionResult.SUCCESS;
                }
            } else if (currentDim.equals(ModDimensions.BUGGED_NETHER_LEVEL)) {
                // Bugged Nether → Bugged End (需要 bug_boss_key)
                if (held.m_150930_(ModItems.BUG_BOSS_KEY.get())) {
                    if (teleportTo(serverPlayer, ModDimensions.BUGGED_END_LEVEL)) {
                        held.m_41774_(1);
                        player.m_5661_(Component.m_237115_("message.ixvetix.portal_to_end"), false);
                    }
                    return InteractionResult.SUCCESS;
                } else {
                    player.m_5661_(Component.m_237115_("message.ixvetix.portal_need_key"), true);
                    return InteractionResult.SUCCESS;
                }
            }
        }
        // Reached for players that are not a ServerPlayer and for levels with no forward route.
        return InteractionResult.PASS;
    }

    /**
     * 被动传送 - 当玩家站在门户里时触发
     *
     * Bugged Nether/Bugged End → 返回 Buglands (无限制，每 20 tick 检查一次)
     */
    @Override
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (level.f_46443_) return;

        if (entity instanceof ServerPlayer serverPlayer) {
            // Acts only when the entity's tick counter is a multiple of 20: a player standing
            // inside through counts 40 to 59 is checked once, at 40.
            if (entity.f_19797_ % 20 != 0) return;

            ResourceKey<Level> currentDim = serverPlayer.m_9236_().m_46472_();

            // Standing inside in Buglands does nothing; the way out of Buglands is the item-based
            // use path.
            if (currentDim.equals(ModDimensions.BUGGED_NETHER_LEVEL)
                    || currentDim.equals(ModDimensions.BUGGED_END_LEVEL)) {
                // 从 Bugged Nether/End 站在门里即可传回 Buglands
                teleportTo(serverPlayer, ModDimensions.BUGLAND_LEVEL);
                // The sound is played in the level the player just left, at the portal position.
                level.m_5594_(null, pos, ModSounds.GLITCH_TELEPORT.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }
        }
    }

    /**
     * 传送到目标维度
     */
    private static boolean teleportTo(ServerPlayer player, ResourceKey<Level> targetDim) {
        ServerLevel targetLevel = player.f_8924_.m_129880_(targetDim);
        // When the server has no level for the key, the player gets a message and the result is
        // false, so callers keep the held item.
        if (targetLevel == null) {
            player.m_5661_(Component.m_237115_("message.ixvetix.no_dimension"), true);
            return false;
        }

        // 传送到目标维度的出生点
        BlockPos safePos = targetLevel.m_220360_();
        // The shared spawn's height may lie inside this level's terrain, so it moves up until the
        // feet and head blocks are free.
        while (!targetLevel.m_46859_(safePos) || !targetLevel.m_46859_(safePos.m_7494_())) {
            // Climbs one block at a time: if the blocks at y 64 and 65 are occupied and 66 and 67
            // are free, the loop stops at 66.
            safePos = safePos.m_7494_();
        }
        // Adding 0.5 centres the player on the target block in x and z.
        player.m_8999_(targetLevel, safePos.m_123341_() + 0.5, safePos.m_123342_(),
                safePos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
        // True only after the move call, which is what lets callers charge fuel and send the
        // arrival message.
        return true;
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // glitch 粒子效果
        for (int i = 0; i < 2; i++) {
            // Each of the two particles gets its own random offsets from RandomSource added to the
            // block corner, and all rise with the same 0.05 vertical speed.
            double x = pos.m_123341_() + random.m_188500_();
            double y = pos.m_123342_() + random.m_188500_();
            double z = pos.m_123343_() + random.m_188500_();
            level.m_7106_(ModParticles.GLITCH.get(),
                    x, y, z, 0.0D, 0.05D, 0.0D);
        }
    }
}
