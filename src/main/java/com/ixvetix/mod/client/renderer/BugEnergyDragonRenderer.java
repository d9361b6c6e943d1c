/*
 * Renders the bug energy dragon with BugEnergyDragonModel, a shadow radius of 1.0 and one fixed
 * texture.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.client.ModClientSetup;
import com.ixvetix.mod.entity.BugEnergyDragon;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BugEnergyDragonRenderer extends MobRenderer<BugEnergyDragon, BugEnergyDragonModel> {

    public BugEnergyDragonRenderer(EntityRendererProvider.Context ctx) {
        // The layer key must be the one ModClientSetup registers createBodyLayer under, or no mesh
        // matches.
        super(ctx, new BugEnergyDragonModel(ctx.m_174023_(ModClientSetup.BUG_ENERGY_DRAGON_LAYER)), 1.0f);
    }

    @Override
    public ResourceLocation m_5478_(BugEnergyDragon entity) {
        // Every dragon gets this same texture, built fresh on each call.
        return new ResourceLocation("ixvetix", "textures/entity/bug_energy_dragon.png");
    }
}
