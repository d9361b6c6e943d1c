// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SilverfishModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart root;
    /**
     * Only three segments are read here; Minecraft's silverfish model has seven body segments plus
     * three layer parts.
     */
    private final ModelPart[] segments = new ModelPart[3];

    public SilverfishModel(ModelPart root) {
        this.root = root;
        for (int i = 0; i < segments.length; i++) {
            segments[i] = root.m_171324_("segment" + i);
        }
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                        float netHeadYaw, float headPitch) {
        for (int i = 0; i < segments.length; i++) {
            segments[i].f_104204_ = (float) Math.cos(ageInTicks * 0.9F + i * 0.45F) * 0.1F * (1 + i);
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                        float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
