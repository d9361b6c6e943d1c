/*
 * Tests the three skill scrolls, SKILL_BOOK and QUEST_BOOK through PlayerSkills and TestHost.use.
 * player() logs in, moves the player to (0.5, 64, 0.5), clears messages and saves the given
 * skills. The book then acts on whichever skills were saved. Tests check position, nearby mobs and
 * dropped items, the book's cooldown, and the messages and tooltips.
 */
package com.ixvetix.mod.items;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.skills.PlayerSkills;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class SkillItemsTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /** A logged-in player (in bugland) at (0.5, 64, 0.5) looking along +z, messages cleared. */
    private static ServerPlayer player(String... skills) {
        ServerPlayer p = TestHost.server().login("P");
        p.m_8999_(p.m_284548_(), 0.5, 64, 0.5, 0, 0);
        p.messages.clear();
        PlayerSkills learned = new PlayerSkills();
        for (String s : skills) learned.learnSkill(s);
        // With no arguments nothing is saved, so the player keeps the skills it had after login.
        if (skills.length > 0) PlayerSkills.save(p, learned);
        return p;
    }

    private static InteractionResult use(Player p, Item item) {
        return TestHost.use(p, new ItemStack(item));
    }

    private static List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        // The level passed is null, and lines are turned into strings so tests compare plain text.
        item.m_7373_(new ItemStack(item), null, lines, TooltipFlag.f_256752_);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void scrollTeachesOnceAndOnlyOnTheServer() {
        // Each row holds the registry entry, skill id, display name and tooltip text.
        Object[][] scrolls = {
            {ModItems.SKILL_SCROLL_GLITCH_DASH, "glitch_dash", "Glitch Dash", "Teleport up to 8 blocks where you look."},
            {ModItems.SKILL_SCROLL_TIME_FREEZE, "time_freeze", "Time Freeze", "Freeze nearby mobs for 4 seconds."},
            {ModItems.SKILL_SCROLL_MATRIX_ABSORB, "matrix_absorb", "Matrix Absorb",
                "Pull in nearby Bug Ingots, Glitch Crystals and Matrix Fragments."}};
        for (Object[] s : scrolls) {
            Item scroll = (Item) ((RegistryObject<?>) s[0]).get();
            // The client player gets SUCCESS but learns nothing and keeps its single scroll, so
            // only the server side teaches and consumes.
            Player client = Minecraft.m_91087_().f_91074_;
            assertEquals(InteractionResult.SUCCESS, use(client, scroll));
            assertFalse(PlayerSkills.get(client).hasSkill((String) s[1]));
            assertEquals(1, client.m_21205_().m_41613_());

            ServerPlayer p = player();
            // On the server, the first use teaches the skill, names it and empties the stack. A
            // second use with a fresh stack returns FAIL, keeps the scroll and says the skill is
            // already known.
            assertEquals(InteractionResult.SUCCESS, use(p, scroll));
            assertTrue(PlayerSkills.get(p).hasSkill((String) s[1]));
            assertEquals("Skill learned: " + s[2], TestHost.last(p));
            assertTrue(p.m_21205_().m_41619_());
            assertEquals(InteractionResult.FAIL, use(p, scroll));
            assertEquals(1, p.m_21205_().m_41613_());
            assertEquals("You already know this skill.", TestHost.last(p));
            assertEquals(List.of(s[2], s[3]), tooltip(scroll));
        }
    }

    @Test
    void bookDashStopsAtWallThenCoolsDown() {
        ServerPlayer p = player("glitch_dash");
        p.m_20260_(true);
        Item book = ModItems.SKILL_BOOK.get();
        // The dash moves 8 blocks along +z, from 0.5 to 8.5; the immediate second use fails and
        // leaves z unchanged.
        assertEquals(InteractionResult.SUCCESS, use(p, book));
        assertEquals(8.5, p.m_20189_(), 1e-6);
        assertEquals(InteractionResult.FAIL, use(p, book));
        assertEquals(8.5, p.m_20189_(), 1e-6);

        ServerPlayer q = player("glitch_dash");
        q.m_20260_(true);
        // A block at (0, 65, 5) cuts the dash short, so z ends at 5.0 instead of 8.5.
        q.m_9236_().m_46597_(new BlockPos(0, 65, 5), Blocks.f_50069_.m_49966_());
        use(q, book);
        assertEquals(5.0, q.m_20189_(), 1e-6);
    }

    @Test
    void bookFreezesAndAbsorbsWithinReach() {
        ServerPlayer p = player("time_freeze", "matrix_absorb");
        p.m_20260_(true);
        Level level = p.m_9236_();
        // Mites at z 4 and 12 and items at several z values set the reach. Items at 8, -8 and 3
        // are pulled in while the ingot at 14 stays, and the mite at 4 is frozen while the one at
        // 12 is not.
        LivingEntity near = TestHost.spawn(ModEntities.BUG_MITE.get(), level, 0.5, 4);
        LivingEntity far = TestHost.spawn(ModEntities.BUG_MITE.get(), level, 0.5, 12);
        near.m_20334_(0.5, 0, 0);
        ItemEntity ingot = drop(level, ModItems.BUG_INGOT.get(), 8);
        ItemEntity crystal = drop(level, ModItems.GLITCH_CRYSTAL.get(), -8);
        ItemEntity fragment = drop(level, ModItems.MATRIX_FRAGMENT.get(), 3);
        // stone sits at z 2, nearer than any pulled item, so it stays because of its item type,
        // not its distance.
        ItemEntity stone = drop(level, Items.f_42500_, 2);
        ItemEntity farIngot = drop(level, ModItems.BUG_INGOT.get(), 14);

        assertEquals(InteractionResult.SUCCESS, use(p, ModItems.SKILL_BOOK.get()));
        assertTrue(near.m_21023_(ModEffects.TIME_FREEZE.get()));
        // The velocity of 0.5 set on the near mite is zeroed by the freeze, and the user itself
        // gets no TIME_FREEZE.
        assertEquals(Vec3.f_82478_, near.m_20184_());
        assertFalse(far.m_21023_(ModEffects.TIME_FREEZE.get()));
        assertFalse(p.m_21023_(ModEffects.TIME_FREEZE.get()));
        assertTrue(ingot.m_213877_() && crystal.m_213877_() && fragment.m_213877_());
        assertFalse(stone.m_213877_() || farIngot.m_213877_());
        for (Item i : List.of(ModItems.BUG_INGOT.get(), ModItems.GLITCH_CRYSTAL.get(), ModItems.MATRIX_FRAGMENT.get())) {
            // Each absorbed item arrives as exactly one in the counted slots.
            assertEquals(1, count(p, i));
        }
        assertTrue(p.m_36335_().m_41519_(ModItems.SKILL_BOOK.get()));
    }

    @Test
    void bookWithoutSkillsFails() {
        ServerPlayer p = player();
        p.m_20260_(true);
        // With no skills the book fails, leaves the player at y 64 and starts no cooldown.
        assertEquals(InteractionResult.FAIL, use(p, ModItems.SKILL_BOOK.get()));
        assertEquals(64, p.m_20186_());
        assertFalse(p.m_36335_().m_41519_(ModItems.SKILL_BOOK.get()));
    }

    @Test
    void questBookShowsGuideAndProgress() {
        ServerPlayer p = player();
        assertEquals(InteractionResult.SUCCESS, use(p, ModItems.QUEST_BOOK.get()));
        List<String> lines = p.messages.stream().map(m -> m.text().getString()).toList();
        assertEquals("Quest Book", lines.get(0));
        assertTrue(lines.contains("  1. Get a Bug Ingot or a Bug Dimension Core."));
        // The last three lines list each quest against its goal of 10, 5 and 3.
        assertEquals(List.of(" • Slay Bug Creatures - 0/10", " • Fix Bugged Mobs - 0/5", " • Defeat Bosses - 0/3"),
            lines.subList(lines.size() - 3, lines.size()));
        assertEquals(List.of("Right-click to read the guide and your quests."), tooltip(ModItems.QUEST_BOOK.get()));
    }

    private static int count(Player p, Item item) {
        int n = 0;
        // Only inventory indices 0 to 35 are summed.
        for (int i = 0; i < 36; i++) {
            if (p.m_150109_().m_8020_(i).m_150930_(item)) n += p.m_150109_().m_8020_(i).m_41613_();
        }
        return n;
    }

    private static ItemEntity drop(Level level, Item item, double z) {
        ItemEntity e = new ItemEntity(level, 0.5, 64, z, new ItemStack(item));
        level.m_7967_(e);
        return e;
    }
}
