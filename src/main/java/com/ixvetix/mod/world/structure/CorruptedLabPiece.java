/*
 * Builds one small lab at ground level. It raises an 11 by 11 shell with a compressed bug block
 * rim and a glass roof, a two-high pillar at the centre, and two loot chests. Height comes from a
 * single surface read, and every block is placed relative to the piece corner and that height.
 */
package com.ixvetix.mod.world.structure;

import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModStructures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

/**
 * A single 11x11 building, five layers tall, placed at the corner of its 16x16 box.
 */
public class CorruptedLabPiece extends StructurePiece {
    public CorruptedLabPiece(RandomSource random, int x, int z) {
        // The box covers y 0 to 80. The building uses only the first 11 of its 16 cells on each
        // axis.
        super(ModStructures.CORRUPTED_LAB_PIECE, 0, new BoundingBox(x, 0, z, x + 15, 80, z + 15));
    }

    public CorruptedLabPiece(StructurePieceSerializationContext context, CompoundTag tag) {
        super(ModStructures.CORRUPTED_LAB_PIECE, tag);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                            RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos anchor) {
        // x and z come from f_73383_ while the passed y is kept, so the build starts at the piece
        // corner.
        anchor = new BlockPos(this.f_73383_.m_162395_(), anchor.m_123342_(), this.f_73383_.m_162398_());
        // The surface is sampled at (7, 7), near the centre of the 16 by 16 box rather than the
        // building centre at (5, 5). The -1 makes the floor the top solid block.
        int groundY = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, anchor.m_123341_() + 7, anchor.m_123343_() + 7) - 1;
        // If the height read lies below the value from m_141937_, the floor falls back to y 63.
        if (groundY < level.m_141937_()) groundY = 63;

        for (int dx = 0; dx < 11; dx++) {
            for (int dz = 0; dz < 11; dz++) {
                // Cells with dx or dz at 0 or 10 form the walls: 40 of the 121 cells, leaving 81
                // inner cells.
                boolean wall = dx == 0 || dx == 10 || dz == 0 || dz == 10;
                for (int y = 0; y <= 4; y++) {
                    BlockState state;
                    if (wall) {
                        state = y == 4 ? ModBlocks.COMPRESSED_BUG_BLOCK.get().m_49966_() : ModBlocks.GLITCH_BRICKS.get().m_49966_();
                    } else {
                        // Inner cells get stone at layer 0, glass as the roof at layer 4, and
                        // f_50627_ on layers 1 to 3. The wall rim at layer 4 uses compressed bug
                        // blocks instead.
                        state = y == 0 ? ModBlocks.GLITCH_STONE.get().m_49966_() : (y == 4 ? ModBlocks.GLITCH_GLASS.get().m_49966_() : Blocks.f_50627_.m_49966_());
                    }
                    this.m_73434_(level, state, anchor.m_123341_() + dx, groundY + y, anchor.m_123343_() + dz, box);
                }
            }
        }

        // The pillar stands at the centre cell (5, 5) on layers 1 and 2, just above the stone
        // floor.
        this.m_73434_(level, ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_(), anchor.m_123341_() + 5, groundY + 1, anchor.m_123343_() + 5, box);
        this.m_73434_(level, ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_(), anchor.m_123341_() + 5, groundY + 2, anchor.m_123343_() + 5, box);

        // Both chests use the corrupted_lab table and sit on layer 1 inside the walls, at (2, 3)
        // and (8, 8).
        this.m_213787_(level, box, random, anchor.m_123341_() + 2, groundY + 1, anchor.m_123343_() + 3, new ResourceLocation("ixvetix", "chests/corrupted_lab"));
        this.m_213787_(level, box, random, anchor.m_123341_() + 8, groundY + 1, anchor.m_123343_() + 8, new ResourceLocation("ixvetix", "chests/corrupted_lab"));
    }
}
