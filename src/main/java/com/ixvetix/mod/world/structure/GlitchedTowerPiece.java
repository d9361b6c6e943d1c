/*
 * Builds a square tower from a single structure piece. The first constructor places a 16 by 128 by
 * 16 box at the given x and z, and the second rebuilds the piece from a tag. m_213694_ finds a
 * ground height, then fills a 9 by 9 column of 25 layers and finishes with a center block and two
 * m_213787_ calls.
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

public class GlitchedTowerPiece extends StructurePiece {
    public GlitchedTowerPiece(RandomSource random, int x, int z) {
        // The box spans x..x+15 and z..z+15 with y from 0 to 127.
        super(ModStructures.GLITCHED_TOWER_PIECE, 0, new BoundingBox(x, 0, z, x + 15, 127, z + 15));
    }

    public GlitchedTowerPiece(StructurePieceSerializationContext context, CompoundTag tag) {
        super(ModStructures.GLITCHED_TOWER_PIECE, tag);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {}

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager manager, ChunkGenerator generator, RandomSource random,
            BoundingBox bounds, ChunkPos chunkPos, BlockPos origin) {
        // The tower's x and z come from the piece's own box f_73383_, so they do not depend on the
        // origin passed in; only that origin's y is kept.
        origin = new BlockPos(this.f_73383_.m_162395_(), origin.m_123342_(), this.f_73383_.m_162398_());
        // The surface is sampled at offset 7,7 and lowered by one, so a reading of 70 puts the
        // floor at 69 and the roof at 93.
        int groundY = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, origin.m_123341_() + 7, origin.m_123343_() + 7) - 1;
        // Fall back to a fixed height when the heightmap gives nothing usable
        if (groundY < level.m_141937_()) {
            groundY = 63;
        }

        // The footprint covers offsets 0 to 8 on each axis, and each column runs y offsets 0
        // through 24.
        for (int x = 0; x < 9; x++) {
            for (int z = 0; z < 9; z++) {
                boolean edge = x == 0 || x == 8 || z == 0 || z == 8;
                boolean corner = (x == 0 || x == 8) && (z == 0 || z == 8);
                for (int y = 0; y <= 24; y++) {
                    int worldY = groundY + y;
                    if (edge) {
                        // Walls get glass where y % 4 == 2 (offsets 2, 6, 10, 14, 18, 22), but the
                        // four corner columns stay brick all the way up.
                        BlockState state = y % 4 == 2 && !corner
                                ? ModBlocks.GLITCH_GLASS.get().m_49966_()
                                : ModBlocks.GLITCH_BRICKS.get().m_49966_();
                        m_73434_(level, state, origin.m_123341_() + x, worldY, origin.m_123343_() + z, bounds);
                    } else if (y == 0) {
                        m_73434_(level, ModBlocks.GLITCH_STONE.get().m_49966_(),
                                origin.m_123341_() + x, worldY, origin.m_123343_() + z, bounds);
                    } else if (y == 24) {
                        m_73434_(level, ModBlocks.COMPRESSED_BUG_BLOCK.get().m_49966_(),
                                origin.m_123341_() + x, worldY, origin.m_123343_() + z, bounds);
                    } else {
                        m_73434_(level, Blocks.f_50627_.m_49966_(), origin.m_123341_() + x, worldY,
                                origin.m_123343_() + z, bounds);
                    }
                }
            }
        }

        // This sits in the center column one layer above the floor, so it is written after, and
        // over, a fill cell from the loop.
        m_73434_(level, ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_(), origin.m_123341_() + 4, groundY + 1,
                origin.m_123343_() + 4, bounds);
        // The two calls use opposite interior offsets (2,2) and (6,6), both on the first layer
        // above the floor and with the same ResourceLocation.
        m_213787_(level, bounds, random, origin.m_123341_() + 2, groundY + 1, origin.m_123343_() + 2,
                new ResourceLocation("ixvetix", "chests/glitched_tower"));
        m_213787_(level, bounds, random, origin.m_123341_() + 6, groundY + 1, origin.m_123343_() + 6,
                new ResourceLocation("ixvetix", "chests/glitched_tower"));
    }
}
