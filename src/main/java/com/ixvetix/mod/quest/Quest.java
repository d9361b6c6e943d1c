/*
 * Fixed set of quests, each with an id, a target count and an XP reward value. PlayerQuests stores
 * state under the id, and the title and description translation keys are built from it.
 */
package com.ixvetix.mod.quest;

public enum Quest {
   SLAY_BUG_CREATURES("slay_bug_creatures", 10, 60),
   FIX_BUGGED_MOBS("fix_bugged_mobs", 5, 40),
   DEFEAT_BOSSES("defeat_bosses", 3, 120);

   private final String id;
   private final int target;
   private final int rewardXp;

   private Quest(String id, int target, int rewardXp) {
      this.id = id;
      this.target = target;
      this.rewardXp = rewardXp;
   }

   public String getId() {
      return this.id;
   }

   public int getTarget() {
      return this.target;
   }

   public int getRewardXp() {
      return this.rewardXp;
   }

   public String getTitleKey() {
      // For example, "quest.ixvetix.slay_bug_creatures.title".
      return "quest.ixvetix." + this.id + ".title";
   }

   public String getDescKey() {
      return "quest.ixvetix." + this.id + ".desc";
   }

   /**
    * Linear scan over all quests; it returns null for an unknown id, so callers must check the
    * result.
    */
   public static Quest byId(String id) {
      for(Quest quest : values()) {
         if (quest.id.equals(id)) {
            return quest;
         }
      }

      return null;
   }
}
