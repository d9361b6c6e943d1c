/*
 * Tracks each player's quest progress and completion in two maps keyed by quest id, and
 * round-trips them through the player's persistent data. get builds a new instance from that data.
 * addProgress changes the maps and writes them straight back with the static save, and load
 * rebuilds both maps from the stored lists. save overwrites the whole stored block, so if two
 * instances are obtained separately and both are changed, the last save wins.
 */
package com.ixvetix.mod.quest;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/**
 * Quest state for one player, persisted in the player's persistent data under "IxveTixQuests".
 * Quests are keyed by their id string.
 */
public class PlayerQuests {
   private static final String TAG_KEY = "IxveTixQuests";
   /**
    * addProgress caps progress at the quest target, so values set through it never exceed that
    * target.
    */
   private final Map<String, Integer> progress = new HashMap<>();
   /**
    * Only true values are ever put here, and save writes just those ids, so a missing id means not
    * completed.
    */
   private final Map<String, Boolean> completed = new HashMap<>();

   public int getProgress(Quest quest) {
      return this.progress.getOrDefault(quest.getId(), 0);
   }

   public boolean isCompleted(Quest quest) {
      return this.completed.getOrDefault(quest.getId(), false);
   }

   public void addProgress(Player player, Quest quest, int amount) {
      // Once a quest is completed the call does nothing, and nothing is saved. Example: with
      // target 10, stored 8 and amount 5, min(10, 13) = 10, which marks the quest completed.
      if (!this.isCompleted(quest)) {
         int newProgress = Math.min(quest.getTarget(), this.getProgress(quest) + amount);
         this.progress.put(quest.getId(), newProgress);
         if (newProgress >= quest.getTarget()) {
            this.completed.put(quest.getId(), true);
            // Integer division truncates: a reward of 60 passes 8, 40 passes 5 and 120 passes 17.
            player.m_6749_(quest.getRewardXp() / 7);
            player.m_5661_(Component.m_237110_("message.ixvetix.quest_complete", Component.m_237115_(quest.getTitleKey())), true);
         }

         save(player, this);
      }
   }

   /**
    * Replaces the whole "IxveTixQuests" block, so entries not held in these maps are dropped.
    */
   public CompoundTag save(CompoundTag tag) {
      CompoundTag data = new CompoundTag();
      ListTag progressList = new ListTag();
      for(Entry<String, Integer> entry : this.progress.entrySet()) {
         CompoundTag entryTag = new CompoundTag();
         entryTag.m_128359_("id", entry.getKey());
         entryTag.m_128405_("progress", entry.getValue());
         progressList.add(entryTag);
      }

      ListTag completedList = new ListTag();
      for(Entry<String, Boolean> entry : this.completed.entrySet()) {
         if (entry.getValue()) {
            CompoundTag entryTag = new CompoundTag();
            entryTag.m_128359_("id", entry.getKey());
            completedList.add(entryTag);
         }
      }

      data.m_128365_("progress", progressList);
      data.m_128365_("completed", completedList);
      tag.m_128365_(TAG_KEY, data);
      return tag;
   }

   public void load(CompoundTag tag) {
      // Clearing first means a tag without the block leaves both maps empty rather than keeping
      // earlier state.
      this.progress.clear();
      this.completed.clear();
      if (tag.m_128441_(TAG_KEY)) {
         CompoundTag data = tag.m_128469_(TAG_KEY);
         ListTag progressList = data.m_128437_("progress", 10);

         for(int i = 0; i < progressList.size(); ++i) {
            CompoundTag entryTag = progressList.m_128728_(i);
            this.progress.put(entryTag.m_128461_("id"), entryTag.m_128451_("progress"));
         }

         ListTag completedList = data.m_128437_("completed", 10);

         for(int i = 0; i < completedList.size(); ++i) {
            CompoundTag entryTag = completedList.m_128728_(i);
            this.completed.put(entryTag.m_128461_("id"), true);
         }

      }
   }

   public static PlayerQuests get(Player player) {
      CompoundTag tag = player.getPersistentData();
      if (tag.m_128441_(TAG_KEY)) {
         PlayerQuests quests = new PlayerQuests();
         quests.load(tag);
         return quests;
      } else {
         return new PlayerQuests();
      }
   }

   public static void save(Player player, PlayerQuests quests) {
      quests.save(player.getPersistentData());
   }
}
