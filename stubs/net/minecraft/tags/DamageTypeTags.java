// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public final class DamageTypeTags {
    private static final Map<TagKey<DamageType>, Set<String>> MEMBERS = new HashMap<>();

    // Members by the paths of their vanilla damage types (minecraft namespace).
    public static final TagKey<DamageType> f_268745_ = tag("is_fire", "in_fire", "on_fire", "lava", "hot_floor",
            "fireball");

    public static final TagKey<DamageType> f_268415_ = tag("is_explosion", "explosion", "player_explosion", "fireball");

    public static final TagKey<DamageType> f_268738_ = tag("bypasses_invulnerability", "out_of_world", "generic_kill");

    private DamageTypeTags() {
    }

    /**
     * Members are fixed minecraft-namespace paths, unlike Minecraft, where data packs fill tags at
     * load and may add types from any namespace.
     */
    private static TagKey<DamageType> tag(String name, String... members) {
        TagKey<DamageType> tag = TagKey.m_203882_(DamageTypes.REGISTRY, new ResourceLocation("minecraft", name));
        MEMBERS.put(tag, Set.of(members));
        return tag;
    }

    public static boolean contains(TagKey<DamageType> tag, ResourceKey<DamageType> key) {
        Set<String> members = MEMBERS.get(tag);
        ResourceLocation id = key.m_135782_();
        return members != null && id.m_135827_().equals("minecraft") && members.contains(id.m_135815_());
    }
}
