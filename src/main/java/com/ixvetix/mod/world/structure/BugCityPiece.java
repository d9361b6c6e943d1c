/*
 * Builds a 64 by 64 city as one structure piece. It lays a floor grid of roads and bricks, four
 * walled houses, a raised central plaza with a pillar, and one loot chest. The placement method
 * reads a single ground height at the centre column and places everything relative to that height
 * and the piece corner, so the whole city sits on one flat level. buildHouse is called from the
 * placement method only.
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

public class BugCityPiece extends StructurePiece {
    /**
     * The box spans 64 blocks on x and z (x to x+63) and y 0 to 127, and the city is built from
     * its corner.
     */
    public BugCityPiece(RandomSource random, int x, int z) {
        super(ModStructures.BUG_CITY_PIECE, 0, new BoundingBox(x, 0, z, x + 63, 127, z + 63));
    }

    public BugCityPiece(StructurePieceSerializationContext context, CompoundTag tag) {
        super(ModStructures.BUG_CITY_PIECE, tag);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                            RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos anchor) {
        // x and z are replaced by values from f_73383_ and the passed y is kept. After this only x
        // and z of anchor are read, because groundY sets every height.
        anchor = new BlockPos(this.f_73383_.m_162395_(), anchor.m_123342_(), this.f_73383_.m_162398_());
        // One height is read for the whole city, at the centre column (corner + 31). The -1 puts
        // the floor on the top solid block rather than the air above it: a surface value of 70
        // gives a floor at 69.
        int groundY = level.m_6924_(Heightmap.Types.WORLD_SURFACE_WG, anchor.m_123341_() + 31, anchor.m_123343_() + 31) - 1;
        // If the height read lies below the value from m_141937_, the city falls back to y 63.
        if (groundY < level.m_141937_()) groundY = 63;

        // City base grid of 64x64
        for (int x = 0; x < 64; x++) {
            for (int z = 0; z < 64; z++) {
                // Roads are the first four rows of every 16-block band on either axis, so they run
                // at 0-3, 16-19, 32-35 and 48-51. For example, x = 18 gives 18 % 16 = 2, which is
                // a road. x = 20 gives 4, which is brick unless z falls in a road band.
                boolean road = (x % 16) < 4 || (z % 16) < 4;
                BlockState floor = road ? ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_() : ModBlocks.GLITCH_BRICKS.get().m_49966_();
                this.m_73434_(level, floor, anchor.m_123341_() + x, groundY, anchor.m_123343_() + z, box);
            }
        }

        // Four corner houses
        buildHouse(level, anchor, groundY, box, 6, 6, random);
        buildHouse(level, anchor, groundY, box, 38, 6, random);
        buildHouse(level, anchor, groundY, box, 6, 38, random);
        buildHouse(level, anchor, groundY, box, 38, 38, random);

        // 10x10 center plaza with a two-block pillar
        for (int dx = 27; dx <= 36; dx++) {
            for (int dz = 27; dz <= 36; dz++) {
                this.m_73434_(level, ModBlocks.COMPRESSED_BUG_BLOCK.get().m_49966_(), anchor.m_123341_() + dx, groundY + 1, anchor.m_123343_() + dz, box);
            }
        }
        // The pillar sits at the plaza centre (31, 31), on the two layers above the plaza.
        this.m_73434_(level, ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_(), anchor.m_123341_() + 31, groundY + 2, anchor.m_123343_() + 31, box);
        this.m_73434_(level, ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_(), anchor.m_123341_() + 31, groundY + 3, anchor.m_123343_() + 31, box);

        // Loot chest
        this.m_213787_(level, box, random, anchor.m_123341_() + 31, groundY + 2, anchor.m_123343_() + 29, new ResourceLocation("ixvetix", "chests/bug_city"));
    }

    /**
     * Builds a 10 by 10 house with its corner at offset (x, z) from anchor, six layers from
     * groundY to groundY+5. Edge cells are brick with glass on the top layer. Inner cells get
     * stone at layer 0 and f_50627_ above it. The doorway and the decoration are placed after the
     * shell, so they overwrite it.
     */
    private void buildHouse(WorldGenLevel level, BlockPos anchor, int groundY, BoundingBox box, int x, int z, RandomSource random) {
        for (int dx = 0; dx < 10; dx++) {
            for (int dz = 0; dz < 10; dz++) {
                boolean wall = dx == 0 || dx == 9 || dz == 0 || dz == 9;
                for (int y = 0; y <= 5; y++) {
                    BlockState state;
                    if (wall) {
                        state = y == 5 ? ModBlocks.GLITCH_GLASS.get().m_49966_() : ModBlocks.GLITCH_BRICKS.get().m_49966_();
                    } else {
                        state = y == 0 ? ModBlocks.GLITCH_STONE.get().m_49966_() : Blocks.f_50627_.m_49966_();
                    }
                    this.m_73434_(level, state, anchor.m_123341_() + x + dx, groundY + y, anchor.m_123343_() + z + dz, box);
                }
            }
        }

        // Doorway in the front wall
        for (int y = 1; y <= 2; y++) {
            // The doorway is two cells wide (x+4 and x+5) and two high (layers 1 and 2), cut in
            // the wall at dz = 0. Layer 0 stays brick.
            this.m_73434_(level, Blocks.f_50627_.m_49966_(), anchor.m_123341_() + x + 4, groundY + y, anchor.m_123343_() + z, box);
            this.m_73434_(level, Blocks.f_50627_.m_49966_(), anchor.m_123341_() + x + 5, groundY + y, anchor.m_123343_() + z, box);
        }

        // Interior decoration: bug matrix block
        this.m_73434_(level, ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_(), anchor.m_123341_() + x + 4, groundY + 1, anchor.m_123343_() + z + 4, box);
    }
}
