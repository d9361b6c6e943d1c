package com.ixvetix.mod.client;

import com.ixvetix.mod.gui.SkillTreeScreen;
import com.ixvetix.mod.skills.PlayerSkills;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-Only-Helfer, der den {@link SkillTreeScreen} öffnet.
 */
@OnlyIn(Dist.CLIENT)
public final class SkillBookClient {

    private SkillBookClient() {
    }

    public static void openScreen() {
        // Builds a fresh SkillTreeScreen on every call, so no state carries over between openings.
        Minecraft.m_91087_().m_91152_(new SkillTreeScreen());
    }

    /** Keeps the skills the server sent in the client player's data, where the skill tree reads them. */
    public static void syncSkills(CompoundTag tag) {
        PlayerSkills skills = new PlayerSkills();
        skills.load(tag);
        PlayerSkills.save(Minecraft.m_91087_().f_91074_, skills);
    }
}
