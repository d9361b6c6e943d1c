/*
 * Draws each beam projectile as one textured cube. The constructor builds and bakes the cube once.
 * m_7392_ then lifts it by half the entity's height, scales it, and draws it with the texture each
 * subclass returns from m_5478_.
 */
package com.ixvetix.mod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;

/**
 * Simple flying-projectile renderer shared between the beam entities. Renders a small
 * axis-aligned cube at the projectile's current position, centred on its bounding box height.
 */
public abstract class BeamProjectileRenderer<T extends AbstractHurtingProjectile> extends EntityRenderer<T> {

    /**
     * Baked once per renderer and reused for every projectile it draws.
     */
    private final ModelPart cube;

    protected BeamProjectileRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        MeshDefinition mesh = new MeshDefinition();
        // A single box of size 0.5 spanning -0.25 to 0.25 on each axis, so its centre sits at the
        // part's origin.
        mesh.m_171576_().m_171599_("cube",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-0.25f, -0.25f, -0.25f, 0.5f, 0.5f, 0.5f),
                PartPose.f_171404_);
        // The child name must match the "cube" name given above.
        this.cube = LayerDefinition.m_171565_(mesh, 8, 8).m_171564_().m_171324_("cube");
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.m_85836_();
        // For example, if m_20206_ returns 1.0, the cube is raised by 0.5.
        poseStack.m_85837_(0, entity.m_20206_() / 2f, 0);
        // Turns the 0.5 box into one with an edge of 0.6.
        poseStack.m_85841_(1.2f, 1.2f, 1.2f);

        // The texture comes from m_5478_, which this abstract class does not define, so each
        // subclass chooses it.
        VertexConsumer vc = buffer.m_6299_(RenderType.m_110458_(m_5478_(entity)));
        cube.m_104306_(poseStack, vc, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);

        // Pairs with the m_85836_ call above. Without it, the translate and scale would carry over
        // into whatever poseStack draws next.
        poseStack.m_85849_();
    }
}
