// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    public static final int f_118083_ = 10 << 16;

    private OverlayTexture() {
    }
}
