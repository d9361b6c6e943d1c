/*
 * Renders StaticBeamProjectile through the shared BeamProjectileRenderer drawing, supplying only
 * its own texture.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.StaticBeamProjectile;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class StaticBeamRenderer extends BeamProjectileRenderer<StaticBeamProjectile> {
    public StaticBeamRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(StaticBeamProjectile entity) {
        // The path resolves under the ixvetix namespace, next to the other beam textures in
        // textures/entity/projectiles.
        return new ResourceLocation("ixvetix", "textures/entity/projectiles/static_beam.png");
    }
}
