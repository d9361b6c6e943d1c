// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends IForgeRegistry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private final Map<String, RegistryObject<T>> byName = new LinkedHashMap<>();
    private boolean attached;
    private boolean registered;

    private DeferredRegister(ResourceKey<? extends IForgeRegistry<T>> registryKey, String modid) {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
        return new DeferredRegister<>(registry.getRegistryKey(), modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends IForgeRegistry<B>> key, String modid) {
        // This also creates an empty registry for a key RegistryManager does not know yet; Forge
        // only records the key, whose type there is a vanilla Registry key.
        RegistryManager.get(key);
        return new DeferredRegister<>(key, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (registered) {
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        }
        if (byName.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate registration " + name);
        }
        RegistryObject<I> ro = new RegistryObject<>(registryKey, new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) ro, sup);
        byName.put(name, (RegistryObject<T>) ro);
        return ro;
    }

    public void register(IEventBus bus) {
        if (attached) {
            throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
        }
        attached = true;
        bus.addListener(RegisterEvent.class, this::addEntries);
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegisterEvent event) {
        if (!event.getRegistryKey().equals(registryKey)) {
            return;
        }
        registered = true;
        IForgeRegistry<T> registry = event.getForgeRegistry();
        for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> e : entries.entrySet()) {
            RegistryObject<T> ro = e.getKey();
            event.register(registryKey, ro.getId(), () -> (T) e.getValue().get());
            ro.updateReference(registry.getValue(ro.getId()));
        }
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableList(new ArrayList<>(entries.keySet()));
    }

    public ResourceKey<? extends IForgeRegistry<T>> getRegistryKey() {
        return registryKey;
    }

    public ResourceLocation getRegistryName() {
        return registryKey.m_135782_();
    }
}
