/*
 * Defines a block whose only behaviour is its properties: hardness 4, blast resistance 800, the
 * correct tool needed for drops, and light level 8 in every state.
 */
package com.ixvetix.mod.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * 压缩 Bug 块
 */
public class CompressedBugBlock extends Block {
    
    public CompressedBugBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283784_)
                .m_60913_(4.0F, 800.0F) // 极硬
                .m_60999_() // 需要正确工具才能掉落
                .m_60918_(SoundType.f_56743_)
                .m_60953_(s -> 8));
    }
}
