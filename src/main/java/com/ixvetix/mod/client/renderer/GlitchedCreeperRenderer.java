package com.ixvetix.mod.client.renderer;

import net.minecraft.client.renderer.entity.CreeperRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

/**
 * Reuses the stock creeper renderer and model, so only the texture differs; it comes from the
 * ixvetix namespace.
 */
public class GlitchedCreeperRenderer extends CreeperRenderer {

    public GlitchedCreeperRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Creeper entity) {
        return new ResourceLocation("ixvetix", "textures/entity/glitched_creeper.png");
    }
}
