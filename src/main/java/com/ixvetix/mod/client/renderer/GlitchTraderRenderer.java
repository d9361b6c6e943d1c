/*
 * Draws the glitch trader with the vanilla VillagerModel and the mod's texture.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.GlitchTrader;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GlitchTraderRenderer extends MobRenderer<GlitchTrader, VillagerModel<GlitchTrader>> {

    public GlitchTraderRenderer(EntityRendererProvider.Context ctx) {
        // Baked from f_171212_, not the f_171210_ that BuggedVillagerRenderer uses.
        super(ctx, new VillagerModel<>(ctx.m_174023_(ModelLayers.f_171212_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GlitchTrader entity) {
        // Every glitch trader gets this texture, built fresh on each call.
        return new ResourceLocation("ixvetix", "textures/entity/glitch_trader.png");
    }
}
