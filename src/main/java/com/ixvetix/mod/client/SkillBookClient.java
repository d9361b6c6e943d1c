package com.ixvetix.mod.client;

import com.ixvetix.mod.gui.SkillTreeScreen;

import net.minecraft.client.Minecraft;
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
}
