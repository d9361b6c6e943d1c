// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public final class RegistryManager {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();

    private RegistryManager() {
    }

    /**
     * Unknown keys get a new empty registry here, where Forge gives null.
     */
    public static <V> ForgeRegistry<V> get(ResourceKey<? extends IForgeRegistry<V>> key) {
        ForgeRegistries.BLOCKS.getClass();
        return create(key, null);
    }

    @SuppressWarnings("unchecked")
    static synchronized <V> ForgeRegistry<V> create(ResourceKey<? extends IForgeRegistry<V>> key, String vanillaHolder) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key,
                k -> new ForgeRegistry<>((ResourceKey<IForgeRegistry<V>>) k, vanillaHolder));
    }

    public static synchronized List<ForgeRegistry<?>> all() {
        return new ArrayList<>(REGISTRIES.values());
    }
}
