// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.model.geom;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

/** Names one model layer: a model id plus a layer name (e.g. "main"). */
public final class ModelLayerLocation {
    private final ResourceLocation model;
    private final String layer;

    public ModelLayerLocation(ResourceLocation model, String layer) {
        this.model = Objects.requireNonNull(model);
        this.layer = Objects.requireNonNull(layer);
    }

    /** getModel */
    public ResourceLocation m_171123_() {
        return model;
    }

    /** getLayer */
    public String m_171124_() {
        return layer;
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
