// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

/** Takes what is drawn. Here it takes whole model cubes rather than vertices. */
public interface VertexConsumer {
    /** Draws one cube (model pixels) under the given pose. Stand-in extra. */
    void addCube(PoseStack.Pose pose, ModelPart.Cube cube, int packedLight, int packedOverlay,
                 float red, float green, float blue, float alpha);
}
