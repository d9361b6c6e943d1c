/*
 * Game-bus handlers that keep players in the Bugland dimension and drive quest progress, rewards
 * and full-armour-set perks. Deaths caused by a ServerPlayer add quest progress, and with
 * DEBUG_SCYTHE as the m_21205_ stack they also drop extra loot. Each player tick checks the Bug
 * Master set to grant or revoke flight and to remove two effects, and falls are cancelled for
 * players wearing it. Login, respawn and dimension-change handlers move any player found in
 * Level.f_46428_ to Bugland's spawn. Travel into the keys f_46428_, f_46429_ and f_46430_ is
 * cancelled outright. Login also gives a one-time quest book and guide, tracked by a
 * persistent-data flag, and sends a skill sync.
 */
package com.ixvetix.mod.event;

import com.ixvetix.mod.entity.IBugMob;
import com.ixvetix.mod.entity.boss.CodeCorrupter;
import com.ixvetix.mod.entity.boss.GlitchMother;
import com.ixvetix.mod.entity.boss.NetherBugTitan;
import com.ixvetix.mod.quest.PlayerQuests;
import com.ixvetix.mod.quest.Quest;
import com.ixvetix.mod.quest.QuestBookItem;
import com.ixvetix.mod.skills.SkillSyncMessage;
import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;
import com.ixvetix.mod.world.dimension.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ixvetix")
public class ModForgeEvents {

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Deaths in a level that is not a ServerLevel are ignored.
        if (!(event.getEntity().m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Only a killer whose m_7639_ is a ServerPlayer gets credit; deaths from other causes add
        // no progress.
        if (!(event.getSource().m_7639_() instanceof ServerPlayer player)) {
            return;
        }

        LivingEntity killed = event.getEntity();
        PlayerQuests quests = PlayerQuests.get(player);

        // A boss that also implements IBugMob, such as NetherBugTitan, counts toward both quests.
        if (killed instanceof IBugMob) {
            quests.addProgress(player, Quest.SLAY_BUG_CREATURES, 1);
        }
        if (killed instanceof GlitchMother || killed instanceof NetherBugTitan || killed instanceof CodeCorrupter) {
            quests.addProgress(player, Quest.DEFEAT_BOSSES, 1);
        }

        if (killed instanceof IBugMob && player.m_21205_().m_150930_(ModItems.DEBUG_SCYTHE.get())) {
            serverLevel.m_5594_(null, killed.m_20183_(), ModSounds.GLITCH_DEATH.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
            serverLevel.m_8767_(ModParticles.GLITCH.get(), killed.m_20185_(), killed.m_20186_(), killed.m_20189_(), 40, 1.0, 1.0, 1.0, 0.08);
            // The orb value is 8 to 15, because m_188503_(8) gives 0 to 7, and the ingot stack
            // holds 1 or 2.
            serverLevel.m_7967_(new ExperienceOrb(serverLevel, killed.m_20185_(), killed.m_20186_(), killed.m_20189_(), 8 + serverLevel.f_46441_.m_188503_(8)));
            serverLevel.m_7967_(new ItemEntity(serverLevel, killed.m_20185_(), killed.m_20186_() + 0.5, killed.m_20189_(), new ItemStack(ModItems.BUG_INGOT.get(), 1 + serverLevel.f_46441_.m_188503_(2))));
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(LivingEvent.LivingTickEvent event) {
        // LivingTickEvent fires for every living entity, so anything that is not a ServerPlayer
        // returns at once.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        boolean hasFullSet = isWearingFullBugMaster(player);
        boolean inBugland = player.m_9236_().m_46472_().equals(ModDimensions.BUGLAND_LEVEL);

        // Flight is granted only inside Bugland with the full set, and revoked as soon as that no
        // longer holds, unless the player is in creative or spectator mode.
        if (inBugland && hasFullSet) {
            // The flag is written and m_6885_ is called only when the value actually changes, not
            // on every tick.
            if (!player.m_150110_().f_35936_) {
                player.m_150110_().f_35936_ = true;
                player.m_6885_();
            }
        } else if (!player.m_7500_() && !player.m_5833_() && player.m_150110_().f_35936_) {
            player.m_150110_().f_35936_ = false;
            player.m_150110_().f_35935_ = false;
            player.m_6885_();
        }

        // Runs every tick the set is worn, in any dimension, and removes both effects again each
        // time.
        if (hasFullSet) {
            player.m_21195_(ModEffects.TIME_FREEZE.get());
            player.m_21195_(ModEffects.HOTBAR_LOCK.get());
        }
    }

    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        // Cancelling the event drops the fall completely for full-set wearers; other entities fall
        // normally.
        if (event.getEntity() instanceof ServerPlayer player && isWearingFullBugMaster(player)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        // A player logging in while in f_46428_ is moved first, and the welcome message follows.
        if (player.m_9236_().m_46472_().equals(Level.f_46428_)) {
            teleportToBugland(player);
            player.m_5661_(Component.m_237115_("message.ixvetix.welcome_bugland"), false);
        }
        // Give the Quest Book + show the guide once, the first time a player ever joins.
        if (!player.getPersistentData().m_128471_("IxveTixGuideShown")) {
            // The flag is set before the book is offered, so when m_36356_ returns false the
            // message is skipped and the book is not tried again on a later login.
            player.getPersistentData().m_128379_("IxveTixGuideShown", true);
            if (player.m_36356_(new ItemStack(ModItems.QUEST_BOOK.get()))) {
                player.m_5661_(Component.m_237115_("message.ixvetix.received_quest_book"), false);
            }
            QuestBookItem.showGuide(player);
        }
        // Sent on every login, not only the first.
        SkillSyncMessage.send(player);
    }

    @SubscribeEvent
    public static void onTravelToDimension(EntityTravelToDimensionEvent event) {
        ResourceKey<Level> to = event.getDimension();
        // Only ServerPlayer travel is cancelled, and the message goes to the action bar (true);
        // other entities may still cross.
        boolean vanillaLocked = to.equals(Level.f_46428_) || to.equals(Level.f_46429_) || to.equals(Level.f_46430_);
        if (vanillaLocked && event.getEntity() instanceof ServerPlayer player) {
            event.setCanceled(true);
            player.m_5661_(Component.m_237115_("message.ixvetix.vanilla_locked"), true);
        }
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // Catches any dimension change that still lands in f_46428_ and moves the player on to
        // Bugland.
        if (event.getEntity() instanceof ServerPlayer player && event.getTo().equals(Level.f_46428_)) {
            teleportToBugland(player);
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && player.m_9236_().m_46472_().equals(Level.f_46428_)) {
            teleportToBugland(player);
        }
    }

    private static void teleportToBugland(ServerPlayer player) {
        // If the Bugland level cannot be found, the player stays where they are.
        ServerLevel bugland = player.f_8924_.m_129880_(ModDimensions.BUGLAND_LEVEL);
        if (bugland == null) {
            return;
        }
        BlockPos spawn = bugland.m_220360_();
        // m_9158_ is given Bugland and the spawn position before m_8999_ moves the player to the
        // block centre (x+0.5, z+0.5), keeping the current rotation values.
        player.m_9158_(ModDimensions.BUGLAND_LEVEL, spawn, 0.0F, true, false);
        player.m_8999_(bugland, spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
    }

    /**
     * All four slots must match, and the check stops at the first slot that does not.
     */
    private static boolean isWearingFullBugMaster(Player player) {
        Item helmet = ModItems.BUG_MASTER_HELMET.get();
        Item chestplate = ModItems.BUG_MASTER_CHESTPLATE.get();
        Item leggings = ModItems.BUG_MASTER_LEGGINGS.get();
        Item boots = ModItems.BUG_MASTER_BOOTS.get();

        return player.m_6844_(EquipmentSlot.HEAD).m_150930_(helmet)
                && player.m_6844_(EquipmentSlot.CHEST).m_150930_(chestplate)
                && player.m_6844_(EquipmentSlot.LEGS).m_150930_(leggings)
                && player.m_6844_(EquipmentSlot.FEET).m_150930_(boots);
    }

}
