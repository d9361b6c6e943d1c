// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final ResourceKey<? extends IForgeRegistry<?>> registryKey;
    private final ForgeRegistry<?> registry;

    public RegisterEvent(ResourceKey<? extends IForgeRegistry<?>> registryKey, ForgeRegistry<?> registry) {
        this.registryKey = registryKey;
        this.registry = registry;
    }

    public ResourceKey<? extends IForgeRegistry<?>> getRegistryKey() {
        return registryKey;
    }

    @SuppressWarnings("unchecked")
    public <T> IForgeRegistry<T> getForgeRegistry() {
        // Forge gives null here for vanilla registries without a Forge wrapper; this stub returns
        // whatever registry it was built with.
        return (IForgeRegistry<T>) registry;
    }

    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends IForgeRegistry<T>> key, ResourceLocation name, Supplier<T> valueSupplier) {
        if (registryKey.equals(key)) {
            ((ForgeRegistry<T>) registry).register(name, valueSupplier.get());
        }
    }

    @Override
    public String toString() {
        return "RegisterEvent[" + registryKey.m_135782_() + "]";
    }
}
