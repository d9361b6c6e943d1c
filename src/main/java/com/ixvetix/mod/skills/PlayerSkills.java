/*
 * Keeps a player's learned skill ids as a string set and round-trips them through one compound tag
 * under the IxveTixSkills key. get builds a new instance from the player's tag on each call, so a
 * change lasts only once that instance is passed to save.
 */
package com.ixvetix.mod.skills;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class PlayerSkills {
    private static final String TAG_KEY = "IxveTixSkills";

    private final Set<String> learned = new HashSet<>();

    public Set<String> getLearned() {
        return learned;
    }

    public boolean hasSkill(String id) {
        return learned.contains(id);
    }

    public void learnSkill(String id) {
        learned.add(id);
    }

    /**
     * Ids go under skill_0, skill_1, … in set iteration order, then count holds how many were
     * written; load reads back keys 0 through count−1.
     */
    public CompoundTag save(CompoundTag tag) {
        CompoundTag data = new CompoundTag();
        int i = 0;
        for (String id : learned) {
            data.m_128359_("skill_" + i, id);
            i++;
        }
        data.m_128405_("count", i);
        tag.m_128365_(TAG_KEY, data);
        return tag;
    }

    public void load(CompoundTag tag) {
        // Clearing first means a tag without the key yields an empty set rather than keeping
        // earlier ids.
        learned.clear();
        if (tag.m_128441_(TAG_KEY)) {
            CompoundTag data = tag.m_128469_(TAG_KEY);
            int count = data.m_128451_("count");
            for (int i = 0; i < count; i++) {
                learned.add(data.m_128461_("skill_" + i));
            }
        }
    }

    public static PlayerSkills get(Player player) {
        // Skills are kept in the player's persistent data tag.
        CompoundTag tag = player.getPersistentData();
        if (tag.m_128441_(TAG_KEY)) {
            PlayerSkills skills = new PlayerSkills();
            skills.load(tag);
            return skills;
        }
        return new PlayerSkills();
    }

    public static void save(Player player, PlayerSkills skills) {
        skills.save(player.getPersistentData());
    }
}
