// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class VillagerModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public VillagerModel(ModelPart root) {
        this.root = root;
        // Minecraft's version also reads hat, hat rim and nose under the head, and shakes the head
        // while unhappy; this stub does neither.
        this.head = root.m_171324_("head");
        root.m_171324_("body");
        root.m_171324_("arms");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        head.f_104204_ = (float) Math.toRadians(netHeadYaw);
        head.f_104203_ = (float) Math.toRadians(headPitch);
        float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
        rightLeg.f_104203_ = swing;
        leftLeg.f_104203_ = -swing;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
