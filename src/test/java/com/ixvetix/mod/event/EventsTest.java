/*
 * Covers kill credit and quest progress, the loot and feedback tied to DEBUG_SCYTHE, quest caps
 * and the quest book listing, first-login placement in bugland, and the refusal of the three
 * vanilla Level keys. kill() puts a fresh mob at 1 health and hurts it with a given DamageSource.
 * by() builds a source whose two entities are the player. said() counts chat lines recorded in
 * Player.messages, which most assertions read.
 */
package com.ixvetix.mod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.quest.PlayerQuests;
import com.ixvetix.mod.quest.Quest;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;
import com.ixvetix.mod.world.dimension.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class EventsTest {

    /**
     * Counts exact string matches, so a test can assert that a message was sent exactly once
     * rather than at least once.
     */
    private static long said(Player p, String text) {
        return p.messages.stream().filter(m -> m.text().getString().equals(text)).count();
    }

    /** Spawns a mob of the type at 1 health and hurts it to death with the source. */
    private static void kill(ServerLevel level, EntityType<? extends LivingEntity> type, DamageSource source) {
        // Each mob spawns at (0, 64, 0), and the helper fails the test unless m_6469_ returns
        // true.
        LivingEntity mob = type.m_20615_(level);
        mob.m_6034_(0, 64, 0);
        level.m_7967_(mob);
        mob.m_21153_(1.0F);
        assertTrue(mob.m_6469_(source, 5.0F));
    }

    private static DamageSource by(ServerPlayer player) {
        // Both entity arguments are the player, which is what credits the kill; the source from
        // m_269264_ used below carries no player and gives no progress.
        return new DamageSource(DamageTypes.get(DamageTypes.f_268724_), player, player);
    }

    @Test
    void killsCreditedToAPlayerAdvanceQuestsAndTheScytheDropsLoot() {
        ServerPlayer player = TestHost.server().login("killer");
        ServerLevel level = player.m_284548_();
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.DEBUG_SCYTHE.get()));

        // A kill with no player in the source leaves quest progress at 0 and level.entities at 2,
        // and records no sound or particle.
        kill(level, ModEntities.BUG_MITE.get(), level.m_269111_().m_269264_());
        assertEquals(0, PlayerQuests.get(player).getProgress(Quest.SLAY_BUG_CREATURES));
        assertEquals(2, level.entities.size());
        assertTrue(level.sounds.isEmpty() && level.particles.isEmpty());

        // Killed by the player holding DEBUG_SCYTHE, the mite adds 1 to SLAY_BUG_CREATURES. It
        // also leaves orbs worth 8 to 15 in total, one item entity holding 1 or 2 BUG_INGOT, a
        // heard GLITCH_DEATH sound and a GLITCH particle.
        kill(level, ModEntities.BUG_MITE.get(), by(player));
        assertEquals(1, PlayerQuests.get(player).getProgress(Quest.SLAY_BUG_CREATURES));
        assertEquals(0, PlayerQuests.get(player).getProgress(Quest.DEFEAT_BOSSES));
        int xp = level.entities.stream().filter(e -> e instanceof ExperienceOrb)
                .mapToInt(e -> ((ExperienceOrb) e).m_20801_()).sum();
        assertTrue(xp >= 8 && xp <= 15, "xp " + xp);
        ItemStack ingots = ((ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity)
                .findFirst().orElseThrow()).m_32055_();
        assertTrue(ingots.m_150930_(ModItems.BUG_INGOT.get()));
        assertTrue(ingots.m_41613_() >= 1 && ingots.m_41613_() <= 2);
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.GLITCH_DEATH.get() && s.heard()));
        assertTrue(level.particles.stream().anyMatch(p -> p.type() == ModParticles.GLITCH.get()));

        // With the main hand emptied, the three boss kills below add no ingot, so the count of
        // BUG_INGOT item entities stays at 1.
        player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        // A boss kill counts toward both quests, moving SLAY_BUG_CREATURES to 2 and DEFEAT_BOSSES
        // to 1; the next two bosses then complete DEFEAT_BOSSES.
        kill(level, ModEntities.NETHER_BUG_TITAN.get(), by(player));
        assertEquals(2, PlayerQuests.get(player).getProgress(Quest.SLAY_BUG_CREATURES));
        assertEquals(1, PlayerQuests.get(player).getProgress(Quest.DEFEAT_BOSSES));
        kill(level, ModEntities.GLITCH_MOTHER.get(), by(player));
        kill(level, ModEntities.CODE_CORRUPTER.get(), by(player));
        assertTrue(PlayerQuests.get(player).isCompleted(Quest.DEFEAT_BOSSES));
        assertEquals(1, level.entities.stream().filter(e -> e instanceof ItemEntity item
                && item.m_32055_().m_150930_(ModItems.BUG_INGOT.get())).count());
    }

    @Test
    void questsCapCompleteOnceAndShowInTheBook() {
        ServerPlayer player = TestHost.server().login("slayer");
        ServerLevel level = player.m_284548_();
        // Eleven kills against a goal of 10 show that progress caps at 10 and that the completion
        // message is not sent again on the eleventh kill.
        for (int i = 0; i < 11; i++) {
            kill(level, ModEntities.BUG_MITE.get(), by(player));
        }
        PlayerQuests quests = PlayerQuests.get(player);
        assertEquals(10, quests.getProgress(Quest.SLAY_BUG_CREATURES));
        assertTrue(quests.isCompleted(Quest.SLAY_BUG_CREATURES));
        // 60 / 7 is integer division, so the expected value is 8.
        assertEquals(60 / 7, player.f_36078_);
        assertEquals(1, said(player, "Quest complete: Slay Bug Creatures"));

        ModItems.QUEST_BOOK.get().m_7203_(level, player, net.minecraft.world.InteractionHand.MAIN_HAND);
        assertEquals(1, said(player, " • Slay Bug Creatures - 10/10"));
    }

    @Test
    void firstLoginSendsToBuglandAndGivesTheBookAndGuideOnce() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = server.login("new");
        ServerLevel bugland = server.m_129880_(ModDimensions.BUGLAND_LEVEL);
        BlockPos spawn = bugland.m_220360_();
        // A new player lands in BUGLAND_LEVEL at the centre of the spawn block, with x and z each
        // offset by 0.5. The respawn dimension and respawn position are set to the same spawn.
        assertSame(bugland, player.m_9236_());
        assertEquals(spawn.m_123341_() + 0.5, player.m_20185_());
        assertEquals(spawn.m_123343_() + 0.5, player.m_20189_());
        assertEquals(ModDimensions.BUGLAND_LEVEL, player.m_8963_());
        assertEquals(spawn, player.m_8961_());
        assertEquals(1, said(player, "Welcome to the Bugland!"));
        assertEquals(1, said(player, "You received a Quest Book."));
        assertEquals(1, said(player, "Quest Book"));
        // The book is placed in inventory slot 0.
        assertTrue(player.m_150109_().m_8020_(0).m_150930_(ModItems.QUEST_BOOK.get()));

        // Logging in again with the tag saved by m_20240_ marks the player as returning, so
        // neither the book notice nor the guide header is sent again.
        ServerPlayer again = server.login("new", player.m_20240_(new CompoundTag()));
        assertEquals(0, said(again, "You received a Quest Book.") + said(again, "Quest Book"));
    }

    @Test
    void playersCannotEnterVanillaDimensions() {
        MinecraftServer server = TestHost.server();
        ServerPlayer player = server.login("locked");
        ServerLevel bugland = player.m_284548_();
        // Each of the three vanilla keys is refused, leaving the player in bugland with one lock
        // message each, 3 in all; BUGGED_NETHER_LEVEL is then allowed.
        for (ResourceKey<Level> key : java.util.List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) {
            player.m_8999_(server.m_129880_(key), 0, 64, 0, 0, 0);
            assertSame(bugland, player.m_9236_());
        }
        assertEquals(3, said(player, "The vanilla dimensions are locked."));
        ServerLevel buggedNether = server.m_129880_(ModDimensions.BUGGED_NETHER_LEVEL);
        player.m_8999_(buggedNether, 0, 64, 0, 0, 0);
        assertSame(buggedNether, player.m_9236_());

        // Even with the respawn dimension set to a vanilla key, respawn returns the player to
        // bugland.
        player.m_9158_(Level.f_46428_, null, 0.0F, false, false);
        server.respawn(player);
        assertSame(bugland, player.m_9236_());
    }
}
