/*
 * Defines an ore block built from a copy of a vanilla block's properties, with its own colour,
 * strength 4.5/4.0, light level 6 and sound, returning a fixed amount of experience.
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
 * Glitch 水晶矿石 - 挖掘时掉落经验
 */
public class GlitchCrystalOreBlock extends DropExperienceBlock {
    
    public GlitchCrystalOreBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_152474_) // 复制原版方块属性
                .m_284180_(MapColor.f_283889_)
                .m_60913_(4.5F, 4.0F) // 硬度稍高
                .m_60999_()
                .m_60953_(s -> 6) // 低光效
                .m_60918_(SoundType.f_154677_));
    }
    
    @Override
    public int getExpDrop(BlockState state, LevelReader level, RandomSource random, BlockPos pos,
                          int fortuneLevel, int silkTouchLevel) {
        // Returns 5 for every state, position, fortune and silk-touch level, since no parameter is
        // read.
        return 5;
    }
}
