/*
 * Defines a GlassBlock subclass whose only behaviour is its properties: a copy of a vanilla
 * block's settings with its own map colour, the transparency setting, its own sound and light
 * level 3.
 */
package com.ixvetix.mod.blocks;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Glitch 玻璃
 */
public class GlitchGlassBlock extends GlassBlock {
    
    public GlitchGlassBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_) // 复制原版方块属性
                .m_284180_(MapColor.f_283916_)
                .m_60955_() // 透明
                .m_60918_(SoundType.f_56744_)
                .m_60953_(s -> 3)); // 低光效
    }
}
