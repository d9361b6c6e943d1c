// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public final class DamageType {
    private final ResourceKey<DamageType> key;
    private final String msgId;

    public DamageType(ResourceKey<DamageType> key, String msgId) {
        this.key = key;
        this.msgId = msgId;
    }

    public ResourceKey<DamageType> key() {
        return key;
    }

    public String f_268677_() {
        return msgId;
    }

    @Override
    public String toString() {
        return "DamageType[" + key.m_135782_() + "]";
    }
}
