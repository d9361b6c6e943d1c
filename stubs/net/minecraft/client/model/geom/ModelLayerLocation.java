// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.model.geom;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public final class ModelLayerLocation {
    private final ResourceLocation model;
    private final String layer;

    public ModelLayerLocation(ResourceLocation model, String layer) {
        this.model = Objects.requireNonNull(model);
        this.layer = Objects.requireNonNull(layer);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelLayerLocation other && model.equals(other.model) && layer.equals(other.layer);
    }

    @Override
    public int hashCode() {
        return 31 * model.hashCode() + layer.hashCode();
    }

    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
