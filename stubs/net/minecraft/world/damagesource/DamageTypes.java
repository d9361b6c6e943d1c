// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.damagesource;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public final class DamageTypes {
    public static final ResourceKey<IForgeRegistry<DamageType>> REGISTRY =
            ResourceKey.m_135788_(new ResourceLocation("minecraft", "damage_type"));
    private static final Map<ResourceKey<DamageType>, DamageType> TYPES = new LinkedHashMap<>();

    public static final ResourceKey<DamageType> f_268450_ = key("lightning_bolt", "lightningBolt");

    public static final ResourceKey<DamageType> f_268724_ = key("out_of_world", "outOfWorld");
    // Under the stand-in's own names: the types DamageSources makes.
    static final ResourceKey<DamageType> GENERIC = key("generic", "generic");
    static final ResourceKey<DamageType> FALL = key("fall", "fall");
    static final ResourceKey<DamageType> MAGIC = key("magic", "magic");
    static final ResourceKey<DamageType> INDIRECT_MAGIC = key("indirect_magic", "indirectMagic");
    static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack", "mob");
    static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack", "player");
    static final ResourceKey<DamageType> WITHER = key("wither", "wither");

    private DamageTypes() {
    }

    private static ResourceKey<DamageType> key(String name, String msgId) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(REGISTRY, new ResourceLocation("minecraft", name));
        TYPES.put(key, new DamageType(key, msgId));
        return key;
    }

    /**
     * Only the nine keys declared above resolve; others throw, unlike Minecraft, which reads its
     * many damage types from a data-driven registry.
     */
    public static DamageType get(ResourceKey<DamageType> key) {
        DamageType type = TYPES.get(key);
        if (type == null) {
            throw new IllegalArgumentException("Unknown damage type " + key);
        }
        return type;
    }
}
