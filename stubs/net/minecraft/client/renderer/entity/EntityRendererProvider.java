// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        /**
         * Holds no services here; Minecraft's context supplies the render dispatcher, model set
         * and other renderers.
         */
        public Context() {
        }

        public ModelPart m_174023_(ModelLayerLocation layer) {
            LayerDefinition definition = EntityRenderersEvent.RegisterLayerDefinitions.definition(layer);
            if (definition == null) {
                definition = ModelLayers.vanillaDefinition(layer);
            }
            if (definition == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return definition.m_171564_();
        }
    }
}
