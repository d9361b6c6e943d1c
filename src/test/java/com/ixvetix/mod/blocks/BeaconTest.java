/*
 * Builds a beacon scene and drives it one level tick at a time. The scene has a glitch-stone
 * floor, a three-block base under AUTO_FIXER_BEACON with a chosen middle block, a
 * BUG_DIMENSION_CORE in slot 5 of the player's inventory, and a bug mite 30 blocks away along x.
 * With BUG_FIXER_BLOCK in the middle, the sixtieth tick sets m_213877_ on the mite, spends the
 * core, powers the beacon to signal 15 and records one neighbour update; the powered flag survives
 * a save and reload, and sixty ticks later the power is gone. With glitch stone in the middle,
 * none of this happens.
 */
package com.ixvetix.mod.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.blockentity.AutoFixerBeaconBlockEntity;
import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class BeaconTest {
    /**
     * At y 67 the beacon sits above the floor at y 63, leaving three layers for its base.
     */
    private static final BlockPos BEACON = new BlockPos(0, 67, 3);

    private ServerPlayer player;
    private ServerLevel level;
    private Entity mite;

    /** Floor, beacon on a base with the given middle block, a player with a core, a far mite. */
    private void build(Block middle) {
        player = TestHost.server().login("beacon");
        level = player.m_284548_();
        // The floor reaches x 50, so the mite placed at x 30.5 also stands on it.
        for (int x = -20; x <= 50; x++) {
            for (int z = -20; z <= 20; z++) {
                level.m_46597_(new BlockPos(x, 63, z), ModBlocks.GLITCH_STONE.get().m_49966_());
            }
        }
        level.m_46597_(BEACON.m_6625_(3), ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_());
        level.m_46597_(BEACON.m_6625_(2), middle.m_49966_());
        level.m_46597_(BEACON.m_7495_(), ModBlocks.BUG_MATRIX_BLOCK.get().m_49966_());
        level.m_46597_(BEACON, ModBlocks.AUTO_FIXER_BEACON.get().m_49966_());
        // Slot 5 is the one both tests read back to see whether the core was spent.
        player.m_150109_().m_6836_(5, new ItemStack(ModItems.BUG_DIMENSION_CORE.get()));
        mite = ModEntities.BUG_MITE.get().m_20615_(level);
        // The mite is about 30 blocks from the beacon along x, so its removal in the first test
        // shows the beacon's reach covers at least that distance.
        mite.m_6034_(30.5, 64, 0.5);
        level.m_7967_(mite);
    }

    private void tick(int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    private int signal() {
        BlockState state = level.m_8055_(BEACON);
        // Asserts m_60803_ on the state first, so a wrong block at BEACON fails here instead of
        // quietly reading 0.
        assertTrue(state.m_60803_());
        return state.m_60746_(level, BEACON, Direction.NORTH);
    }

    private boolean powered() {
        return ((AutoFixerBeaconBlockEntity) level.m_7702_(BEACON)).isPowered();
    }

    @Test
    void fullBaseAndCoreNearbyFixBugsEverySixtyTicksAndSpendOneCore() {
        build(ModBlocks.BUG_FIXER_BLOCK.get());
        // After 59 ticks nothing has happened; the single next tick, the 60th, must do everything,
        // which pins the period exactly.
        tick(59);
        assertFalse(mite.m_213877_());
        assertEquals(0, signal());

        tick(1);
        assertTrue(mite.m_213877_());
        assertTrue(powered());
        assertEquals(15, signal());
        // Exactly one update from BEACON is expected when power comes on, and a second when it
        // goes off.
        assertEquals(List.of(BEACON), level.neighbourUpdates);
        assertTrue(player.m_150109_().m_8020_(5).m_41619_());

        // Rebuilds a block entity from the saved data through m_155241_, so the powered flag must
        // survive the save-and-load round trip.
        BlockEntity saved = level.m_7702_(BEACON);
        BlockEntity loaded = BlockEntity.m_155241_(BEACON, level.m_8055_(BEACON), saved.m_187482_());
        assertTrue(((AutoFixerBeaconBlockEntity) loaded).isPowered());

        // Sixty more ticks, with the core spent and the mite gone, must leave the beacon unpowered
        // and at signal 0.
        tick(60);
        assertFalse(powered());
        assertEquals(0, signal());
        assertEquals(List.of(BEACON, BEACON), level.neighbourUpdates);
    }

    @Test
    void wrongBaseStaysUnpoweredAndTakesNothing() {
        // Glitch stone as the middle block makes the base wrong. A full 60 ticks must then leave
        // the mite in place, keep the core in slot 5 and send no neighbour update.
        build(ModBlocks.GLITCH_STONE.get());
        tick(60);
        assertFalse(powered());
        assertEquals(0, signal());
        assertFalse(mite.m_213877_());
        assertEquals(ModItems.BUG_DIMENSION_CORE.get(), player.m_150109_().m_8020_(5).m_41720_());
        assertTrue(level.neighbourUpdates.isEmpty());
    }
}
