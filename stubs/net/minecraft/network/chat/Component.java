// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return MutableComponent.translatable(key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.translatable(key, args);
    }

    static MutableComponent m_237113_(String text) {
        return MutableComponent.literal(text);
    }

    static MutableComponent m_237119_() {
        return MutableComponent.literal("");
    }

    String getString();
}
