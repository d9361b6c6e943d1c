// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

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

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.key().equals(key);
    }

    public boolean m_269533_(TagKey<DamageType> tag) {
        return DamageTypeTags.contains(tag, type.key());
    }

    @Nullable
    public Entity m_7639_() {
        return causingEntity;
    }

    @Override
    public String toString() {
        return "DamageSource (" + type.f_268677_() + ")";
    }
}
