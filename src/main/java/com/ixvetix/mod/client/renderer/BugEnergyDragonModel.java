/*
 * Defines and animates the bug energy dragon's five-part model. createBodyLayer builds the mesh
 * that ModClientSetup registers under BUG_ENERGY_DRAGON_LAYER, and the constructor fetches the
 * baked parts by name. m_6973_ flaps the wings from ageInTicks, and m_7695_ draws all five parts.
 * The part names must match between createBodyLayer and the constructor.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.BugEnergyDragon;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class BugEnergyDragonModel extends EntityModel<BugEnergyDragon> {

    private final ModelPart body;
    private final ModelPart wingLeft;
    private final ModelPart wingRight;
    private final ModelPart head;
    private final ModelPart tail;

    /**
     * Each name looked up here must be a part created in createBodyLayer.
     */
    public BugEnergyDragonModel(ModelPart root) {
        this.body = root.m_171324_("body");
        this.wingLeft = root.m_171324_("wingLeft");
        this.wingRight = root.m_171324_("wingRight");
        this.head = root.m_171324_("head");
        this.tail = root.m_171324_("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();

        // The main box spans x -4 to 4 and z -6 to 8. The wings, head and tail are placed against
        // these edges.
        root.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-4, -3, -6, 8, 8, 14)
                .m_171514_(0, 22).m_171481_(-2, -5, -4, 4, 2, 4),
                PartPose.m_171419_(0, 0, 0));

        // The box runs from x -14 to 0 and the part sits at x -4, so the wing reaches 14 units out
        // from the body's left side.
        root.m_171599_("wingLeft", CubeListBuilder.m_171558_()
                .m_171514_(0, 36).m_171481_(-14, 0, 0, 14, 1, 8),
                PartPose.m_171419_(-4, -2, -2));

        // Mirrors wingLeft: a box from 0 to 14 placed at x 4, reaching out from the right side.
        root.m_171599_("wingRight", CubeListBuilder.m_171558_()
                .m_171514_(0, 45).m_171481_(0, 0, 0, 14, 1, 8),
                PartPose.m_171419_(4, -2, -2));

        // The box depth runs -6 to 0 from a pivot at z -6, so the head sits in front of the body's
        // front face at z -6.
        root.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(30, 0).m_171481_(-3, -3, -6, 6, 6, 6),
                PartPose.m_171419_(0, -2, -6));

        // Placed at z 8, where the body box ends, and extends 10 units behind it.
        root.m_171599_("tail", CubeListBuilder.m_171558_()
                .m_171514_(30, 12).m_171481_(-1.5f, -1.5f, 0, 3, 3, 10),
                PartPose.m_171419_(0, 0, 8));

        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(BugEnergyDragon entity, float limbSwing, float limbSwingAmount,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // For example, if m_14031_ returns 0.5, flapAngle is 0.35, which gives wingLeft -0.75 and
        // wingRight 0.75.
        float flapAngle = Mth.m_14031_(ageInTicks * 0.25f) * 0.7f;
        // The opposite signs keep the wings mirrored. The 0.4 offset keeps them angled even when
        // flapAngle is 0.
        wingLeft.f_104204_ = -0.4f - flapAngle;
        wingRight.f_104204_ = 0.4f + flapAngle;
        // Reset to the same value every frame. Head and tail get no animation here.
        body.f_104203_ = 0.15f;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer,
                        int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the parts drawn here appear. A new part added in createBodyLayer also needs a
        // field, a lookup and a draw call.
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        wingLeft.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        wingRight.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        tail.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
