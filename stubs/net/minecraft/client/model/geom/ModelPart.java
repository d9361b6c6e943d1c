// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    public record Cube(String part, int texU, int texV,
                       float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }

    public float f_104200_;
    public float f_104201_;
    public float f_104202_;

    public float f_104203_;
    public float f_104204_;
    public float f_104205_;

    public boolean f_104207_ = true;

    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = List.copyOf(cubes);
        this.children = new LinkedHashMap<>(children);
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_;
        f_104201_ = pose.f_171406_;
        f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_;
        f_104204_ = pose.f_171409_;
        f_104205_ = pose.f_171410_;
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        if (!f_104207_) {
            return;
        }
        poseStack.m_85836_();
        poseStack.m_85837_(f_104200_ / 16.0, f_104201_ / 16.0, f_104202_ / 16.0);
        poseStack.rotate(f_104203_, f_104204_, f_104205_);
        for (Cube cube : cubes) {
            // The whole cube and pose go to the consumer in one call; Minecraft's ModelPart
            // instead writes each cube's face vertices, already transformed, into the consumer.
            consumer.addCube(poseStack.m_85850_(), cube, packedLight, packedOverlay, red, green, blue, alpha);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }
}
