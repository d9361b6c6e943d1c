// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public static final int FULL_BRIGHT = 0xF000F0;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Empty here; Minecraft's base render draws the name tag when the entity should show one.
     */
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
    }

    @SuppressWarnings("unchecked")
    public MultiBufferSource.Recorder renderRecorded(Entity entity, float partialTicks) {
        MultiBufferSource.Recorder recorder = new MultiBufferSource.Recorder();
        PoseStack poseStack = new PoseStack();
        m_7392_((T) entity, entity.m_146908_(), partialTicks, poseStack, recorder, FULL_BRIGHT);
        if (poseStack.depth() != 1) {
            throw new IllegalStateException("Pose stack left unbalanced: depth " + poseStack.depth());
        }
        return recorder;
    }
}
