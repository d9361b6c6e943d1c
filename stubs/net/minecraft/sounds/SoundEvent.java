// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.sounds;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ClasspathResources;

/**
 * A sound by its location. It is heard only if {@code assets/<ns>/sounds.json} on the classpath has
 * an entry for its path ({@link #isHeard()}); the game's own {@code minecraft} sounds always are.
 */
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

    /** createVariableRangeEvent: heard over 16 blocks, more when louder. */
    public static SoundEvent m_262824_(ResourceLocation location) {
        return new SoundEvent(location, 16.0F, false);
    }

    /** createFixedRangeEvent */
    public static SoundEvent m_262856_(ResourceLocation location, float range) {
        return new SoundEvent(location, range, true);
    }

    /** getLocation */
    public ResourceLocation m_11660_() {
        return location;
    }

    /** getRange at the given volume. */
    public float m_215668_(float volume) {
        if (fixedRange) {
            return range;
        }
        return volume > 1.0F ? 16.0F * volume : 16.0F;
    }

    /** Whether a sounds.json defines this sound, so that playing it makes a sound. Stand-in extra. */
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
