/*
 * Defines a block with no behaviour beyond its properties: hardness 5, blast resistance 1200, the
 * correct tool needed for drops, and light level 7 in every state.
 */
package com.ixvetix.mod.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Bug 矩阵块
 */
public class BugMatrixBlock extends Block {
    
    public BugMatrixBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283916_)
                .m_60913_(5.0F, 1200.0F) // 极硬
                .m_60999_() // 需要正确工具才能掉落
                .m_60918_(SoundType.f_56743_)
                .m_60953_(s -> 7));
    }
}
