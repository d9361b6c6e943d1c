/*
 * Exercises mod blocks on fresh test servers. It covers using BUG_FIXER_BLOCK at FIXER with and
 * without BUG_FIXER_ITEM in hand, the experience that three ores give at fortune 0 and 3, the
 * light level of twelve blocks, and the order, icon and title of the mod's creative tab. Tables
 * are written as "name number" strings split on the space, and block() turns each name into the
 * registry entry under the ixvetix namespace.
 */
package com.ixvetix.mod.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.world.dimension.ModDimensions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

class BlocksTest {
    private static final BlockPos FIXER = new BlockPos(0, 64, 0);

    /**
     * Simulates a main-hand click on the top face of the block at FIXER, hitting the centre at y
     * 65, and returns the block state's own result.
     */
    private static InteractionResult use(ServerLevel level, ServerPlayer player) {
        BlockHitResult hit = new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, FIXER, false);
        return level.m_8055_(FIXER).m_60664_(level, player, InteractionHand.MAIN_HAND, hit);
    }

    @Test
    void bugFixerBlockFixesBugMobsWithinFiveBlocksForThatManyDurability() {
        ServerPlayer player = TestHost.server().login("fixer");
        ServerLevel level = player.m_284548_();
        level.m_46597_(FIXER, ModBlocks.BUG_FIXER_BLOCK.get().m_49966_());
        // Measured from the block's centre at x 0.5, the spawns lie 3, 4, 2 and 9 blocks away, so
        // the first three are within five blocks and the last is outside.
        Entity near = TestHost.spawn(ModEntities.BUG_MITE.get(), level, 3.5, 0.5);
        Entity near2 = TestHost.spawn(ModEntities.BUGGED_SPIDER.get(), level, -3.5, 0.5);
        // The boss is inside the range but must be left alone, so being in range is not enough for
        // a mob to be handled.
        Entity boss = TestHost.spawn(ModEntities.GLITCH_MOTHER.get(), level, 2.5, 0.5);
        Entity far = TestHost.spawn(ModEntities.BUG_MITE.get(), level, 9.5, 0.5);
        ItemStack fixer = new ItemStack(ModItems.BUG_FIXER_ITEM.get());
        player.m_21008_(InteractionHand.MAIN_HAND, fixer);

        assertEquals(InteractionResult.SUCCESS, use(level, player));
        assertTrue(near.m_213877_() && near2.m_213877_());
        assertFalse(boss.m_213877_() || far.m_213877_());
        // Two mobs handled cost two points, read back as 2 from m_41773_, and the chat line
        // reports the same count.
        assertEquals(2, fixer.m_41773_());
        assertEquals("Bugs fixed: 2", TestHost.last(player));
    }

    @Test
    void bugFixerBlockWithNothingToFixOrWithoutTheItem() {
        ServerPlayer player = TestHost.server().login("fixer");
        ServerLevel level = player.m_284548_();
        level.m_46597_(FIXER, ModBlocks.BUG_FIXER_BLOCK.get().m_49966_());
        Entity mite = TestHost.spawn(ModEntities.BUG_MITE.get(), level, 1.5, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.BUG_INGOT.get()));
        // The message count is taken before the click, so the later comparison proves the failed
        // click sent no chat line.
        int said = player.messages.size();
        assertEquals(InteractionResult.PASS, use(level, player));
        assertFalse(mite.m_213877_());
        assertEquals(said, player.messages.size());

        // Calls m_146870_ on the mite so the second click finds nothing in range. The item use
        // must still return SUCCESS, send the no-bugs message and cost nothing.
        mite.m_146870_();
        ItemStack fixer = new ItemStack(ModItems.BUG_FIXER_ITEM.get());
        player.m_21008_(InteractionHand.MAIN_HAND, fixer);
        assertEquals(InteractionResult.SUCCESS, use(level, player));
        assertEquals("No bugs to fix nearby.", TestHost.last(player));
        assertEquals(0, fixer.m_41773_());
    }

    @Test
    void oresGiveFixedExperienceAndBlocksKeepTheirLight() {
        ServerLevel level = TestHost.server().m_129880_(ModDimensions.BUGLAND_LEVEL);
        RandomSource random = RandomSource.m_216335_(1);
        // Each row pairs an ore with the experience it must give. The same value is expected at
        // fortune 0 and at fortune 3, so fortune must not raise it.
        String[] xp = {"corrupted_ore 2", "glitch_crystal_ore 5", "matrix_ore 4"};
        for (String entry : xp) {
            Block ore = block(entry.split(" ")[0]);
            for (int fortune : new int[] {0, 3}) {
                assertEquals(Integer.parseInt(entry.split(" ")[1]),
                        ore.getExpDrop(ore.m_49966_(), level, random, FIXER, fortune, 0), entry);
            }
        }
        // Each row pairs a block name with the value m_60791_ must return for its default state.
        String[] light = {"glitch_stone 0", "glitch_dirt 0", "glitch_bricks 0", "corrupted_ore 0",
            "glitch_glass 3", "bug_matrix_block 7", "compressed_bug_block 8", "bug_fixer_block 10",
            "glitch_exit_portal 15", "glitch_crystal_ore 6", "matrix_ore 5", "auto_fixer_beacon 12"};
        for (String entry : light) {
            String[] p = entry.split(" ");
            assertEquals(Integer.parseInt(p[1]), block(p[0]).m_49966_().m_60791_(), p[0]);
        }
    }

    private static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ixvetix", name));
    }

    @Test
    void bugTabListsItsEntriesInOrderWithIconAndTitle() {
        TestHost.load();
        CreativeModeTab tab = RegistryManager.get(Registries.f_279569_)
                .getValue(new ResourceLocation("ixvetix", "bug_tab"));
        // Space-separated item paths in the exact order the tab must list them. Any missing, extra
        // or swapped entry fails the list comparison.
        String expected = "glitch_stone glitch_dirt glitch_bricks corrupted_ore glitch_crystal_ore matrix_ore"
                + " glitch_glass bug_matrix_block compressed_bug_block bug_fixer_block auto_fixer_beacon"
                + " glitch_exit_portal bug_ingot glitch_crystal matrix_fragment bug_matrix_core bug_boss_key"
                + " bug_dimension_core bug_fixer_item bug_sword glitch_staff bug_matrix_blade null_pointer_staff"
                + " debug_scythe bug_helmet bug_chestplate bug_leggings bug_boots bug_master_helmet"
                + " bug_master_chestplate bug_master_leggings bug_master_boots skill_book"
                + " skill_scroll_glitch_dash skill_scroll_time_freeze skill_scroll_matrix_absorb quest_book"
                + " bugged_villager_spawn_egg glitch_trader_spawn_egg overworld_bug_creature_spawn_egg"
                + " nether_bug_creature_spawn_egg glitched_creeper_spawn_egg bugged_spider_spawn_egg"
                + " bug_mite_spawn_egg buggy_dragon_spawn_egg glitch_mother_spawn_egg"
                + " nether_bug_titan_spawn_egg code_corrupter_spawn_egg bug_energy_dragon_spawn_egg"
                + " bug_cleaner_pet_spawn_egg";
        List<String> listed = new ArrayList<>();
        for (ItemStack stack : tab.m_260957_()) {
            // Strips the ixvetix: prefix so the registry keys can be compared with the bare paths
            // above.
            listed.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString().replace("ixvetix:", ""));
        }
        assertEquals(List.of(expected.split(" ")), listed);
        assertSame(ModItems.BUG_INGOT.get(), tab.m_40787_().m_41720_());
        assertEquals("IxveTix", tab.m_40786_().getString());
    }
}
