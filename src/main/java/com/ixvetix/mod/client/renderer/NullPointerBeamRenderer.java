package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.NullPointerBeamProjectile;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Shares the beam drawing in BeamProjectileRenderer. Only the texture path under ixvetix
 * projectiles differs for each beam type.
 */
public class NullPointerBeamRenderer extends BeamProjectileRenderer<NullPointerBeamProjectile> {
    public NullPointerBeamRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(NullPointerBeamProjectile entity) {
        return new ResourceLocation("ixvetix", "textures/entity/projectiles/null_pointer_beam.png");
    }
}
