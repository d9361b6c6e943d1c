// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
    void addCube(PoseStack.Pose pose, ModelPart.Cube cube, int packedLight, int packedOverlay,
                 float red, float green, float blue, float alpha);
}
