/*
 * Exercises the Bug Master armour and the TIME_FREEZE and HOTBAR_LOCK effects on players logged in
 * through TestHost.server(). The wearing helper equips a chosen number of pieces in
 * boots-to-helmet order and applies both effects for 1000. The set tests then compare four pieces
 * with three pieces after 60 calls to bugland.tick(). The other tests change dimension and game
 * mode, and check attribute scaling, motion and the held hotbar slot while an effect is on.
 */
package com.ixvetix.mod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.world.dimension.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class EffectsTest {

    /** A player in bugland wearing the first {@code pieces} Bug Master pieces, both effects on. */
    private static ServerPlayer wearing(MinecraftServer server, int pieces) {
        ServerPlayer player = server.login("p" + pieces);
        // slots and items are index-aligned, so pieces must be 0 to 4; for example, 3 equips
        // boots, leggings and chestplate and leaves the head slot empty.
        EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        var items = java.util.List.of(ModItems.BUG_MASTER_BOOTS, ModItems.BUG_MASTER_LEGGINGS,
                ModItems.BUG_MASTER_CHESTPLATE, ModItems.BUG_MASTER_HELMET);
        for (int i = 0; i < pieces; i++) {
            player.m_8061_(slots[i], new ItemStack(items.get(i).get()));
        }
        player.m_7292_(new MobEffectInstance(ModEffects.TIME_FREEZE.get(), 1000));
        player.m_7292_(new MobEffectInstance(ModEffects.HOTBAR_LOCK.get(), 1000));
        return player;
    }

    @Test
    void fullSetInBuglandFliesClearsEffectsAndFallsSafely() {
        MinecraftServer server = TestHost.server();
        ServerPlayer full = wearing(server, 4);
        ServerPlayer three = wearing(server, 3);
        ServerLevel bugland = full.m_284548_();
        // The block at y 50 gives the players a surface. After 60 ticks the four-piece player
        // rests at y 51.0 with health equal to m_21233_(), while the three-piece player ends below
        // it.
        bugland.m_46597_(new BlockPos(0, 50, 0), Blocks.f_50069_.m_49966_());
        for (int i = 0; i < 60; i++) {
            bugland.tick();
        }
        // f_35936_ on m_150110_() is true only for the four-piece player, and only that player has
        // both effects cleared.
        assertTrue(full.m_150110_().f_35936_);
        assertFalse(full.m_21023_(ModEffects.TIME_FREEZE.get()) || full.m_21023_(ModEffects.HOTBAR_LOCK.get()));
        assertEquals(51.0, full.m_20186_());
        assertEquals(full.m_21233_(), full.m_21223_());
        assertFalse(three.m_150110_().f_35936_);
        assertTrue(three.m_21023_(ModEffects.TIME_FREEZE.get()) && three.m_21023_(ModEffects.HOTBAR_LOCK.get()));
        assertTrue(three.m_21223_() < three.m_21233_());
    }

    @Test
    void flightIsRevokedOutsideBuglandUnlessCreativeOrSpectator() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = wearing(server, 4);
        player.m_8119_();
        // After moving to BUGGED_NETHER_LEVEL, f_35936_ must read false. setCreative and
        // setSpectator each bring it back to true after one more m_8119_.
        player.m_8999_(server.m_129880_(ModDimensions.BUGGED_NETHER_LEVEL), 0, 64, 0, 0, 0);
        player.m_8119_();
        assertFalse(player.m_150110_().f_35936_);
        player.setCreative(true);
        player.m_8119_();
        assertTrue(player.m_150110_().f_35936_);
        player.setCreative(false);
        player.setSpectator(true);
        player.m_8119_();
        assertTrue(player.m_150110_().f_35936_);
    }

    @Test
    void timeFreezeStopsMotionExceptFallingAndSlowsUntilItEnds() {
        ServerPlayer player = TestHost.server().login("frozen");
        double speed = player.m_21133_(Attributes.f_22279_);
        double attack = player.m_21133_(Attributes.f_22283_);
        player.m_7292_(new MobEffectInstance(ModEffects.TIME_FREEZE.get(), 100));
        // With TIME_FREEZE on, both attributes read at 0.01 of their earlier values; for example,
        // a speed of 0.1 reads 0.001.
        assertEquals(speed * 0.01, player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(attack * 0.01, player.m_21133_(Attributes.f_22283_), 1e-9);
        double x = player.m_20185_();
        double y = player.m_20186_();
        // A velocity of 0.5 on x and z with 0.3 up leaves both x and y unchanged. A velocity of
        // -0.4 lowers y by exactly 0.4, so only downward motion goes through.
        player.m_20334_(0.5, 0.3, 0.5);
        player.m_8119_();
        assertEquals(x, player.m_20185_());
        assertEquals(y, player.m_20186_());
        player.m_20334_(0.5, -0.4, 0.5);
        player.m_8119_();
        assertEquals(y - 0.4, player.m_20186_(), 1e-9);

        player.m_20334_(0.5, 0.3, 0.5);
        // Removing the effect zeroes the velocity set just before, and both attributes return to
        // the values read before the effect.
        player.m_21195_(ModEffects.TIME_FREEZE.get());
        assertEquals(0.0, player.m_20184_().m_82553_());
        assertEquals(speed, player.m_21133_(Attributes.f_22279_), 1e-9);
        assertEquals(attack, player.m_21133_(Attributes.f_22283_), 1e-9);
    }

    @Test
    void hotbarLockHoldsTheSlotAtTheAmplifierClamped() {
        ServerPlayer player = TestHost.server().login("locked");
        // The amplifier sets the slot in f_35977_: amplifier 4 moves it from 1 to 4, and amplifier
        // 12 is clamped down to 8.
        player.m_7292_(new MobEffectInstance(ModEffects.HOTBAR_LOCK.get(), 100, 4));
        player.m_150109_().f_35977_ = 1;
        player.m_8119_();
        assertEquals(4, player.m_150109_().f_35977_);
        player.m_7292_(new MobEffectInstance(ModEffects.HOTBAR_LOCK.get(), 100, 12));
        player.m_8119_();
        assertEquals(8, player.m_150109_().f_35977_);
    }
}
