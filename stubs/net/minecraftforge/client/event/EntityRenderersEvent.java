// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

/**
 * In Forge these events pass registrations on to the game's own renderer and layer tables. The
 * static maps and the registered, definition and createRenderer helpers here have no Forge
 * counterpart.
 */
public abstract class EntityRenderersEvent extends Event {
    protected EntityRenderersEvent() {
    }

    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFINITIONS = new LinkedHashMap<>();

        public RegisterLayerDefinitions() {
        }

        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            DEFINITIONS.put(layerLocation, supplier);
        }

        public static Map<ModelLayerLocation, Supplier<LayerDefinition>> registered() {
            return Collections.unmodifiableMap(DEFINITIONS);
        }

        public static LayerDefinition definition(ModelLayerLocation layerLocation) {
            Supplier<LayerDefinition> supplier = DEFINITIONS.get(layerLocation);
            return supplier == null ? null : supplier.get();
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

        public RegisterRenderers() {
        }

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType,
                                                              EntityRendererProvider<T> provider) {
            PROVIDERS.put(entityType, provider);
        }

        public static Map<EntityType<?>, EntityRendererProvider<?>> registered() {
            return Collections.unmodifiableMap(PROVIDERS);
        }

        @SuppressWarnings("unchecked")
        public static <T extends Entity> EntityRenderer<T> createRenderer(EntityType<T> entityType) {
            EntityRendererProvider<T> provider = (EntityRendererProvider<T>) PROVIDERS.get(entityType);
            if (provider == null) {
                throw new IllegalArgumentException("No renderer registered for " + entityType);
            }
            // Forge builds this context from the running client's renderers and models, but here
            // it is made with no arguments.
            return provider.m_174009_(new EntityRendererProvider.Context());
        }
    }
}
