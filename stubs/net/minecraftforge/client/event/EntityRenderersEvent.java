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
 * Client renderer registration, posted on the mod bus for Dist.CLIENT. What is registered is kept
 * (for the JVM) so the host can bake the layers and make renderers from the factories.
 */
public abstract class EntityRenderersEvent extends Event {
    protected EntityRenderersEvent() {
    }

    /** Mods register their model layer definitions. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFINITIONS = new LinkedHashMap<>();

        public RegisterLayerDefinitions() {
        }

        /** Keeps the supplier for the layer; registering the same layer again replaces it. */
        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            DEFINITIONS.put(layerLocation, supplier);
        }

        /** The registered layers. Stand-in extra. */
        public static Map<ModelLayerLocation, Supplier<LayerDefinition>> registered() {
            return Collections.unmodifiableMap(DEFINITIONS);
        }

        /** The definition registered for a layer (made by its supplier), or null. Stand-in extra. */
        public static LayerDefinition definition(ModelLayerLocation layerLocation) {
            Supplier<LayerDefinition> supplier = DEFINITIONS.get(layerLocation);
            return supplier == null ? null : supplier.get();
        }
    }

    /** Mods register one renderer factory per entity type. */
    public static class RegisterRenderers extends EntityRenderersEvent {
        private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

        public RegisterRenderers() {
        }

        /** Keeps the factory for the type; registering the type again replaces it. */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType,
                                                              EntityRendererProvider<T> provider) {
            PROVIDERS.put(entityType, provider);
        }

        /** The registered factories by entity type. Stand-in extra. */
        public static Map<EntityType<?>, EntityRendererProvider<?>> registered() {
            return Collections.unmodifiableMap(PROVIDERS);
        }

        /**
         * Host call: a renderer for the type made by its registered factory with a fresh context;
         * IllegalArgumentException when none was registered. Stand-in extra.
         */
        @SuppressWarnings("unchecked")
        public static <T extends Entity> EntityRenderer<T> createRenderer(EntityType<T> entityType) {
            EntityRendererProvider<T> provider = (EntityRendererProvider<T>) PROVIDERS.get(entityType);
            if (provider == null) {
                throw new IllegalArgumentException("No renderer registered for " + entityType);
            }
            return provider.m_174009_(new EntityRendererProvider.Context());
        }
    }
}
