/*
 * Defines the tower structure and its start: m_214086_ takes x and z from context.f_226628_() and
 * always returns a stub that adds exactly one GlitchedTowerPiece there.
 */
package com.ixvetix.mod.world.structure;

import com.ixvetix.mod.registry.ModStructures;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class GlitchedTowerStructure extends Structure {
    /**
     * The codec carries only the shared structure settings, so the tower has no fields of its own.
     */
    public static final Codec<GlitchedTowerStructure> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(Structure.m_226567_(instance)).apply(instance, GlitchedTowerStructure::new));

    public GlitchedTowerStructure(StructureSettings settings) {
        super(settings);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        // The y is fixed at 64 here, because the piece constructor takes only x and z.
        BlockPos origin = new BlockPos(context.f_226628_().m_45604_(), 64, context.f_226628_().m_45605_());
        return Optional.of(new GenerationStub(origin, builder -> builder.m_142679_(
                new GlitchedTowerPiece(context.f_226626_(), origin.m_123341_(), origin.m_123343_()))));
    }

    @Override
    public StructureType<?> m_213658_() {
        return ModStructures.GLITCHED_TOWER.get();
    }
}
