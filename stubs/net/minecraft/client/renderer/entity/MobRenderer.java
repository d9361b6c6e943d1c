// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_;

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.f_115290_ = model;
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        poseStack.rotate(0, (float) Math.toRadians(180.0F - entityYaw), 0);
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(0.0, -1.501, 0.0);
        // Limb swing and head yaw are 0 here; Minecraft derives both from the entity.
        f_115290_.m_6973_(entity, 0.0F, 0.0F, entity.f_19797_ + partialTicks, 0.0F, entity.m_146909_());
        VertexConsumer consumer = buffer.m_6299_(f_115290_.m_103119_(m_5478_(entity)));
        // Overlay is fixed here; Minecraft tints it red when the entity is hurt.
        f_115290_.m_7695_(poseStack, consumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
