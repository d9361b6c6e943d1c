// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<T> key;
    private T value;

    RegistryObject(ResourceKey<? extends IForgeRegistry<? super T>> registryKey, ResourceLocation name) {
        this.name = name;
        @SuppressWarnings("unchecked")
        ResourceKey<? extends IForgeRegistry<T>> typed = (ResourceKey<? extends IForgeRegistry<T>>) registryKey;
        this.key = ResourceKey.m_135785_(typed, name);
    }

    void updateReference(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        // Forge throws NullPointerException with this message instead.
        if (value == null) {
            throw new IllegalStateException("Registry Object not present: " + name);
        }
        return value;
    }

    public ResourceLocation getId() {
        return name;
    }

    public ResourceKey<T> getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryObject<?> other && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "RegistryObject[" + name + "]";
    }
}
