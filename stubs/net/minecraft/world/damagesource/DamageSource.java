// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

/** One instance of damage: its type, the entity that dealt it directly, and the one credited. */
public class DamageSource {
    private final DamageType type;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(DamageType type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(DamageType type, @Nullable Entity entity) {
        this(type, entity, entity);
    }

    public DamageSource(DamageType type) {
        this(type, null, null);
    }

    /** type */
    public DamageType m_269415_() {
        return type;
    }

    /** is(key): whether this is damage of that type. */
    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.key().equals(key);
    }

    /** is(tag): whether this damage's type is in that tag. */
    public boolean m_269533_(TagKey<DamageType> tag) {
        return DamageTypeTags.contains(tag, type.key());
    }

    /** getEntity: the entity credited with the damage (a projectile's owner), or null. */
    @Nullable
    public Entity m_7639_() {
        return causingEntity;
    }

    /** getDirectEntity: the entity that dealt the damage (the projectile itself), or null. */
    @Nullable
    public Entity m_7640_() {
        return directEntity;
    }

    /** getMsgId */
    public String m_19385_() {
        return type.f_268677_();
    }

    @Override
    public String toString() {
        return "DamageSource (" + type.f_268677_() + ")";
    }
}
