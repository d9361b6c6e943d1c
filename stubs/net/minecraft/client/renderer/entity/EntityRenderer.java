// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws one kind of entity with its texture. The base draws nothing itself. */
public abstract class EntityRenderer<T extends Entity> {
    /** Full-bright packed light, used by {@link #renderRecorded}. Stand-in extra. */
    public static final int FULL_BRIGHT = 0xF000F0;

    /** shadowRadius */
    protected float f_114477_;
    /** shadowStrength */
    protected float f_114478_ = 1.0F;

    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    /** getTextureLocation */
    public abstract ResourceLocation m_5478_(T entity);

    /** render: the base draws nothing (no name tags here). */
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight) {
    }

    /** The shadow radius given at construction. Stand-in extra. */
    public float shadowRadius() {
        return f_114477_;
    }

    /**
     * Host render call: renders the entity with a fresh pose stack at full brightness into a
     * recorder and returns it (texture and cubes drawn). Stand-in extra.
     */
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
