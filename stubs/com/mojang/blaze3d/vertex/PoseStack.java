// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    /**
     * Holds a single 4x4 matrix; Minecraft's Pose also keeps a normal matrix.
     */
    public static final class Pose {
        private final float[] m;

        Pose(float[] m) {
            this.m = m;
        }

        public float[] transform(float x, float y, float z) {
            return new float[] {
                    m[0] * x + m[1] * y + m[2] * z + m[3],
                    m[4] * x + m[5] * y + m[6] * z + m[7],
                    m[8] * x + m[9] * y + m[10] * z + m[11]};
        }

        private void multiply(float[] r) {
            float[] out = new float[16];
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    float s = 0;
                    for (int k = 0; k < 4; k++) {
                        s += m[i * 4 + k] * r[k * 4 + j];
                    }
                    out[i * 4 + j] = s;
                }
            }
            System.arraycopy(out, 0, m, 0, 16);
        }
    }

    private final Deque<Pose> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new Pose(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}));
    }

    public void m_85836_() {
        stack.push(new Pose(stack.peek().m.clone()));
    }

    /**
     * Throws once only the first pose is left, whereas Minecraft's version just removes the last
     * pose without checking.
     */
    public void m_85849_() {
        if (stack.size() == 1) {
            throw new IllegalStateException("popPose without a matching pushPose");
        }
        stack.pop();
    }

    public Pose m_85850_() {
        return stack.peek();
    }

    public int depth() {
        return stack.size();
    }

    public void m_85837_(double x, double y, double z) {
        stack.peek().multiply(new float[] {1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1});
    }

    public void m_85841_(float x, float y, float z) {
        stack.peek().multiply(new float[] {x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1});
    }

    public void rotate(float xRot, float yRot, float zRot) {
        if (zRot != 0) {
            float c = (float) Math.cos(zRot), s = (float) Math.sin(zRot);
            stack.peek().multiply(new float[] {c, -s, 0, 0, s, c, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1});
        }
        if (yRot != 0) {
            float c = (float) Math.cos(yRot), s = (float) Math.sin(yRot);
            stack.peek().multiply(new float[] {c, 0, s, 0, 0, 1, 0, 0, -s, 0, c, 0, 0, 0, 0, 1});
        }
        if (xRot != 0) {
            float c = (float) Math.cos(xRot), s = (float) Math.sin(xRot);
            stack.peek().multiply(new float[] {1, 0, 0, 0, 0, c, -s, 0, 0, s, c, 0, 0, 0, 0, 1});
        }
    }
}
