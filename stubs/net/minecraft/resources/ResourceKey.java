// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.resources;

import net.minecraftforge.registries.IForgeRegistry;

public final class ResourceKey<T> {
    private static final ResourceLocation ROOT = new ResourceLocation("minecraft", "root");

    private final ResourceLocation registryName;
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
        this.registryName = registryName;
        this.location = location;
    }

    /**
     * Makes a new instance each call, unlike Minecraft, which interns keys; compare with equals,
     * not ==.
     */
    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends IForgeRegistry<T>> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location, location);
    }

    public static <T> ResourceKey<IForgeRegistry<T>> m_135788_(ResourceLocation registryName) {
        return new ResourceKey<>(ROOT, registryName);
    }

    public ResourceLocation m_135782_() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceKey<?> other && registryName.equals(other.registryName) && location.equals(other.location);
    }

    @Override
    public int hashCode() {
        return 31 * registryName.hashCode() + location.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registryName + " / " + location + "]";
    }
}
