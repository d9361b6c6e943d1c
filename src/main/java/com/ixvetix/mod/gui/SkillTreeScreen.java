/*
 * Shows a read-only list of skills, one full-width row per Skill value, each labelled with its
 * translated name and a green learned or gray not-learned marker read from the local player's
 * PlayerSkills. The rows sit inside a fixed 200 by 130 panel centred on the screen, and the title
 * is drawn above them each frame.
 */
package com.ixvetix.mod.gui;

import com.ixvetix.mod.skills.PlayerSkills;
import com.ixvetix.mod.skills.Skill;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

/** 技能树界面 */
public class SkillTreeScreen extends Screen {
    /**
     * Panel size used to centre the content; with the title at y+10 and rows from y+30 spaced 25
     * apart, a fourth row ends at y+125, inside HEIGHT.
     */
    private static final int WIDTH  = 200;
    private static final int HEIGHT = 130;

    public SkillTreeScreen() { super(Component.m_237115_("gui.ixvetix.skill_tree.title")); }

    @Override
    protected void m_7856_() {
        int x = (this.f_96543_ - WIDTH) / 2;
        int y = (this.f_96544_ - HEIGHT) / 2;
        int btnY = y + 30;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // With no local player a fresh PlayerSkills is queried instead, so building the rows never
        // dereferences a null player.
        var skills = player != null
                ? PlayerSkills.get(player)
                : new PlayerSkills();

        for (Skill skill : Skill.values()) {
            boolean has = skills.hasSkill(skill.getId());
            var label = Component.m_237115_("skill.ixvetix." + skill.getId())
                    .m_130946_(" - ")
                    .m_7220_(has
                            ? Component.m_237115_("gui.ixvetix.skill.learned").m_130940_(ChatFormatting.GREEN)
                            : Component.m_237115_("gui.ixvetix.skill.not_learned").m_130940_(ChatFormatting.GRAY));

            // The press handler does nothing, so the buttons only display status; each label is
            // computed when the widgets are built, not on every frame.
            m_142416_(Button.m_253074_(label, b -> { /* 只读显示 */ })
                    .m_252987_(x + 10, btnY, WIDTH - 20, 20)
                    .m_253136_());
            btnY += 25;
        }
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        // Recomputes the same centred origin as the setup method; only y is used, to place the
        // title row.
        int x = (this.f_96543_ - WIDTH) / 2;
        int y = (this.f_96544_ - HEIGHT) / 2;
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, y + 10, 0xAAFFAA);
        // The parent call runs after the title is drawn, so the rows are painted on top of the
        // background and title.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() { return false; }
}
