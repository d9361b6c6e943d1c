/*
 * Covers the GLITCH_EXIT_PORTAL block on fresh test servers. In Bugland, clicking it with a bug
 * ingot takes one ingot and sends the player to the Bugged Nether spawn. In the Nether, clicking
 * with a boss key takes the key and goes to the Bugged End. A dimension core is instead read back
 * with m_41773_ of 1, and when the Nether spawn is walled off it lands the player two blocks up. A
 * wrong item only gives a hint, standing in the portal in the Nether or End returns the player to
 * Bugland on the twentieth tick, and the block has an empty collision shape and emits two glitch
 * particles.
 */
package com.ixvetix.mod.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.world.dimension.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class PortalTest {
    private static final BlockPos PORTAL = new BlockPos(0, 64, 0);

    private static BlockState portal() {
        return ModBlocks.GLITCH_EXIT_PORTAL.get().m_49966_();
    }

    /**
     * Places a new portal at PORTAL in whatever level the player is in now, so a player who has
     * just been moved still finds one. Every click must return SUCCESS, the refused ones included.
     */
    private static ItemStack click(ServerPlayer player, Item item, int count) {
        ServerLevel level = player.m_284548_();
        level.m_46597_(PORTAL, portal());
        ItemStack stack = new ItemStack(item, count);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 64.5, 0.5), Direction.NORTH, PORTAL, false);
        assertEquals(InteractionResult.SUCCESS, level.m_8055_(PORTAL).m_60664_(level, player, InteractionHand.MAIN_HAND, hit));
        return stack;
    }

    /**
     * At spawn means in the level of key and centred on its spawn block: x and z offset by 0.5,
     * and y equal to the block's y.
     */
    private static void assertAtSpawnOf(ServerPlayer player, ResourceKey<Level> key) {
        ServerLevel level = player.m_284548_();
        assertEquals(key, level.m_46472_());
        BlockPos spawn = level.m_220360_();
        assertEquals(spawn.m_123341_() + 0.5, player.m_20185_());
        assertEquals(spawn.m_123342_(), player.m_20186_());
        assertEquals(spawn.m_123343_() + 0.5, player.m_20189_());
    }

    @Test
    void clickingWithFuelTravelsBuglandToNetherToEnd() {
        ServerPlayer player = TestHost.server().login("ingot");
        ItemStack ingots = click(player, ModItems.BUG_INGOT.get(), 3);
        // Only one of the three ingots is used up.
        assertEquals(2, ingots.m_41613_());
        assertAtSpawnOf(player, ModDimensions.BUGGED_NETHER_LEVEL);
        assertEquals("You entered the Bugged Nether.", TestHost.last(player));

        ItemStack key = click(player, ModItems.BUG_BOSS_KEY.get(), 1);
        assertTrue(key.m_41619_());
        assertAtSpawnOf(player, ModDimensions.BUGGED_END_LEVEL);
        assertEquals("You entered the Bugged End.", TestHost.last(player));

        // A second player starts in Bugland. Glitch stone is placed on the Nether spawn and on the
        // block above it, and the expected landing is m_6630_(2) from the spawn.
        ServerPlayer other = TestHost.server().login("core");
        ServerLevel nether = other.f_8924_.m_129880_(ModDimensions.BUGGED_NETHER_LEVEL);
        nether.m_46597_(nether.m_220360_(), ModBlocks.GLITCH_STONE.get().m_49966_());
        nether.m_46597_(nether.m_220360_().m_7494_(), ModBlocks.GLITCH_STONE.get().m_49966_());
        ItemStack core = click(other, ModItems.BUG_DIMENSION_CORE.get(), 1);
        // The core is read back with m_41773_ of 1 instead of being taken away like the ingot and
        // the key.
        assertEquals(1, core.m_41773_());
        assertEquals(nether, other.m_9236_());
        assertEquals(nether.m_220360_().m_6630_(2), other.m_20183_());
    }

    @Test
    void clickingWithTheWrongItemGivesTheHintAndKeepsThePlayer() {
        ServerPlayer player = TestHost.server().login("wrong");
        // In Bugland the key is refused with the hint naming the two accepted items, and its count
        // stays 1.
        ItemStack key = click(player, ModItems.BUG_BOSS_KEY.get(), 1);
        assertEquals(1, key.m_41613_());
        assertEquals(ModDimensions.BUGLAND_LEVEL, player.m_9236_().m_46472_());
        assertEquals("Hold a Bug Ingot or a Bug Dimension Core to use the portal.", TestHost.last(player));

        // The first single-ingot click moves the player to the Bugged Nether. The second click,
        // made there, is refused with the key hint and leaves the ingot in hand.
        click(player, ModItems.BUG_INGOT.get(), 1);
        ItemStack ingot = click(player, ModItems.BUG_INGOT.get(), 1);
        assertEquals(1, ingot.m_41613_());
        assertEquals(ModDimensions.BUGGED_NETHER_LEVEL, player.m_9236_().m_46472_());
        assertEquals("Hold a Bug Boss Key to use the portal.", TestHost.last(player));
    }

    @Test
    void standingInItInNetherOrEndReturnsToBuglandOnTheTwentiethTick() {
        MinecraftServer server = TestHost.server();
        for (ResourceKey<Level> key : new ResourceKey[] {ModDimensions.BUGGED_NETHER_LEVEL, ModDimensions.BUGGED_END_LEVEL}) {
            ServerPlayer player = server.login("stand");
            ServerLevel level = server.m_129880_(key);
            level.m_46597_(PORTAL.m_7495_(), ModBlocks.GLITCH_STONE.get().m_49966_());
            level.m_46597_(PORTAL, portal());
            player.m_8999_(level, 0.5, 64, 0.5, 0, 0);
            // Resets f_19797_ to 0 so the tick count starts from this point.
            player.f_19797_ = 0;
            // After 19 ticks the player must still be in key, and the single next tick, the 20th,
            // must bring them to the Bugland spawn.
            for (int i = 0; i < 19; i++) level.tick();
            assertEquals(key, player.m_9236_().m_46472_());
            level.tick();
            assertAtSpawnOf(player, ModDimensions.BUGLAND_LEVEL);
        }
    }

    @Test
    void portalHasNoCollisionAndAnimatesTwoGlitchParticles() {
        ServerLevel level = TestHost.server().m_129880_(ModDimensions.BUGLAND_LEVEL);
        level.m_46597_(PORTAL, portal());
        assertTrue(portal().m_60812_(level, PORTAL).m_83281_());
        // Passes a random source made by m_216335_(7) to m_214162_. Exactly two particles must be
        // recorded, each of type ModParticles.GLITCH.
        portal().m_60734_().m_214162_(portal(), level, PORTAL, RandomSource.m_216335_(7));
        assertEquals(2, level.particles.size());
        for (Level.EmittedParticle p : level.particles) assertEquals(ModParticles.GLITCH.get(), p.type());
    }
}
