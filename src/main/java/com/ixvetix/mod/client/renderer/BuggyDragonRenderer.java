/*
 * Reuses the vanilla ender dragon renderer for the buggy dragon and overrides only its texture.
 */
package com.ixvetix.mod.client.renderer;

import net.minecraft.client.renderer.entity.EnderDragonRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

public class BuggyDragonRenderer extends EnderDragonRenderer {

    public BuggyDragonRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public ResourceLocation m_5478_(EnderDragon entity) {
        // The parameter type comes from EnderDragonRenderer, and every dragon drawn by this
        // renderer gets the buggy texture.
        return new ResourceLocation("ixvetix", "textures/entity/buggy_dragon.png");
    }
}
