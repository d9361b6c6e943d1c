// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry: ids to values, in registration order. */
public interface IForgeRegistry<V> extends Iterable<V> {
    ResourceKey<IForgeRegistry<V>> getRegistryKey();

    ResourceLocation getRegistryName();

    /** Stores {@code value} under {@code key}; an id already taken throws. */
    void register(ResourceLocation key, V value);

    /** {@code "ns:path"}, or a plain path in the minecraft namespace. */
    void register(String key, V value);

    boolean containsKey(ResourceLocation key);

    boolean containsValue(V value);

    /** The value stored under {@code key}, or null. */
    V getValue(ResourceLocation key);

    /** The id of {@code value}, or null when it is not registered. */
    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();

    boolean isEmpty();
}
