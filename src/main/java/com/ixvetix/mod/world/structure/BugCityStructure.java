/*
 * Structure type for the city. Its codec reads only the common structure settings through
 * m_226567_. Generation always returns one stub placed at x and z from f_226628_ and y 64, and its
 * builder adds a single BugCityPiece seeded with f_226626_. The piece reads only x and z from
 * start, so the 64 never reaches the blocks it places.
 */
package com.ixvetix.mod.world.structure;

import com.ixvetix.mod.registry.ModStructures;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class BugCityStructure extends Structure {
    public static final Codec<BugCityStructure> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(m_226567_(instance))
            .apply(instance, BugCityStructure::new));

    public BugCityStructure(Structure.StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        BlockPos start = new BlockPos(context.f_226628_().m_45604_(), 64, context.f_226628_().m_45605_());
        // No biome or height check is made here, so every call returns a present stub.
        return Optional.of(new GenerationStub(start, builder -> {
            builder.m_142679_(new BugCityPiece(context.f_226626_(), start.m_123341_(), start.m_123343_()));
        }));
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.BUG_CITY.get();
    }
}
