/*
 * Checks the ordinary bug mobs and the two merchants against a survival player in a test level.
 * player() logs a player in, lays a stone floor at y 63 around the origin and places the player at
 * (0.5, 64, 0.5); the boss and pet tests reuse it. Each test spawns mobs a few blocks away and
 * ticks the level until a condition holds or a limit runs out. It then asserts health, targets,
 * effects, trades or position.
 */
package com.ixvetix.mod.entity;

import static org.junit.jupiter.api.Assertions.*;

import static com.ixvetix.mod.TestHost.spawn;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModSounds;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class MobsTest {

    /** A survival player standing at (0.5, 64, 0.5) on a stone floor in its level. */
    static ServerPlayer player() {
        ServerPlayer p = TestHost.server().login("P");
        // The floor covers -24 to 24 on both x and z, which leaves room for the chases in these
        // tests.
        for (int x = -24; x <= 24; x++) {
            for (int z = -24; z <= 24; z++) {
                p.m_9236_().m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
            }
        }
        p.m_8999_((ServerLevel) p.m_9236_(), 0.5, 64, 0.5, 0, 0);
        return p;
    }

    @Test
    void merchantsOpenTradingAndRewardTrades() {
        ServerPlayer p = player();
        Level level = p.m_9236_();
        // Each expected list is written as cost>result for one merchant, in order. It matches once
        // namespace prefixes such as ixvetix: have been stripped by the regex below.
        String[] expected = {
            "[3 emerald>1 bug_ingot, 8 emerald>2 glitch_glass, 10 emerald>1 bug_fixer_item, "
                + "24 emerald>1 bug_dimension_core]",
            "[5 emerald>1 bug_matrix_block, 12 emerald>1 compressed_bug_block, 16 emerald>1 bug_sword, "
                + "12 emerald>1 glitch_staff, 2 ender_pearl>2 bug_ingot]"};
        List<EntityType<? extends Mob>> types = List.of(ModEntities.BUGGED_VILLAGER.get(), ModEntities.GLITCH_TRADER.get());
        for (int i = 0; i < 2; i++) {
            Mob mob = spawn(types.get(i), level, 3, 0);
            Merchant merchant = (Merchant) mob;
            // Interacting on the server must succeed, make this player the trading player, and
            // record this merchant as the one the player last opened.
            assertEquals(InteractionResult.SUCCESS, mob.m_6096_(p, InteractionHand.MAIN_HAND));
            assertSame(p, merchant.m_7962_());
            assertSame(merchant, Merchant.lastOpenedBy(p).merchant());
            MerchantOffers offers = merchant.m_6616_();
            // Two calls must return the same offers object, so the trade below acts on the stored
            // list.
            assertSame(offers, merchant.m_6616_());
            assertEquals(expected[i], offers.stream().map(o -> o.m_45358_() + ">" + o.m_45368_()).toList()
                    .toString().replaceAll("[a-z]+:", ""));
            MerchantOffer offer = offers.get(0);
            // Completing the first trade must count one use and spawn an orb worth 5 to 10. The
            // last orb found in the level is taken as the one from this trade.
            merchant.m_6996_(offer);
            assertEquals(1, offer.m_45371_());
            ExperienceOrb orb = (ExperienceOrb) level.entities.stream()
                    .filter(e -> e instanceof ExperienceOrb).reduce((a, b) -> b).orElseThrow();
            assertTrue(orb.m_20801_() >= 5 && orb.m_20801_() <= 10, "orb " + orb.m_20801_());

            // On a client-side level the same interaction still returns SUCCESS but sets no
            // trading player.
            Level client = new Level(level.m_46472_(), true);
            Mob onClient = types.get(i).m_20615_(client);
            assertEquals(InteractionResult.SUCCESS, onClient.m_6096_(p, InteractionHand.MAIN_HAND));
            assertNull(((Merchant) onClient).m_7962_());
        }
    }

    @Test
    void bugMobsTargetAndHitASurvivalPlayer() {
        // Each row holds one type's max health and the damage a single hit takes from 20. For
        // example, the nether creature has 34 health and leaves the player at 14.
        double[][] healthAndAttack = {{24, 4}, {34, 6}, {6, 2}};
        List<EntityType<? extends Mob>> types = List.of(ModEntities.OVERWORLD_BUG_CREATURE.get(),
                ModEntities.NETHER_BUG_CREATURE.get(), ModEntities.BUG_MITE.get());
        for (int i = 0; i < types.size(); i++) {
            ServerPlayer p = player();
            Mob mob = spawn(types.get(i), p.m_9236_(), 4.5, 0.5);
            assertEquals(healthAndAttack[i][0], mob.m_21233_());
            // Ticking stops at the first hit that lands, or after 200 ticks.
            for (int t = 0; t < 200 && p.m_21223_() == 20; t++) {
                p.m_9236_().tick();
            }
            assertSame(p, mob.m_5448_());
            assertEquals(20 - healthAndAttack[i][1], p.m_21223_(), 1e-4);
        }
    }

    @Test
    void buggedSpiderHuntsAndPoisonsAndGlitchedCreeperTargets() {
        ServerPlayer p = player();
        Mob spider = spawn(ModEntities.BUGGED_SPIDER.get(), p.m_9236_(), 4.5, 0.5);
        Mob creeper = spawn(ModEntities.GLITCHED_CREEPER.get(), p.m_9236_(), 0.5, 9);
        assertEquals(18, spider.m_21233_());
        assertEquals(24, creeper.m_21233_());
        // The loop runs until both the player is hurt and the creeper has a target. The spider's
        // bite must take at least 3 and add poison with amplifier 1.
        for (int t = 0; t < 200 && (p.m_21223_() == 20 || creeper.m_5448_() == null); t++) {
            p.m_9236_().tick();
        }
        assertTrue(p.m_21223_() <= 17);
        assertEquals(1, p.m_21124_(MobEffects.f_19614_).m_19564_());
        assertSame(p, creeper.m_5448_());
    }

    @Test
    void hurtBugMobMayGlitchTeleportNearby() {
        ServerPlayer p = player();
        Mob mob = spawn(ModEntities.OVERWORLD_BUG_CREATURE.get(), p.m_9236_(), 100.5, 100.5);
        // Tiny hits repeat until x or z leaves 100.5, up to 200 times, and every hit must be
        // accepted. The new spot must be within 8.5 on x and z and between y 62 and 67, and the
        // glitch teleport sound must have played.
        for (int i = 0; i < 200 && mob.m_20185_() == 100.5 && mob.m_20189_() == 100.5; i++) {
            assertTrue(mob.m_6469_(p.m_9236_().m_269111_().m_269264_(), 0.01F));
        }
        assertTrue(Math.abs(mob.m_20185_() - 100.5) <= 8.5 && Math.abs(mob.m_20189_() - 100.5) <= 8.5);
        assertTrue(mob.m_20186_() >= 62 && mob.m_20186_() <= 67);
        assertTrue(p.m_9236_().sounds.stream().anyMatch(s -> s.sound() == ModSounds.GLITCH_TELEPORT.get()));
    }
}
