/*
 * Draws bugged villagers with the vanilla VillagerModel and the mod's texture.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.BuggedVillager;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BuggedVillagerRenderer extends MobRenderer<BuggedVillager, VillagerModel<BuggedVillager>> {

    public BuggedVillagerRenderer(EntityRendererProvider.Context ctx) {
        // Uses layer f_171210_. GlitchTraderRenderer builds the same model type from f_171212_
        // instead.
        super(ctx, new VillagerModel<>(ctx.m_174023_(ModelLayers.f_171210_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BuggedVillager entity) {
        // Every bugged villager gets this texture, built fresh on each call.
        return new ResourceLocation("ixvetix", "textures/entity/bugged_villager.png");
    }
}
