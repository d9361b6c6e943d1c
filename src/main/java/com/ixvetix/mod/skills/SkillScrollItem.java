/*
 * A single-skill scroll: using it on the server teaches the skill named by skillId, saves and
 * syncs it, announces it and uses up one scroll, while its tooltip shows the skill's name and
 * description keys.
 */
package com.ixvetix.mod.skills;

import com.ixvetix.mod.registry.ModSounds;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SkillScrollItem extends Item {
    private final String skillId;

    public SkillScrollItem(String skillId) {
        super(new Properties().m_41487_(1));
        this.skillId = skillId;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // An id with no matching Skill makes the scroll fail on both sides and adds no tooltip
        // lines.
        Skill skill = Skill.byId(skillId);
        if (skill == null) {
            return InteractionResultHolder.m_19100_(stack);
        }

        // The client reports success without touching skills; learning happens only in the server
        // call.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }

        PlayerSkills skills = PlayerSkills.get(player);

        if (skills.hasSkill(skill.getId())) {
            player.m_5661_(Component.m_237115_("message.ixvetix.skill_already").m_130940_(ChatFormatting.YELLOW), true);
            return InteractionResultHolder.m_19100_(stack);
        }

        skills.learnSkill(skill.getId());
        // Must follow learnSkill and come before the sync: get rebuilds from the player's tag, so
        // without save the new id would be gone on the next get.
        PlayerSkills.save(player, skills);
        if (player instanceof ServerPlayer serverPlayer) {
            SkillSyncMessage.send(serverPlayer);
        }

        player.m_5661_(Component.m_237110_("message.ixvetix.skill_learned", Component.m_237115_("skill.ixvetix." + skill.getId())).m_130940_(ChatFormatting.GREEN), true);

        // Dźwięk
        if (level instanceof ServerLevel server) {
            server.m_5594_(null, player.m_20183_(), ModSounds.BUG_FIX.get(), SoundSource.PLAYERS, 1.0F, 1.2F);
        }

        // Shrinks by one only after a new skill is learned; an already known skill leaves the
        // scroll intact.
        stack.m_41774_(1);
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        Skill skill = Skill.byId(skillId);
        if (skill != null) {
            tooltip.add(Component.m_237115_("skill.ixvetix." + skill.getId()).m_130940_(ChatFormatting.LIGHT_PURPLE));
            tooltip.add(Component.m_237115_(skill.getDescriptionKey()).m_130940_(ChatFormatting.GRAY));
        }
    }
}
