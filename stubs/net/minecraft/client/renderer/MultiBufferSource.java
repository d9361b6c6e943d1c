// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    record DrawnCube(RenderType type, String part, float minX, float minY, float minZ,
                     float maxX, float maxY, float maxZ, int light, int overlay,
                     float red, float green, float blue, float alpha) {
        public float sizeX() {
            return maxX - minX;
        }

        public float sizeY() {
            return maxY - minY;
        }

        public float sizeZ() {
            return maxZ - minZ;
        }
    }

    final class Recorder implements MultiBufferSource {
        public final List<RenderType> types = new ArrayList<>();
        public final List<DrawnCube> cubes = new ArrayList<>();

        /**
         * Each request is logged and yields a consumer that stores a cube's transformed bounding
         * box, not vertices; Minecraft's buffer sources hand out real vertex buffers.
         */
        @Override
        public VertexConsumer m_6299_(RenderType type) {
            types.add(type);
            return (pose, cube, light, overlay, r, g, b, a) -> cubes.add(draw(type, pose, cube, light, overlay, r, g, b, a));
        }

        private static DrawnCube draw(RenderType type, PoseStack.Pose pose, ModelPart.Cube cube, int light,
                                      int overlay, float r, float g, float b, float a) {
            float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
            float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
            for (int i = 0; i < 8; i++) {
                float x = ((i & 1) == 0 ? cube.minX() : cube.maxX()) / 16f;
                float y = ((i & 2) == 0 ? cube.minY() : cube.maxY()) / 16f;
                float z = ((i & 4) == 0 ? cube.minZ() : cube.maxZ()) / 16f;
                float[] p = pose.transform(x, y, z);
                for (int k = 0; k < 3; k++) {
                    min[k] = Math.min(min[k], p[k]);
                    max[k] = Math.max(max[k], p[k]);
                }
            }
            return new DrawnCube(type, cube.part(), min[0], min[1], min[2], max[0], max[1], max[2],
                    light, overlay, r, g, b, a);
        }
    }
}
