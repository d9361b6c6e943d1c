// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.ClasspathResources;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    private static Dist loadedDist;

    private ModLoader() {
    }

    /** The side the mod was loaded for, or null before a load. */
    public static Dist loadedDist() {
        return loadedDist;
    }

    /**
     * Only the first call loads anything. Later calls return at once, even when they pass a
     * different Dist.
     */
    public static synchronized void load(Dist dist) {
        if (loadedDist != null) {
            return;
        }
        loadedDist = dist;
        List<IEventBus> buses = new ArrayList<>();
        for (URL toml : ClasspathResources.all("META-INF/mods.toml")) {
            URL root = ClasspathResources.rootOf(toml, "META-INF/mods.toml");
            List<Class<?>> classes = null;
            for (String modId : readModIds(toml)) {
                if (classes == null) {
                    classes = loadClasses(root);
                }
                buses.add(constructMod(modId, classes, dist));
            }
        }
        for (IEventBus bus : buses) {
            postRegistryEvents(bus);
        }
        for (IEventBus bus : buses) {
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            bus.post(setup);
            // Work queued through enqueueWork runs right after this mod's setup post, before the
            // next mod's setup. Forge instead runs it on the main thread after the parallel setup
            // dispatch for all mods.
            setup.runEnqueuedWork();
        }
        for (IEventBus bus : buses) {
            bus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        }
        if (dist == Dist.CLIENT) {
            for (IEventBus bus : buses) {
                bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
                bus.post(new EntityRenderersEvent.RegisterRenderers());
                bus.post(new RegisterParticleProvidersEvent());
            }
        }
    }

    private static List<String> readModIds(URL toml) {
        List<String> ids = new ArrayList<>();
        String section = "";
        for (String line : ClasspathResources.readText(toml).split("\\R")) {
            String t = line.trim();
            if (t.startsWith("[")) {
                section = t.replace("[", "").replace("]", "").trim();
                continue;
            }
            Matcher m = MOD_ID.matcher(line);
            // Only modId keys under the last bracketed header count. For [[mods]], stripping the
            // brackets leaves mods. The key must start the line and its value must be
            // double-quoted.
            if (section.equals("mods") && m.find()) {
                ids.add(m.group(1));
            }
        }
        return ids;
    }

    private static List<Class<?>> loadClasses(URL root) {
        List<String> names = ClasspathResources.list(root, "");
        names.sort(null);
        List<Class<?>> classes = new ArrayList<>();
        for (String file : names) {
            if (!file.endsWith(".class") || file.endsWith("module-info.class") || file.endsWith("package-info.class")) {
                continue;
            }
            String className = file.substring(0, file.length() - ".class".length()).replace('/', '.');
            try {
                // Every class file under the mod's root is loaded without initialization, and
                // files that fail to load are silently skipped. Forge reads annotations from scan
                // data instead of loading classes.
                classes.add(Class.forName(className, false, ClasspathResources.loader()));
            } catch (ClassNotFoundException | LinkageError e) {
            }
        }
        return classes;
    }

    private static IEventBus constructMod(String modId, List<Class<?>> classes, Dist dist) {
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                modClass = c;
            }
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))) {
                subscribers.add(c);
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No class annotated @Mod(\"" + modId + "\") next to its mods.toml");
        }
        IEventBus modBus = new EventBus("mod:" + modId);
        FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(modId, modBus));
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) {
                throw re;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw new IllegalStateException("Constructing mod " + modId + " failed", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Constructing mod " + modId + " failed", e);
        }
        for (Class<?> c : subscribers) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(sub.value()).contains(dist)) {
                continue;
            }
            if (sub.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                modBus.register(c);
            } else {
                MinecraftForge.EVENT_BUS.register(c);
            }
        }
        return modBus;
    }

    private static void postRegistryEvents(IEventBus bus) {
        Set<ResourceKey<? extends IForgeRegistry<?>>> keys = new LinkedHashSet<>();
        keys.add(ForgeRegistries.Keys.BLOCKS);
        keys.add(ForgeRegistries.Keys.ITEMS);
        keys.add(ForgeRegistries.Keys.ENTITY_TYPES);
        keys.add(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES);
        keys.add(ForgeRegistries.Keys.MOB_EFFECTS);
        keys.add(ForgeRegistries.Keys.PARTICLE_TYPES);
        keys.add(ForgeRegistries.Keys.SOUND_EVENTS);
        // Every static ResourceKey field of Registries and every RegistryManager key is added
        // after the seven named keys. The LinkedHashSet keeps first-seen order and drops repeats,
        // so each registry gets exactly one RegisterEvent.
        keys.addAll(registriesKeys());
        for (ForgeRegistry<?> r : RegistryManager.all()) {
            keys.add(r.getRegistryKey());
        }
        for (ResourceKey<? extends IForgeRegistry<?>> key : keys) {
            bus.post(new RegisterEvent(key, registry(key)));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ForgeRegistry<?> registry(ResourceKey<? extends IForgeRegistry<?>> key) {
        return RegistryManager.get((ResourceKey) key);
    }

    @SuppressWarnings("unchecked")
    private static List<ResourceKey<? extends IForgeRegistry<?>>> registriesKeys() {
        List<ResourceKey<? extends IForgeRegistry<?>>> out = new ArrayList<>();
        for (Field f : Registries.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == ResourceKey.class) {
                try {
                    out.add((ResourceKey<? extends IForgeRegistry<?>>) f.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }
}
