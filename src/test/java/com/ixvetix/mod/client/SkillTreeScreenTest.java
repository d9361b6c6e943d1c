/*
 * Exercises the skill tree screen that opens when the skill book is used. It checks the rows of
 * buttons, their layout inside a centred panel, that pressing a row changes nothing, and where the
 * learned state shown in each row comes from. The open helper resets the host, uses the book from
 * the main hand and returns the button labels in order. Each test writes the skills it needs onto
 * the shared client player and saves an empty set again at its end, so later tests start clean.
 */
package com.ixvetix.mod.client;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.gui.SkillTreeScreen;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.skills.PlayerSkills;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class SkillTreeScreenTest {

    private final Minecraft mc = Minecraft.m_91087_();

    /**
     * Returns the text of each child of the opened screen, in order, such as "Glitch Dash - Not
     * learned". The test fails here if the book did not open a SkillTreeScreen.
     */
    private List<String> open(LocalPlayer user) {
        TestHost.load();
        mc.m_91152_(null);
        user.m_20260_(false);
        user.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SKILL_BOOK.get()));
        ModItems.SKILL_BOOK.get().m_7203_(mc.f_91073_, user, InteractionHand.MAIN_HAND);
        assertInstanceOf(SkillTreeScreen.class, mc.f_91080_);
        return mc.f_91080_.m_6702_().stream().map(b -> b.m_6035_().getString()).toList();
    }

    @Test
    void showsOneReadOnlyRowPerSkillInCentredPanel() {
        LocalPlayer player = mc.f_91074_;
        PlayerSkills skills = new PlayerSkills();
        skills.learnSkill("time_freeze");
        PlayerSkills.save(player, skills);
        // There are always three rows in a fixed order, one per skill, no matter which skill was
        // learned.
        assertEquals(List.of("Glitch Dash - Not learned", "Time Freeze - Learned",
                "Matrix Absorb - Not learned"), open(player));

        Screen screen = mc.f_91080_;
        assertFalse(screen.m_7043_());
        // The panel is 200 by 130 and centred on the screen. For example, a 400 by 300 screen puts
        // its corner at (100, 85), and every button must lie fully inside that box.
        int px = (screen.f_96543_ - 200) / 2;
        int py = (screen.f_96544_ - 130) / 2;
        List<Button> buttons = screen.m_6702_();
        for (int i = 0; i < buttons.size(); i++) {
            Button b = buttons.get(i);
            // Rows are spaced 25 pixels apart, starting from the first button's y.
            assertEquals(buttons.get(0).m_252907_() + 25 * i, b.m_252907_());
            assertTrue(b.m_252754_() >= px && b.m_252754_() + b.m_5711_() <= px + 200);
            assertTrue(b.m_252907_() >= py && b.m_252907_() + b.m_93694_() <= py + 130);
            // Pressing each row must neither replace the screen nor change the learned set. The
            // two assertions after the loop check both.
            b.m_5691_();
        }
        assertSame(screen, mc.f_91080_);
        assertEquals(List.of("time_freeze"), List.copyOf(PlayerSkills.get(player).getLearned()));

        GuiGraphics g = new GuiGraphics();
        screen.m_88315_(g, 0, 0, 0);
        // orElseThrow fails the test if no "Skill Tree" text was drawn. The title must be drawn
        // centred on the screen's horizontal midpoint.
        GuiGraphics.DrawnText title = g.texts.stream()
                .filter(t -> t.text().equals("Skill Tree")).findFirst().orElseThrow();
        assertTrue(title.centered());
        assertEquals(screen.f_96543_ / 2, title.x());
        // Resets the shared client player's skills so that later tests start with nothing learned.
        PlayerSkills.save(player, new PlayerSkills());
    }

    @Test
    void skillsLearnedOnTheServerOrSavedBeforeLoginShowOnTheClientsTree() {
        TestHost.load();
        PlayerSkills.save(mc.f_91074_, new PlayerSkills());
        // A separate server player, P, learns Glitch Dash from the scroll. The client tree is then
        // expected to show Glitch Dash as learned, so the tree reflects skills learned on the
        // server side.
        ServerPlayer p = TestHost.server().login("P");
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SKILL_SCROLL_GLITCH_DASH.get()));
        ModItems.SKILL_SCROLL_GLITCH_DASH.get().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
        assertEquals(List.of("Glitch Dash - Learned", "Time Freeze - Not learned",
                "Matrix Absorb - Not learned"), open(mc.f_91074_));

        PlayerSkills saved = new PlayerSkills();
        saved.learnSkill("matrix_absorb");
        // The skills are nested under a ForgeData tag in the login data. After Q logs in, the tree
        // must show only Matrix Absorb as learned; Glitch Dash, learned by P, is no longer shown.
        CompoundTag data = new CompoundTag();
        data.m_128365_("ForgeData", saved.save(new CompoundTag()));
        TestHost.server().login("Q", data);
        assertEquals(List.of("Glitch Dash - Not learned", "Time Freeze - Not learned",
                "Matrix Absorb - Learned"), open(mc.f_91074_));
        PlayerSkills.save(mc.f_91074_, new PlayerSkills());
    }

    @Test
    void withoutClientPlayerNothingShowsLearned() {
        LocalPlayer player = mc.f_91074_;
        PlayerSkills skills = PlayerSkills.get(player);
        skills.learnSkill("glitch_dash");
        PlayerSkills.save(player, skills);
        // With the client player field cleared, every row must read Not learned, even though the
        // player passed to open has Glitch Dash saved. The finally block restores the player and
        // clears its skills even if the assertion fails.
        mc.f_91074_ = null;
        try {
            assertEquals(List.of("Glitch Dash - Not learned", "Time Freeze - Not learned",
                    "Matrix Absorb - Not learned"), open(player));
        } finally {
            mc.f_91074_ = player;
            PlayerSkills.save(player, new PlayerSkills());
        }
    }
}
