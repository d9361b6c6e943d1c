// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<IForgeRegistry<V>> key;
    private final String vanillaHolder;
    private boolean bootstrapped;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<IForgeRegistry<V>> key, String vanillaHolder) {
        this.key = key;
        this.vanillaHolder = vanillaHolder;
        this.bootstrapped = vanillaHolder == null;
    }

    private void bootstrap() {
        if (bootstrapped) {
            return;
        }
        bootstrapped = true;
        try {
            Class.forName(vanillaHolder, true, ForgeRegistry.class.getClassLoader());
        } catch (ClassNotFoundException e) {
        }
    }

    @Override
    public ResourceKey<IForgeRegistry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return key.m_135782_();
    }

    @Override
    public synchronized void register(ResourceLocation id, V value) {
        bootstrap();
        if (value == null) {
            throw new IllegalArgumentException("Null value for " + id + " in registry " + getRegistryName());
        }
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + getRegistryName());
        }
        if (byValue.containsKey(value)) {
            throw new IllegalStateException("Value registered twice, as " + byValue.get(value) + " and " + id
                    + " in registry " + getRegistryName());
        }
        byId.put(id, value);
        byValue.put(value, id);
    }

    @Override
    public void register(String id, V value) {
        // Unlike Forge, this stub does not give a bare id the namespace of the mod being loaded.
        register(new ResourceLocation(id), value);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        bootstrap();
        return byId.containsKey(id);
    }

    @Override
    public V getValue(ResourceLocation id) {
        bootstrap();
        // An unknown id gives null; Forge returns the registry's default value where one is set.
        return byId.get(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        bootstrap();
        // An unknown value gives null; Forge returns the registry's default key where one is set.
        return byValue.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        bootstrap();
        return Collections.unmodifiableSet(byId.keySet());
    }

    @Override
    public Collection<V> getValues() {
        bootstrap();
        return Collections.unmodifiableCollection(byId.values());
    }

    @Override
    public boolean isEmpty() {
        bootstrap();
        return byId.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + getRegistryName() + "]";
    }
}
