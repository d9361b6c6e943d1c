/*
 * Item whose use prints a guide and the player's quest list in chat. m_7203_ does this only when
 * level.f_46443_ is false and the player is a ServerPlayer, and it returns the held stack either
 * way. showGuide reads a fresh PlayerQuests snapshot and never saves it, so opening the book does
 * not change stored progress.
 */
package com.ixvetix.mod.quest;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class QuestBookItem extends Item {
   public QuestBookItem() {
      super(new Properties().m_41487_(1));
   }

   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
      // When this flag is set the method returns at once, so the guide is sent only from the other
      // branch.
      if (level.f_46443_) {
         return InteractionResultHolder.m_19090_(player.m_21120_(hand));
      } else {
         if (player instanceof ServerPlayer serverPlayer) {
            showGuide(serverPlayer);
         }

         return InteractionResultHolder.m_19090_(player.m_21120_(hand));
      }
   }

   public static void showGuide(ServerPlayer player) {
      player.m_5661_(Component.m_237115_("gui.ixvetix.quest_book.title").m_130940_(ChatFormatting.GOLD), false);
      player.m_5661_(Component.m_237115_("guide.ixvetix.overview").m_130940_(ChatFormatting.YELLOW), false);
      // An empty literal gives a blank spacer line between the guide sections.
      player.m_5661_(Component.m_237113_(""), false);
      player.m_5661_(Component.m_237115_("guide.ixvetix.nether_header").m_130940_(ChatFormatting.AQUA), false);
      player.m_5661_(guideStep("guide.ixvetix.nether_step1"), false);
      player.m_5661_(guideStep("guide.ixvetix.nether_step2"), false);
      player.m_5661_(guideStep("guide.ixvetix.nether_step3"), false);
      player.m_5661_(Component.m_237113_(""), false);
      player.m_5661_(Component.m_237115_("guide.ixvetix.end_header").m_130940_(ChatFormatting.AQUA), false);
      player.m_5661_(guideStep("guide.ixvetix.end_step1"), false);
      player.m_5661_(guideStep("guide.ixvetix.end_step2"), false);
      player.m_5661_(guideStep("guide.ixvetix.end_step3"), false);
      player.m_5661_(Component.m_237113_(""), false);
      PlayerQuests quests = PlayerQuests.get(player);
      player.m_5661_(Component.m_237115_("gui.ixvetix.quest_book.quests").m_130940_(ChatFormatting.GOLD), false);
      // Quests are listed in enum declaration order, green when completed and white otherwise, for
      // example " • <title> - 3/10". Progress is capped at the target, so a finished quest shows
      // 10/10.
      for(Quest quest : Quest.values()) {
         int progress = quests.getProgress(quest);
         ChatFormatting color = quests.isCompleted(quest) ? ChatFormatting.GREEN : ChatFormatting.WHITE;
         player.m_5661_(Component.m_237113_(" • ").m_130940_(ChatFormatting.DARK_GRAY).m_7220_(Component.m_237115_(quest.getTitleKey()).m_130940_(color)).m_7220_(Component.m_237113_(" - ").m_130940_(ChatFormatting.GRAY)).m_7220_(Component.m_237113_(progress + "/" + quest.getTarget()).m_130940_(color)), false);
      }

   }

   /**
    * Puts two spaces before the translated step so each step appears indented under its header.
    */
   private static Component guideStep(String key) {
      return Component.m_237113_("  ").m_7220_(Component.m_237115_(key).m_130940_(ChatFormatting.WHITE));
   }

   /**
    * Adds the same gold tooltip line whatever the stack, level or flag.
    */
   public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
      tooltip.add(Component.m_237115_("tooltip.ixvetix.quest_book").m_130940_(ChatFormatting.GOLD));
   }
}
