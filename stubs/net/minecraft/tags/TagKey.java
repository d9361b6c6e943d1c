// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class TagKey<T> {
    private final ResourceKey<? extends IForgeRegistry<T>> registry;
    private final ResourceLocation location;

    private TagKey(ResourceKey<? extends IForgeRegistry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    /**
     * This stub makes a new key on each call, unlike Minecraft, which interns tag keys, so two
     * keys match here only by equals, not by ==.
     */
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends IForgeRegistry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagKey<?> other && registry.equals(other.registry) && location.equals(other.location);
    }

    @Override
    public int hashCode() {
        return 31 * registry.hashCode() + location.hashCode();
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.m_135782_() + " / " + location + "]";
    }
}
