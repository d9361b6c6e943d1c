/*
 * Builds an underground dungeon of nine rooms in a 3 by 3 grid at the fixed height y -35, with no
 * heightmap read. The placement method walks the grid and hands each room's corner and grid index
 * to buildRoom. buildRoom builds the shell first, then the doorways, then the pillar and chest, so
 * each later step overwrites the one before. Each room opens its +x and +z walls, and rooms after
 * the first row or column also open the wall that faces back toward the earlier room.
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
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

public class GlitchDungeonPiece extends StructurePiece {
    public GlitchDungeonPiece(RandomSource random, int x, int z) {
        // The box spans 48 blocks per axis (x to x+47) and y -80 to 80, which covers the rooms
        // from y -35 to -32.
        super(ModStructures.GLITCH_DUNGEON_PIECE, 0, new BoundingBox(x, -80, z, x + 47, 80, z + 47));
    }

    public GlitchDungeonPiece(StructurePieceSerializationContext context, CompoundTag tag) {
        super(ModStructures.GLITCH_DUNGEON_PIECE, tag);
    }

    @Override
    protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
    }

    @Override
    public void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                            RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos anchor) {
        // x and z come from f_73383_. The passed y is kept but never read, because baseY fixes the
        // height.
        anchor = new BlockPos(this.f_73383_.m_162395_(), anchor.m_123342_(), this.f_73383_.m_162398_());
        int baseY = -35;
        // 3x3 grid of 15x15 rooms
        for (int rx = 0; rx < 3; rx++) {
            for (int rz = 0; rz < 3; rz++) {
                // Rooms step by 16 but are only 15 wide, so one cell lies between neighbours. Room
                // rx = 0 ends at +14 and room rx = 1 starts at +16, leaving +15 as the gap, which
                // is touched only where a doorway opens.
                int startX = anchor.m_123341_() + rx * 16;
                int startZ = anchor.m_123343_() + rz * 16;
                buildRoom(level, startX, startZ, baseY, box, random, rx, rz);
            }
        }
    }

    /**
     * Builds one room at (startX, baseY, startZ). The shell goes first and the two-high doorways
     * after it, so they replace brick. The doorways sit in the walls at offset 14, the sides
     * facing higher rx and rz; a room after another also opens its wall at offset 0 and the gap
     * before it, so each doorway leads into the next room.
     */
    private void buildRoom(WorldGenLevel level, int startX, int startZ, int baseY, BoundingBox box, RandomSource random, int rx, int rz) {
        // Edge cells are brick on all four layers. Inner cells get stone at dy 0, compressed bug
        // blocks as the ceiling at dy 3, and f_50627_ in between.
        for (int dx = 0; dx < 15; dx++) {
            for (int dz = 0; dz < 15; dz++) {
                boolean wall = dx == 0 || dx == 14 || dz == 0 || dz == 14;
                for (int dy = 0; dy < 4; dy++) {
                    BlockState state;
                    if (wall) {
                        state = ModBlocks.GLITCH_BRICKS.get().m_49966_();
                    } else {
                        state = dy == 0 ? ModBlocks.GLITCH_STONE.get().m_49966_() : (dy == 3 ? ModBlocks.COMPRESSED_BUG_BLOCK.get().m_49966_() : Blocks.f_50627_.m_49966_());
                    }
                    this.m_73434_(level, state, startX + dx, baseY + dy, startZ + dz, box);
                }
            }
        }

        // Doorways
        this.m_73434_(level, Blocks.f_50627_.m_49966_(), startX + 7, baseY + 1, startZ + 14, box);
        this.m_73434_(level, Blocks.f_50627_.m_49966_(), startX + 7, baseY + 2, startZ + 14, box);
        this.m_73434_(level, Blocks.f_50627_.m_49966_(), startX + 14, baseY + 1, startZ + 7, box);
        this.m_73434_(level, Blocks.f_50627_.m_49966_(), startX + 14, baseY + 2, startZ + 7, box);
        // d = -1 is the gap cell before this room and d = 0 is this room's near wall. For rz = 1,
        // cells startZ-1 and startZ open up to meet the rz = 0 room's opening at its offset 14,
        // which is startZ-2.
        for (int d = -1; d <= 0; d++) {
            for (int dy = 1; dy <= 2; dy++) {
                if (rz > 0) this.m_73434_(level, Blocks.f_50627_.m_49966_(), startX + 7, baseY + dy, startZ + d, box);
                if (rx > 0) this.m_73434_(level, Blocks.f_50627_.m_49966_(), startX + d, baseY + dy, startZ + 7, box);
            }
        }

        // Center pillar, plus a loot chest in every room except the middle one
        this.m_73434_(level, ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_(), startX + 7, baseY + 1, startZ + 7, box);
        this.m_73434_(level, ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_(), startX + 7, baseY + 2, startZ + 7, box);
        // Only the middle room (1, 1) is skipped, so each dungeon gets eight chests, each at inner
        // cell (3, 3).
        if (!(rx == 1 && rz == 1)) {
            this.m_213787_(level, box, random, startX + 3, baseY + 1, startZ + 3, new ResourceLocation("ixvetix", "chests/glitch_dungeon"));
        }
    }
}
