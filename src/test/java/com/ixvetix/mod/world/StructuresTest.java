/*
 * Generates each of the mod's four structures into a fresh SimpleWorldGenLevel and checks sample
 * blocks and chest loot. generate must run first in every test: it loads the host, lays optional
 * ground, and leaves the level and the single piece in the fields that is, chestsAt and the save
 * test read. Offsets are (x, z) pairs added to OX and OZ, while heights are absolute.
 */
package com.ixvetix.mod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModStructures;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SimpleWorldGenLevel;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

class StructuresTest {
    // Chunk (1, 2): every structure is anchored at block x 16, z 32.
    private static final int OX = 16, OZ = 32;
    /**
     * Both fields are replaced on each generate call, so nothing carries over between structures.
     */
    private SimpleWorldGenLevel level;
    private StructurePiece piece;

    /** Makes the structure from its JSON; generates it in chunk (1, 2) on ground topped at topY. */
    private void generate(String name, Integer topY) {
        TestHost.load();
        level = new SimpleWorldGenLevel();
        // Ground spans offsets 7 to 31 on both axes; null lays none, which the fallback and
        // dungeon tests use.
        if (topY != null) level.fillGround(OX + 7, OZ + 7, OX + 31, OZ + 31, topY, Blocks.f_50069_.m_49966_());
        ResourceLocation id = new ResourceLocation("ixvetix", name);
        Structure structure = Structure.load(id);
        // The structure built from JSON must report, through m_213658_, the very object registered
        // under its id.
        assertSame(RegistryManager.get(Registries.f_256938_).getValue(id), structure.m_213658_());
        List<StructurePiece> pieces = structure.generate(level, new ChunkPos(1, 2), RandomSource.m_216335_(7));
        assertEquals(1, pieces.size());
        piece = pieces.get(0);
    }

    /** Asserts the block at height y on each (x, z) offset pair. */
    private void is(Block block, int y, int... xz) {
        for (int i = 0; i < xz.length; i += 2) {
            // For example, is(b, 64, 0, 0, 8, 8) checks (16, 64, 32) and (24, 64, 40).
            BlockPos pos = new BlockPos(OX + xz[i], y, OZ + xz[i + 1]);
            assertSame(block, level.m_8055_(pos).m_60734_(), pos.toString());
        }
    }

    private void chestsAt(int y, int... xz) {
        Map<BlockPos, List<ItemStack>> chests = level.chests();
        // The chest count must equal the number of pairs given, so any extra chest fails the test.
        assertEquals(xz.length / 2, chests.size());
        for (int i = 0; i < xz.length; i += 2) {
            is(Blocks.f_50087_, y, xz[i], xz[i + 1]);
            List<ItemStack> loot = chests.get(new BlockPos(OX + xz[i], y, OZ + xz[i + 1]));
            assertFalse(loot.isEmpty());
            loot.forEach(s -> assertTrue(s.m_41720_().toString().contains("ixvetix"), s.toString()));
        }
    }

    @Test
    void towerIsABrickShellWithGlassBandsOnTheGroundSample() {
        generate("glitched_tower", 69);
        Block bricks = ModBlocks.GLITCH_BRICKS.get(), glass = ModBlocks.GLITCH_GLASS.get();
        // Layers run from 69 to 93: the corners stay brick, and the side samples turn to glass
        // where y % 4 == 2, at 71, 75, 79, 83, 87 and 91.
        for (int y = 0; y <= 24; y++) {
            is(bricks, 69 + y, 0, 0, 8, 8);
            is(y % 4 == 2 ? glass : bricks, 69 + y, 4, 0, 8, 3, 1, 8);
        }
        is(ModBlocks.GLITCH_STONE.get(), 69, 3, 3);
        is(Blocks.f_50627_, 75, 3, 3);
        is(ModBlocks.COMPRESSED_BUG_BLOCK.get(), 93, 3, 3);
        is(Blocks.f_50016_, 94, 0, 0, 4, 4);
        is(ModBlocks.BUG_MATRIX_BLOCK.get(), 70, 4, 4);
        chestsAt(70, 2, 2, 6, 6);
    }

    @Test
    void towerFallsBackTo63WithoutGround() {
        // Without ground the base drops to 63, so the 25 layers run from 63 to 87.
        generate("glitched_tower", null);
        is(ModBlocks.GLITCH_BRICKS.get(), 63, 0, 0);
        is(ModBlocks.GLITCH_BRICKS.get(), 87, 0, 0);
    }

    @Test
    void labIsARoomWithPillarAndTwoChests() {
        generate("corrupted_lab", 64);
        // Brick samples reach offset 10 on both axes, so offset 11 lies outside the room.
        is(ModBlocks.GLITCH_BRICKS.get(), 67, 0, 0, 10, 5, 5, 10);
        is(ModBlocks.COMPRESSED_BUG_BLOCK.get(), 68, 0, 0, 10, 10);
        is(ModBlocks.GLITCH_GLASS.get(), 68, 1, 1, 9, 9);
        is(ModBlocks.GLITCH_STONE.get(), 64, 1, 1);
        is(Blocks.f_50627_, 67, 1, 1);
        is(ModBlocks.BUG_MATRIX_BLOCK.get(), 65, 5, 5);
        is(ModBlocks.BUG_MATRIX_BLOCK.get(), 66, 5, 5);
        is(Blocks.f_50016_, 65, 11, 0, 0, 11);
        chestsAt(65, 2, 3, 8, 8);
    }

    @Test
    void cityHasRoadGridHousesWithDoorwaysPlazaPillarAndChest() {
        generate("bug_city", 64);
        is(ModBlocks.BUG_MATRIX_BLOCK.get(), 64, 0, 0, 3, 40, 17, 63, 52, 2);
        is(ModBlocks.GLITCH_BRICKS.get(), 64, 4, 4, 30, 20, 63, 63);
        // Houses sit at offsets 6 and 38 on each axis and span 10 blocks; columns x + 4 and x + 5
        // on the z side hold Blocks.f_50627_ at 65 and 66, with brick above them at 67.
        for (int[] h : new int[][] {{6, 6}, {38, 6}, {6, 38}, {38, 38}}) {
            int x = h[0], z = h[1];
            is(ModBlocks.GLITCH_BRICKS.get(), 65, x, z, x + 9, z + 9, x + 3, z);
            is(Blocks.f_50627_, 65, x + 4, z, x + 5, z);
            is(Blocks.f_50627_, 66, x + 4, z, x + 5, z);
            is(ModBlocks.GLITCH_BRICKS.get(), 67, x + 4, z);
            is(ModBlocks.GLITCH_GLASS.get(), 69, x, z);
            is(ModBlocks.GLITCH_STONE.get(), 64, x + 1, z + 1);
            is(ModBlocks.BUG_MATRIX_BLOCK.get(), 65, x + 4, z + 4);
        }
        // The plaza runs from 27 to 36 at height 65, with the pillar at (31, 31) and its chest at
        // (31, 29).
        is(ModBlocks.COMPRESSED_BUG_BLOCK.get(), 65, 27, 27, 36, 36);
        is(ModBlocks.BUG_MATRIX_BLOCK.get(), 66, 31, 31);
        is(ModBlocks.BUG_MATRIX_BLOCK.get(), 67, 31, 31);
        chestsAt(66, 31, 29);
    }

    @Test
    void dungeonIsNineRoomsAtMinus35WithDoorwaysAndEightChests() {
        generate("glitch_dungeon", null);
        for (int r = 0; r < 9; r++) {
            // The rooms form a 3 by 3 grid at a 16-block pitch: r / 3 picks the x cell and r % 3
            // the z cell, so r = 5 gives x 16, z 32.
            int x = r / 3 * 16, z = r % 3 * 16;
            is(ModBlocks.GLITCH_BRICKS.get(), -35, x, z, x + 14, z + 14);
            // The low-z wall sample holds Blocks.f_50627_ instead of brick only when r % 3 > 0,
            // and the low-x sample only when r / 3 > 0; the far-wall samples at x + 14 and z + 14
            // hold it in every room.
            is(r % 3 > 0 ? Blocks.f_50627_ : ModBlocks.GLITCH_BRICKS.get(), -34, x + 7, z);
            is(r / 3 > 0 ? Blocks.f_50627_ : ModBlocks.GLITCH_BRICKS.get(), -34, x, z + 7);
            is(ModBlocks.GLITCH_STONE.get(), -35, x + 1, z + 1);
            is(ModBlocks.COMPRESSED_BUG_BLOCK.get(), -32, x + 1, z + 1);
            is(Blocks.f_50627_, -34, x + 7, z + 14, x + 14, z + 7);
            is(Blocks.f_50627_, -33, x + 7, z + 14, x + 14, z + 7);
            is(ModBlocks.BUG_MATRIX_BLOCK.get(), -33, x + 7, z + 7);
        }
        is(Blocks.f_50016_, -35, 15, 0);
        // Between room 0 and its neighbours, offsets 14 to 16 at x or z 7 hold Blocks.f_50627_ two
        // blocks high.
        for (int y = -34; y <= -33; y++) is(Blocks.f_50627_, y, 14, 7, 15, 7, 16, 7, 7, 14, 7, 15, 7, 16);
        // The chests sit at x + 3, z + 3 of each room, but (19, 19) in the centre room is absent,
        // and the count check rejects any ninth chest.
        chestsAt(-34, 3, 3, 3, 19, 3, 35, 19, 3, 19, 35, 35, 3, 35, 19, 35, 35);
    }

    @Test
    void piecesSaveAndLoadThroughTheirType() {
        StructurePieceSerializationContext context = new StructurePieceSerializationContext();
        Map<String, StructurePieceType> types = Map.of("glitched_tower", ModStructures.GLITCHED_TOWER_PIECE,
                "corrupted_lab", ModStructures.CORRUPTED_LAB_PIECE, "bug_city", ModStructures.BUG_CITY_PIECE,
                "glitch_dungeon", ModStructures.GLITCH_DUNGEON_PIECE);
        // Map.of has no fixed iteration order, which does no harm because generate rebuilds both
        // fields for each entry.
        types.forEach((name, type) -> {
            generate(name, null);
            assertSame(type, piece.type());
            // The tag goes back through the piece's own type; only the class and the bounding box
            // are compared.
            StructurePiece loaded = type.load(context, piece.createTag(context));
            assertSame(piece.getClass(), loaded.getClass());
            assertEquals(piece.boundingBox(), loaded.boundingBox());
        });
    }
}
