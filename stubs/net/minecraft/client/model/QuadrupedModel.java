// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class QuadrupedModel<T extends Entity> extends EntityModel<T> {
    public final ModelPart f_103492_;
    public final ModelPart f_170852_;
    public final ModelPart f_170853_;
    public final ModelPart f_170854_;
    public final ModelPart f_170855_;
    public final ModelPart f_170856_;

    /**
     * All arguments after root are ignored and young entities draw at full size; Minecraft passes
     * them on to scale and shift baby heads and bodies.
     */
    protected QuadrupedModel(ModelPart root, boolean scaleHead, float babyYHeadOffset, float babyZHeadOffset,
                             float babyHeadScale, float babyBodyScale, int legHeight) {
        this.f_103492_ = root.m_171324_("head");
        this.f_170852_ = root.m_171324_("body");
        this.f_170853_ = root.m_171324_("right_hind_leg");
        this.f_170854_ = root.m_171324_("left_hind_leg");
        this.f_170855_ = root.m_171324_("right_front_leg");
        this.f_170856_ = root.m_171324_("left_front_leg");
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        f_103492_.f_104204_ = (float) Math.toRadians(netHeadYaw);
        f_103492_.f_104203_ = (float) Math.toRadians(headPitch);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        f_170853_.f_104203_ = swing;
        f_170854_.f_104203_ = -swing;
        f_170855_.f_104203_ = -swing;
        f_170856_.f_104203_ = swing;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        for (ModelPart part : new ModelPart[] {f_103492_, f_170852_, f_170853_, f_170854_, f_170855_, f_170856_}) {
            part.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
