/*
 * Defines an ore block that copies a vanilla block's properties, sets strength 5.0/4.0, light
 * level 5 and its own sound, and grants a fixed amount of experience on break.
 */
package com.ixvetix.mod.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;

/**
 * 矩阵矿石 - 挖掘时掉落经验
 */
public class MatrixOreBlock extends DropExperienceBlock {
    
    public MatrixOreBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_152468_) // 复制原版方块属性
                .m_284180_(MapColor.f_283916_)
                .m_60913_(5.0F, 4.0F)
                .m_60999_()
                .m_60953_(s -> 5)
                .m_60918_(SoundType.f_154677_));
    }
    
    @Override
    public int getExpDrop(BlockState state, LevelReader level, RandomSource random, BlockPos pos,
                          int fortuneLevel, int silkTouchLevel) {
        // Returns 4 for every state, position, fortune and silk-touch level, since no parameter is
        // read.
        return 4;
    }
}
