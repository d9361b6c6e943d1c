// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.network.chat;

import java.util.List;

/**
 * A chat text: literal or translatable, plus appended siblings. {@link #getString()} resolves
 * translation keys through every {@code assets/<ns>/lang/en_us.json} on the classpath.
 */
public interface Component {
    /** translatable */
    static MutableComponent m_237115_(String key) {
        return MutableComponent.translatable(key, new Object[0]);
    }

    /** translatable with arguments filling %s / %1$s */
    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.translatable(key, args);
    }

    /** literal */
    static MutableComponent m_237113_(String text) {
        return MutableComponent.literal(text);
    }

    /** empty */
    static MutableComponent m_237119_() {
        return MutableComponent.literal("");
    }

    /** The text as the player reads it: translated, arguments filled, siblings appended. */
    String getString();

    /** getSiblings */
    List<Component> m_7360_();

    /** copy */
    MutableComponent m_6881_();
}
