/*
 * Defines a four-legged model for NetherBugTitan: createBodyLayer builds the mesh and its 128 by
 * 128 texture layout, the constructor binds the baked parts, and m_6973_ poses them each frame.
 * The inherited quadruped posing runs first, then the head rotation is rewritten from the look
 * angles plus a small time-based bob.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.boss.NetherBugTitan;

import net.minecraft.client.model.QuadrupedModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

public class NetherBugTitanModel extends QuadrupedModel<NetherBugTitan> {
    /**
     * Kept separately because m_6973_ rewrites its rotation after the inherited posing.
     */
    private final ModelPart head;

    public NetherBugTitanModel(ModelPart root) {
        super(root, true, 10f, 6f, 2f, 2f, 24);
        // This name must match the part named in createBodyLayer.
        this.head = root.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171481_(-6f, -5f, -10f, 12f, 10f, 10f)
                .m_171514_(34, 0).m_171481_(-5f, 5f, -12f, 10f, 4f, 4f),
                PartPose.m_171419_(0f, 4f, -10f));
        // Worked UV layout: a box 16 wide, 16 high and 24 deep takes 2×(24+16)=80 by 24+16=40
        // texels, so from (0,20) it ends at row 60, where the legs begin.
        root.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 20).m_171481_(-8f, -8f, 0f, 16f, 16f, 24f),
                PartPose.m_171419_(0f, 8f, 0f));
        // Each 6×12×6 leg spans 2×(6+6)=24 texels across, so right legs use u 0 and left legs u
        // 24; front and hind pairs share the same texture region, and the cube x ranges mirror
        // around the ±6 pivots.
        root.m_171599_("right_hind_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 60).m_171481_(-4f, 0f, -3f, 6f, 12f, 6f),
                PartPose.m_171419_(-6f, 12f, 6f));
        root.m_171599_("left_hind_leg", CubeListBuilder.m_171558_()
                .m_171514_(24, 60).m_171481_(-2f, 0f, -3f, 6f, 12f, 6f),
                PartPose.m_171419_(6f, 12f, 6f));
        root.m_171599_("right_front_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 60).m_171481_(-4f, 0f, -3f, 6f, 12f, 6f),
                PartPose.m_171419_(-6f, 12f, -4f));
        root.m_171599_("left_front_leg", CubeListBuilder.m_171558_()
                .m_171514_(24, 60).m_171481_(-2f, 0f, -3f, 6f, 12f, 6f),
                PartPose.m_171419_(6f, 12f, -4f));
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    @Override
    public void m_6973_(NetherBugTitan entity, float limbSwing, float limbSwingAmount,
                     float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        // Converts degrees to radians (π/180).
        this.head.f_104204_ = netHeadYaw * 0.017453292F;
        this.head.f_104203_ = headPitch * 0.017453292F;
        // Added after the pitch is set, so ageInTicks×0.1 drives a small bob, scaled by 0.05, on
        // top of the look pitch.
        this.head.f_104203_ += Mth.m_14031_(ageInTicks * 0.1F) * 0.05F;
    }
}
