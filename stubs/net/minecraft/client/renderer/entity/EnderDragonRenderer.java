// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;

/**
 * In Minecraft this renderer extends EntityRenderer directly and draws the dragon itself, with
 * eyes, death beams and crystal beam; here it is a plain mob renderer.
 */
public class EnderDragonRenderer extends MobRenderer<EnderDragon, EntityModel<EnderDragon>> {
    public EnderDragonRenderer(EntityRendererProvider.Context context) {
        super(context, new DragonModel(context.m_174023_(
                new ModelLayerLocation(new ResourceLocation("minecraft", "ender_dragon"), "main"))), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(EnderDragon entity) {
        return new ResourceLocation("minecraft", "textures/entity/enderdragon/dragon.png");
    }

    public static class DragonModel extends EntityModel<EnderDragon> {
        private final ModelPart root;
        private final ModelPart leftWing;
        private final ModelPart rightWing;

        public DragonModel(ModelPart root) {
            this.root = root;
            this.leftWing = root.m_171324_("left_wing");
            this.rightWing = root.m_171324_("right_wing");
        }

        @Override
        public void m_6973_(EnderDragon entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                            float netHeadYaw, float headPitch) {
            float flap = (float) Math.sin(ageInTicks * 0.2F) * 0.5F;
            leftWing.f_104205_ = flap;
            rightWing.f_104205_ = -flap;
        }

        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                            float red, float green, float blue, float alpha) {
            root.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
