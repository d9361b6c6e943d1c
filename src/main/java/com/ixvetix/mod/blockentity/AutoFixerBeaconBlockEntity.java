/*
 * Runs the server-side logic of the auto-fixer beacon. Every 60 ticks serverTick checks the three
 * blocks beneath it and whether a nearby player carries a bug_dimension_core. Only when both hold
 * does it fix IBugMob entities in range and take one core. The result lives in the powered flag,
 * which is saved to and loaded from NBT and read by the beacon block through isPowered to drive
 * its redstone output. A change in that flag triggers a neighbour update so readers recompute.
 */
package com.ixvetix.mod.blockentity;

import com.ixvetix.mod.entity.IBugMob;
import com.ixvetix.mod.items.BugFixerItem;
import com.ixvetix.mod.registry.ModBlockEntities;
import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * 自动修复信标方块实体
 *
 * 检查多方块结构 + 燃料 → 自动修复 50 格范围内的 bug 生物
 *
 * 每 3 秒检查一次。如果结构和燃料都有，则清除 50 格范围内的 bug 并消耗 1 个 bug_dimension_core。
 */
public class AutoFixerBeaconBlockEntity extends BlockEntity {

    /** 检查间隔: 60 tick = 3 秒 */
    private static final int TICK_INTERVAL = 60;

    /** 范围: 50 方块 */
    private static final double RADIUS = 50.0;

    /**
     * Set only by serverTick after each full check, so between checks it keeps the last result; it
     * is persisted under the "Powered" key.
     */
    private boolean powered = false;  // 是否通电（有结构+燃料）
    /**
     * Not written to NBT, so after a reload the countdown restarts from zero.
     */
    private int tickCounter = 0;

    public AutoFixerBeaconBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.AUTO_FIXER_BEACON.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, AutoFixerBeaconBlockEntity beacon) {
        if (!(level instanceof ServerLevel serverLevel)) return;

        // Because of the pre-increment the work runs on every 60th call: at 59 the counter becomes
        // 60, fails the test, and is reset to 0 below.
        if (++beacon.tickCounter < TICK_INTERVAL) return;
        beacon.tickCounter = 0;

        // 检查多方块结构
        boolean structureOk = beacon.checkMultiblock(serverLevel, pos);

        // 检查燃料（8 格范围内玩家背包是否有 bug_dimension_core）
        boolean hasFuel = beacon.isFuelInRadius(serverLevel, pos, 8.0);

        boolean nowPowered = structureOk && hasFuel;
        // Captured before any change so the comparison below can detect a transition in either
        // direction.
        boolean wasPowered = beacon.powered;
        // Fixing runs before fuel is taken, and one core is taken on every powered interval
        // whether or not any entity was fixed.
        if (nowPowered) {
            beacon.powered = true;
            // 清除范围内所有 bug 生物
            beacon.cleanRadius(serverLevel, pos);
            // 消耗 1 个燃料
            beacon.consumeFuel(serverLevel, pos);
        } else {
            beacon.powered = false;
        }

        // 标记数据已更改
        beacon.m_6596_();
        // Neighbours such as redstone wire read the output, so they are told when it changes.
        if (beacon.powered != wasPowered) {
            level.m_46672_(pos, state.m_60734_());
        }
    }

    /**
     * 检查多方块结构是否完整（自信标向下）:
     *   bug_matrix_block        ← 信标正下方
     *   bug_fixer_block         ← 中间层
     *   bug_matrix_block        ← 底部
     */
    private boolean checkMultiblock(ServerLevel level, BlockPos pos) {
        // The && chain stops at the first mismatching layer, checking one, two and three blocks
        // below the beacon in that order.
        return level.m_8055_(pos.m_7495_())
                .m_60713_(ModBlocks.BUG_MATRIX_BLOCK.get())
                && level.m_8055_(pos.m_6625_(2))
                .m_60713_(ModBlocks.BUG_FIXER_BLOCK.get())
                && level.m_8055_(pos.m_6625_(3))
                .m_60713_(ModBlocks.BUG_MATRIX_BLOCK.get());
    }

    /**
     * 从附近玩家背包中消耗 bug_dimension_core
     */
    private void consumeFuel(ServerLevel level, BlockPos pos) {
        AABB area = new AABB(pos).m_82400_(8.0);
        // Uses the same 8-block area and player filter as isFuelInRadius, so it scans the same
        // players the check did.
        List<Player> players = level.m_6443_(Player.class, area, p -> !p.m_5833_());
        for (Player p : players) {
            for (int i = 0; i < p.m_150109_().m_6643_(); i++) {
                if (p.m_150109_().m_8020_(i).m_41720_() == ModItems.BUG_DIMENSION_CORE.get()) {
                    // Only the first matching slot of the first such player, in list order, is
                    // touched; returning here caps the cost at one core per call.
                    p.m_150109_().m_8020_(i).m_41774_(1);
                    return;
                }
            }
        }
    }

    /**
     * 检查指定范围内玩家背包中是否有 bug_dimension_core 燃料
     */
    private boolean isFuelInRadius(ServerLevel level, BlockPos pos, double radius) {
        AABB area = new AABB(pos).m_82400_(radius);
        List<Player> players = level.m_6443_(Player.class, area, p -> !p.m_5833_());
        for (Player p : players) {
            for (int i = 0; i < p.m_150109_().m_6643_(); i++) {
                if (p.m_150109_().m_8020_(i).m_41720_() == ModItems.BUG_DIMENSION_CORE.get()) {
                    // Stops at the first core found; with no players in the area the result is
                    // false.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 清除 50 格范围内所有 bug 生物
     * 效果: 粒子 + 修复音效
     */
    private void cleanRadius(ServerLevel level, BlockPos pos) {
        AABB area = new AABB(pos).m_82400_(RADIUS);
        // Only entities that implement IBugMob and pass m_6084_ are collected.
        List<LivingEntity> bugged = level.m_6443_(LivingEntity.class, area,
                e -> (e instanceof IBugMob) && e.m_6084_());

        int count = 0;
        for (LivingEntity entity : bugged) {
            // Only calls for which fixEntity reports success are counted, and that count alone
            // decides whether the sound plays.
            if (BugFixerItem.fixEntity(entity)) {
                count++;
            }
        }

        // 有修复时播放音效
        if (count > 0) {
            level.m_5594_(null, pos, ModSounds.BUG_FIX.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }

        // 大范围扩散粒子
        level.m_8767_(ModParticles.GLITCH.get(),
                pos.m_123341_() + 0.5, pos.m_123342_() + 1.5, pos.m_123343_() + 0.5,
                40,  // 粒子数
                30.0, 0.5, 30.0, // 范围
                0.02);
    }

    // ========== 状态 ==========

    public boolean isPowered() {
        return powered;
    }

    // ========== NBT ==========

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128379_("Powered", powered);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Restores the saved flag so the redstone output read through isPowered matches it until
        // the next check runs.
        this.powered = tag.m_128471_("Powered");
    }
}
