// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_().m_222994_()));

    public static final Block f_50627_ = register("cave_air", new Block(Properties.m_284310_().m_60910_().m_222994_()));

    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283947_).m_60999_().m_60913_(1.5F, 6.0F)));

    public static final Block f_50222_ = register("stone_bricks", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283947_).m_60999_().m_60913_(1.5F, 6.0F)));

    public static final Block f_50058_ = register("glass", new GlassBlock(Properties.m_284310_()
            .m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));

    public static final Block f_152468_ = register("deepslate_iron_ore", new DropExperienceBlock(Properties.m_284310_()
            .m_284180_(MapColor.f_283875_).m_60999_().m_60913_(4.5F, 3.0F).m_60918_(SoundType.f_154677_)));

    /**
     * Unlike Minecraft, neither ore is given an experience range, and the ores are registered in
     * the Forge block registry.
     */
    public static final Block f_152474_ = register("deepslate_diamond_ore", new DropExperienceBlock(Properties.m_284310_()
            .m_284180_(MapColor.f_283875_).m_60999_().m_60913_(4.5F, 3.0F).m_60918_(SoundType.f_154677_)));

    public static final Block f_50134_ = register("netherrack", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283820_).m_60999_().m_60978_(0.4F).m_60918_(SoundType.f_56725_)));

    public static final Block f_50137_ = register("basalt", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283927_).m_60999_().m_60913_(1.25F, 4.2F)));

    public static final Block f_50730_ = register("blackstone", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283927_).m_60999_().m_60913_(1.5F, 6.0F)));

    public static final Block f_50450_ = register("magma_block", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283820_).m_60999_().m_60978_(0.5F).m_60953_(state -> 3)));

    /**
     * A plain Block, not Minecraft's chest block, so placing it through Level creates no block
     * entity.
     */
    public static final Block f_50087_ = register("chest", new Block(Properties.m_284310_().m_60978_(2.5F).m_60955_()));

    private Blocks() {
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
