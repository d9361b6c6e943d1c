/*
 * Draws the bug mite with the vanilla SilverfishModel and the mod's own texture.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.BugMite;

import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BugMiteRenderer extends MobRenderer<BugMite, SilverfishModel<BugMite>> {

    public BugMiteRenderer(EntityRendererProvider.Context ctx) {
        // A shadow radius of 0.15, the smallest among the renderers here.
        super(ctx, new SilverfishModel<>(ctx.m_174023_(ModelLayers.f_171235_)), 0.15f);
    }

    @Override
    public ResourceLocation m_5478_(BugMite entity) {
        // Every mite gets this one texture, built fresh on each call.
        return new ResourceLocation("ixvetix", "textures/entity/bug_mite.png");
    }
}
