// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.sounds;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ClasspathResources;

public class SoundEvent {
    private static final Map<String, Set<String>> DEFINED = new HashMap<>();

    private final ResourceLocation location;
    private final float range;
    private final boolean fixedRange;

    private SoundEvent(ResourceLocation location, float range, boolean fixedRange) {
        this.location = location;
        this.range = range;
        this.fixedRange = fixedRange;
    }

    public static SoundEvent m_262824_(ResourceLocation location) {
        return new SoundEvent(location, 16.0F, false);
    }

    /**
     * Minecraft's SoundEvent has no such method: here it returns true for the minecraft namespace,
     * and otherwise only for names that appear as keys in that namespace's sounds.json files on
     * the classpath.
     */
    public boolean isHeard() {
        if ("minecraft".equals(location.m_135827_())) {
            return true;
        }
        return definedSounds(location.m_135827_()).contains(location.m_135815_());
    }

    private static synchronized Set<String> definedSounds(String namespace) {
        return DEFINED.computeIfAbsent(namespace, ns -> {
            Set<String> names = new java.util.HashSet<>();
            for (java.net.URL url : ClasspathResources.all("assets/" + ns + "/sounds.json")) {
                JsonElement json = ClasspathResources.readJson(url);
                if (json != null && json.isJsonObject()) {
                    names.addAll(json.getAsJsonObject().keySet());
                }
            }
            return names;
        });
    }

    @Override
    public String toString() {
        return "SoundEvent[" + location + "]";
    }
}
