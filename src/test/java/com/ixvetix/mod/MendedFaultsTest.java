/*
 * Checks three gameplay rules on fresh test servers. The GlitchMother boss turns away two vanilla
 * effects but takes the mod's TIME_FREEZE effect. A full Bug Master armour set turns on the
 * player's m_150110_().f_35936_ flight flag, and the flag is taken away in Bugland once one piece
 * comes off. Five uses of BUG_FIXER_ITEM on newly spawned overworld bug creatures complete the
 * FIX_BUGGED_MOBS quest with progress 5 and add a fixed number of f_36078_ levels.
 */
package com.ixvetix.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvetix.mod.entity.OverworldBugCreature;
import com.ixvetix.mod.entity.boss.GlitchMother;
import com.ixvetix.mod.quest.PlayerQuests;
import com.ixvetix.mod.quest.Quest;
import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.world.dimension.ModDimensions;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class MendedFaultsTest {

    @Test
    void bossRefusesListedDebuffsAndAcceptsModEffects() {
        MinecraftServer server = TestHost.server();
        GlitchMother boss = ModEntities.GLITCH_MOTHER.get().m_20615_(server.m_129880_(ModDimensions.BUGLAND_LEVEL));
        // Both vanilla effects must be refused, with m_7292_ returning false. The mod effect must
        // be accepted, and m_21023_ must then report it present.
        assertFalse(boss.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100)));
        assertFalse(boss.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)));
        assertTrue(boss.m_7292_(new MobEffectInstance(ModEffects.TIME_FREEZE.get(), 100)));
        assertTrue(boss.m_21023_(ModEffects.TIME_FREEZE.get()));
    }

    @Test
    void takingBugMasterPieceOffInBuglandRevokesFlight() {
        ServerPlayer player = TestHost.server().login("Flyer");
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.BUG_MASTER_HELMET.get()));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.BUG_MASTER_CHESTPLATE.get()));
        player.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.BUG_MASTER_LEGGINGS.get()));
        player.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.BUG_MASTER_BOOTS.get()));
        // The flag is read only after an m_8119_ call, which gives the armour check a tick to run
        // over the four equipped pieces.
        player.m_8119_();
        assertTrue(player.m_150110_().f_35936_);

        player.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        player.m_8119_();
        // Confirms the player is still in Bugland, the dimension where removing a piece must clear
        // the flag.
        assertEquals(ModDimensions.BUGLAND_LEVEL, player.m_9236_().m_46472_());
        assertFalse(player.m_150110_().f_35936_);
    }

    @Test
    void fiveFixesCompleteTheFixQuest() {
        ServerPlayer player = TestHost.server().login("Fixer");
        ServerLevel level = (ServerLevel) player.m_9236_();
        ItemStack fixer = new ItemStack(ModItems.BUG_FIXER_ITEM.get());
        player.m_21008_(InteractionHand.MAIN_HAND, fixer);
        // The starting f_36078_ value is kept so that the last assertion measures only what the
        // completed quest added.
        int levels = player.f_36078_;
        for (int i = 0; i < 5; i++) {
            // A new creature is spawned for each use, and each use must add one to the quest's
            // progress.
            OverworldBugCreature mob = ModEntities.OVERWORLD_BUG_CREATURE.get().m_20615_(level);
            level.m_7967_(mob);
            fixer.m_41720_().m_6880_(fixer, player, mob, InteractionHand.MAIN_HAND);
        }
        PlayerQuests quests = PlayerQuests.get(player);
        assertEquals(5, quests.getProgress(Quest.FIX_BUGGED_MOBS));
        assertTrue(quests.isCompleted(Quest.FIX_BUGGED_MOBS));
        // 40 / 7 is integer division and gives 5, so exactly five levels are expected on top of
        // the starting value.
        assertEquals(levels + 40 / 7, player.f_36078_);
    }
}
