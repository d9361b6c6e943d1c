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
    private static final Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> MEMBERS = new HashMap<>();

    public static final TagKey<DamageType> f_268745_ = tag("is_fire",
            Set.of(DamageTypes.IN_FIRE, DamageTypes.ON_FIRE, DamageTypes.LAVA, DamageTypes.HOT_FLOOR,
                    DamageTypes.FIREBALL));

    public static final TagKey<DamageType> f_268415_ = tag("is_explosion",
            Set.of(DamageTypes.EXPLOSION, DamageTypes.PLAYER_EXPLOSION, DamageTypes.FIREBALL));

    public static final TagKey<DamageType> f_268549_ = tag("is_fall", Set.of(DamageTypes.FALL));

    public static final TagKey<DamageType> f_268738_ = tag("bypasses_invulnerability",
            Set.of(DamageTypes.f_268724_, DamageTypes.GENERIC_KILL));

    private DamageTypeTags() {
    }

    private static TagKey<DamageType> tag(String name, Set<ResourceKey<DamageType>> members) {
        TagKey<DamageType> tag = TagKey.m_203882_(DamageTypes.REGISTRY, new ResourceLocation("minecraft", name));
        MEMBERS.put(tag, members);
        return tag;
    }

    public static boolean contains(TagKey<DamageType> tag, ResourceKey<DamageType> key) {
        Set<ResourceKey<DamageType>> members = MEMBERS.get(tag);
        return members != null && members.contains(key);
    }
}
