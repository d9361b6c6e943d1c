/*
 * Gives the skill book two behaviours, chosen by the m_6144_ check. A plain use opens the skill
 * screen through SkillBookClient on the client side and returns the m_19090_ result on both sides.
 * A sneaking use is handled only on the server: it casts each learned skill through SkillEffects,
 * then puts the book on a single cooldown.
 */
package com.ixvetix.mod.skills;

import com.ixvetix.mod.client.SkillBookClient;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Use opens the skill tree on the client. Sneak-use on the server casts every learned skill, then
 * puts the book on cooldown for the longest cooldown among them.
 */
public class SkillBookItem extends Item {
    public SkillBookItem() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!player.m_6144_()) {
            if (level.f_46443_) {
                SkillBookClient.openScreen();
            }
            return InteractionResultHolder.m_19090_(stack);
        }
        // A sneaking use on the client returns at once, so the skills are cast only by the
        // server's run of this method.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }

        PlayerSkills skills = PlayerSkills.get(player);
        // Returns m_19100_ before any skill fires when the book is still on cooldown or nothing is
        // learned. Without this check an empty learned set would fall through and set a cooldown
        // of 0.
        if (player.m_36335_().m_41519_(this) || skills.getLearned().isEmpty()) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // Starts at 0 and keeps the maximum, so the book waits for the slowest skill cast. Learned
        // skills with cooldowns 40 and 100 give 100.
        int cooldown = 0;
        // Iterates Skill.values() rather than the learned set, so skills fire in enum order and
        // unknown learned ids are ignored.
        for (Skill skill : Skill.values()) {
            if (skills.hasSkill(skill.getId())) {
                SkillEffects.activate(player, skill);
                cooldown = Math.max(cooldown, skill.getCooldown());
            }
        }
        player.m_36335_().m_41524_(this, cooldown);
        return InteractionResultHolder.m_19090_(stack);
    }
}
