/*
 * Draws NetherBugTitan with a NetherBugTitanModel baked from the layer registered as
 * ModClientSetup.NETHER_BUG_TITAN_LAYER, plus a fixed ixvetix texture.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.client.ModClientSetup;
import com.ixvetix.mod.entity.boss.NetherBugTitan;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class NetherBugTitanRenderer extends MobRenderer<NetherBugTitan, NetherBugTitanModel> {
    public NetherBugTitanRenderer(EntityRendererProvider.Context context) {
        // The model is baked once for each renderer built; 1.5f is the shadow radius handed to
        // MobRenderer.
        super(context, new NetherBugTitanModel(context.m_174023_(ModClientSetup.NETHER_BUG_TITAN_LAYER)), 1.5f);
    }

    @Override
    public ResourceLocation m_5478_(NetherBugTitan entity) {
        return new ResourceLocation("ixvetix", "textures/entity/nether_bug_titan.png");
    }
}
