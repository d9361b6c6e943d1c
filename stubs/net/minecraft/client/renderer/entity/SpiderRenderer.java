// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Spider;

public class SpiderRenderer<T extends Spider> extends MobRenderer<T, EntityModel<T>> {
    /**
     * No glowing-eyes layer is added here, unlike Minecraft's spider renderer.
     */
    public SpiderRenderer(EntityRendererProvider.Context context) {
        super(context, new SpiderModel<>(context.m_174023_(
                new ModelLayerLocation(new ResourceLocation("minecraft", "spider"), "main"))), 0.8F);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return new ResourceLocation("minecraft", "textures/entity/spider/spider.png");
    }

    private static final class SpiderModel<T extends Spider> extends EntityModel<T> {
        private final ModelPart root;
        private final ModelPart head;

        SpiderModel(ModelPart root) {
            this.root = root;
            this.head = root.m_171324_("head");
        }

        /**
         * Only the head turns here; Minecraft's spider model also swings its legs from limb swing
         * and age.
         */
        @Override
        public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                            float netHeadYaw, float headPitch) {
            head.f_104204_ = (float) Math.toRadians(netHeadYaw);
            head.f_104203_ = (float) Math.toRadians(headPitch);
        }

        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                            float red, float green, float blue, float alpha) {
            root.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
