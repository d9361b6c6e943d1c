/*
 * Defines an ore block that copies a vanilla block's properties, overrides its colour, strength
 * and sound, and grants a fixed amount of experience when broken.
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
 * 腐败矿石 - 挖掘时掉落经验
 */
public class CorruptedOreBlock extends DropExperienceBlock {
    
    public CorruptedOreBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_) // 复制原版方块属性
                .m_284180_(MapColor.f_283916_)
                .m_60913_(3.0F, 3.0F)
                .m_60999_()
                .m_60918_(SoundType.f_56742_));
    }
    
    @Override
    public int getExpDrop(BlockState state, LevelReader level, RandomSource random, BlockPos pos,
                          int fortuneLevel, int silkTouchLevel) {
        // The returned value is 2 for every state, position, fortune and silk-touch level, since
        // no parameter is read.
        return 2;
    }
}
