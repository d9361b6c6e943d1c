/*
 * Declares registry keys for three dimensions in the ixvetix namespace: bugland, bugged_nether and
 * bugged_end. Each dimension gets three keys with one shared ResourceLocation, one in each of the
 * registries f_256858_, f_256862_ and f_256787_. They are typed as Level, LevelStem and
 * DimensionType, so other code can look up the level, its stem and its type by one id. The class
 * holds only constants.
 */
package com.ixvetix.mod.world.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;

public class ModDimensions {

    /**
     * The three keys below share the id ixvetix:bugland. A rename must change all three paths, or
     * they stop naming the same dimension.
     */
    public static final ResourceKey<Level> BUGLAND_LEVEL = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation("ixvetix", "bugland")
    );
    public static final ResourceKey<LevelStem> BUGLAND_STEM = ResourceKey.m_135785_(
            Registries.f_256862_,
            new ResourceLocation("ixvetix", "bugland")
    );
    public static final ResourceKey<DimensionType> BUGLAND_TYPE = ResourceKey.m_135785_(
            Registries.f_256787_,
            new ResourceLocation("ixvetix", "bugland")
    );

    /**
     * Same triple as bugland, under the id ixvetix:bugged_nether.
     */
    public static final ResourceKey<Level> BUGGED_NETHER_LEVEL = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation("ixvetix", "bugged_nether")
    );
    public static final ResourceKey<LevelStem> BUGGED_NETHER_STEM = ResourceKey.m_135785_(
            Registries.f_256862_,
            new ResourceLocation("ixvetix", "bugged_nether")
    );
    public static final ResourceKey<DimensionType> BUGGED_NETHER_TYPE = ResourceKey.m_135785_(
            Registries.f_256787_,
            new ResourceLocation("ixvetix", "bugged_nether")
    );

    /**
     * Same triple again, under the id ixvetix:bugged_end.
     */
    public static final ResourceKey<Level> BUGGED_END_LEVEL = ResourceKey.m_135785_(
            Registries.f_256858_,
            new ResourceLocation("ixvetix", "bugged_end")
    );
    public static final ResourceKey<LevelStem> BUGGED_END_STEM = ResourceKey.m_135785_(
            Registries.f_256862_,
            new ResourceLocation("ixvetix", "bugged_end")
    );
    public static final ResourceKey<DimensionType> BUGGED_END_TYPE = ResourceKey.m_135785_(
            Registries.f_256787_,
            new ResourceLocation("ixvetix", "bugged_end")
    );
}
