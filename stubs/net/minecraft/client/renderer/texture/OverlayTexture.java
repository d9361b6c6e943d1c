// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer.texture;

/** Packed overlay coordinates. */
public final class OverlayTexture {
    /** NO_OVERLAY: u 0, v 10 packed as u | v << 16. */
    public static final int f_118083_ = 10 << 16;

    private OverlayTexture() {
    }
}
