/*
 * Draws the code corrupter boss with the vanilla humanoid model, a 0.5 shadow radius and its own
 * texture.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.boss.CodeCorrupter;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CodeCorrupterRenderer extends MobRenderer<CodeCorrupter, HumanoidModel<CodeCorrupter>> {

    public CodeCorrupterRenderer(EntityRendererProvider.Context ctx) {
        // The humanoid layer f_171223_, shared with BugHumanoidRenderer and GlitchMotherRenderer.
        super(ctx, new HumanoidModel<>(ctx.m_174023_(ModelLayers.f_171223_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CodeCorrupter entity) {
        // One texture for every code corrupter, built fresh on each call.
        return new ResourceLocation("ixvetix", "textures/entity/code_corrupter.png");
    }
}
