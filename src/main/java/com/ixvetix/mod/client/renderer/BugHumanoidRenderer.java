/*
 * Draws humanoid bug creatures with the vanilla humanoid model. The texture is fixed per renderer
 * instance, so one class can serve several entity types.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.BaseBugEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BugHumanoidRenderer extends MobRenderer<BaseBugEntity, HumanoidModel<BaseBugEntity>> {

    /**
     * Supplied by the factory in ModClientSetup. The overworld and nether creatures each pass
     * their own.
     */
    private final ResourceLocation texture;

    public BugHumanoidRenderer(EntityRendererProvider.Context ctx, ResourceLocation texture) {
        super(ctx, new HumanoidModel<>(ctx.m_174023_(ModelLayers.f_171223_)), 0.5f);
        this.texture = texture;
    }

    @Override
    public ResourceLocation m_5478_(BaseBugEntity entity) {
        // Ignores the entity, so every creature drawn by one instance uses the same texture.
        return texture;
    }
}
