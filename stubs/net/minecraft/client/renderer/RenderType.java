// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public final class RenderType {
    public final String name;

    public final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType m_110458_(ResourceLocation texture) {
        // New object per call; Minecraft caches one instance per texture.
        return new RenderType("entity_cutout_no_cull", texture);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RenderType other && name.equals(other.name) && Objects.equals(texture, other.texture);
    }

    @Override
    public int hashCode() {
        return 31 * name.hashCode() + Objects.hashCode(texture);
    }

    @Override
    public String toString() {
        return name + "(" + texture + ")";
    }
}
