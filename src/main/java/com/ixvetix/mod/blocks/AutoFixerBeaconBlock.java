/*
 * Declares the auto-fixer beacon block: it creates an AutoFixerBeaconBlockEntity for each placed
 * block and hands the server, never the client, a ticker that forwards to serverTick. It also acts
 * as a redstone source whose strength mirrors the entity's powered flag.
 */
package com.ixvetix.mod.blocks;

import com.ixvetix.mod.blockentity.AutoFixerBeaconBlockEntity;
import com.ixvetix.mod.registry.ModBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

/**
 * 自动修复信标方块
 *
 * 多方块结构（信标下方 3 格）:
 *   bug_matrix_block     ← 信标正下方
 *   bug_fixer_block      ← 中间层
 *   bug_matrix_block     ← 底部
 *
 * 通电条件: 多方块结构完整 + 8 格范围内附近玩家背包里有 bug_dimension_core
 * 通电后每 3 秒清除一次 50 格范围内的 bug 生物。
 */
public class AutoFixerBeaconBlock extends Block implements EntityBlock {

    /**
     * The light level is fixed at 12 for every state, whatever the powered flag.
     */
    public AutoFixerBeaconBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283784_)
                .m_60913_(3.5F, 1200.0F)  // 很硬
                .m_60999_()
                .m_60953_(s -> 12)          // 高光效
                .m_60918_(SoundType.f_56743_));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new AutoFixerBeaconBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // On the client the result is null, so the beacon logic runs only on the server.
        return level.f_46443_ ? null : createTickerHelper(type, ModBlockEntities.AUTO_FIXER_BEACON.get(),
                (l, p, s, be) -> AutoFixerBeaconBlockEntity.serverTick(l, p, s, be));
    }

    @Nullable
    private static <T extends BlockEntity> BlockEntityTicker<T> createTickerHelper(
            BlockEntityType<T> type, BlockEntityType<? extends AutoFixerBeaconBlockEntity> expected,
            BlockEntityTicker<? super AutoFixerBeaconBlockEntity> ticker) {
        // The ticker is returned only when the requested type is the beacon's registered type;
        // that equality is what makes the unchecked cast hold.
        return type == expected ? (BlockEntityTicker<T>) ticker : null;
    }

    // 可作为红石信号源
    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    // 通电时产生红石信号
    @Override
    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Outside a ServerLevel, or when no beacon entity is at the position, the output is 0.
        if (level instanceof ServerLevel serverLevel) {
            BlockEntity be = serverLevel.m_7702_(pos);
            if (be instanceof AutoFixerBeaconBlockEntity beacon) {
                // Full strength 15 while powered, otherwise 0; the value can change at most once
                // per 60-tick check.
                return beacon.isPowered() ? 15 : 0;
            }
        }
        return 0;
    }
}
