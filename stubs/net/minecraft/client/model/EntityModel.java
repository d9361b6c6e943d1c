// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** A model posed from an entity each frame (m_6973_) and then drawn (m_7695_). */
public abstract class EntityModel<T extends Entity> {
    /** attackTime */
    public float f_102608_;
    /** riding */
    public boolean f_102609_;
    /** young */
    public boolean f_102610_;

    protected EntityModel() {
    }

    /** renderType: the entity render type for a texture. */
    public RenderType m_103119_(ResourceLocation texture) {
        return RenderType.m_110458_(texture);
    }

    /** setupAnim: angles in degrees for head yaw and pitch. */
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                 float netHeadYaw, float headPitch);

    /** renderToBuffer */
    public abstract void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                                 float red, float green, float blue, float alpha);
}
