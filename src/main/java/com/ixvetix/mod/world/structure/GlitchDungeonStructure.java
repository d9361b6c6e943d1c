/*
 * Structure type for the dungeon. Its codec reads only the common structure settings through
 * m_226567_. Generation always returns one stub at y -40, with x and z from f_226628_, and its
 * builder adds one GlitchDungeonPiece seeded with f_226626_. The piece reads only x and z from
 * start and sets its own floor at -35, so the -40 here does not decide where rooms are built.
 */
package com.ixvetix.mod.world.structure;

import com.ixvetix.mod.registry.ModStructures;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class GlitchDungeonStructure extends Structure {
    public static final Codec<GlitchDungeonStructure> CODEC = RecordCodecBuilder.create(instance -> instance
            .group(m_226567_(instance))
            .apply(instance, GlitchDungeonStructure::new));

    public GlitchDungeonStructure(Structure.StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        // No biome or height check is made here, so every call returns a present stub.
        BlockPos start = new BlockPos(context.f_226628_().m_45604_(), -40, context.f_226628_().m_45605_());
        return Optional.of(new GenerationStub(start, builder -> {
            builder.m_142679_(new GlitchDungeonPiece(context.f_226626_(), start.m_123341_(), start.m_123343_()));
        }));
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.GLITCH_DUNGEON.get();
    }
}
