/*
 * Draws the glitch mother boss with the vanilla humanoid model and its own texture.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.boss.GlitchMother;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GlitchMotherRenderer extends MobRenderer<GlitchMother, HumanoidModel<GlitchMother>> {

    public GlitchMotherRenderer(EntityRendererProvider.Context ctx) {
        // A shadow radius of 0.6, a little wider than the 0.5 used by the other humanoid renderers
        // here.
        super(ctx, new HumanoidModel<>(ctx.m_174023_(ModelLayers.f_171223_)), 0.6f);
    }

    @Override
    public ResourceLocation m_5478_(GlitchMother entity) {
        // One texture for every glitch mother, built fresh on each call.
        return new ResourceLocation("ixvetix", "textures/entity/glitch_mother.png");
    }
}
