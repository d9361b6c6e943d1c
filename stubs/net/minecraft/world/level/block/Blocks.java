// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod (and the host) names, registered as minecraft:<name>. */
public final class Blocks {
    /** air */
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().m_60910_().m_222994_()));
    /** cave_air */
    public static final Block f_50627_ = register("cave_air", new Block(Properties.m_284310_().m_60910_().m_222994_()));
    /** stone */
    public static final Block f_50069_ = register("stone", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283947_).m_60999_().m_60913_(1.5F, 6.0F)));
    /** stone_bricks */
    public static final Block f_50222_ = register("stone_bricks", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283947_).m_60999_().m_60913_(1.5F, 6.0F)));
    /** glass */
    public static final Block f_50058_ = register("glass", new GlassBlock(Properties.m_284310_()
            .m_60978_(0.3F).m_60918_(SoundType.f_56744_).m_60955_()));
    /** deepslate_iron_ore */
    public static final Block f_152468_ = register("deepslate_iron_ore", new DropExperienceBlock(Properties.m_284310_()
            .m_284180_(MapColor.f_283875_).m_60999_().m_60913_(4.5F, 3.0F).m_60918_(SoundType.f_154677_)));
    /** deepslate_diamond_ore */
    public static final Block f_152474_ = register("deepslate_diamond_ore", new DropExperienceBlock(Properties.m_284310_()
            .m_284180_(MapColor.f_283875_).m_60999_().m_60913_(4.5F, 3.0F).m_60918_(SoundType.f_154677_)));
    /** netherrack */
    public static final Block f_50134_ = register("netherrack", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283820_).m_60999_().m_60978_(0.4F).m_60918_(SoundType.f_56725_)));
    /** basalt */
    public static final Block f_50137_ = register("basalt", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283927_).m_60999_().m_60913_(1.25F, 4.2F)));
    /** blackstone */
    public static final Block f_50730_ = register("blackstone", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283927_).m_60999_().m_60913_(1.5F, 6.0F)));
    /** magma_block */
    public static final Block f_50450_ = register("magma_block", new Block(Properties.m_284310_()
            .m_284180_(MapColor.f_283820_).m_60999_().m_60978_(0.5F).m_60953_(state -> 3)));
    /** chest (a plain block here) */
    public static final Block f_50087_ = register("chest", new Block(Properties.m_284310_().m_60978_(2.5F).m_60955_()));

    private Blocks() {
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
