// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * In this stub the keys are typed on IForgeRegistry, unlike Minecraft, where each Registries key
 * is a ResourceKey of a vanilla Registry.
 */
public final class Registries {
    public static final ResourceKey<IForgeRegistry<StructurePieceType>> f_256786_ = key("worldgen/structure_piece");

    public static final ResourceKey<IForgeRegistry<DimensionType>> f_256787_ = key("dimension_type");

    public static final ResourceKey<IForgeRegistry<Level>> f_256858_ = key("dimension");

    public static final ResourceKey<IForgeRegistry<LevelStem>> f_256862_ = key("dimension");

    public static final ResourceKey<IForgeRegistry<Biome>> f_256952_ = key("worldgen/biome");

    public static final ResourceKey<IForgeRegistry<StructureType<?>>> f_256938_ = key("worldgen/structure_type");

    public static final ResourceKey<IForgeRegistry<CreativeModeTab>> f_279569_ = key("creative_mode_tab");

    private Registries() {
    }

    private static <T> ResourceKey<IForgeRegistry<T>> key(String name) {
        return ResourceKey.m_135788_(new ResourceLocation("minecraft", name));
    }
}
