// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Each call builds a new source from a static lookup, unlike Minecraft, where the instance takes
 * registry access and caches the sources that have no entity.
 */
public class DamageSources {
    public DamageSources() {
    }

    private DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(DamageTypes.get(key), direct, causing);
    }

    private DamageSource of(ResourceKey<DamageType> key) {
        return new DamageSource(DamageTypes.get(key));
    }

    public DamageSource m_269104_(Entity direct, @Nullable Entity causing) {
        return source(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    public DamageSource m_269075_(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player, player);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return source(DamageTypes.MOB_ATTACK, mob, mob);
    }

    public DamageSource m_269264_() {
        return of(DamageTypes.GENERIC);
    }

    public DamageSource m_268989_() {
        return of(DamageTypes.FALL);
    }

    public DamageSource m_269425_() {
        return of(DamageTypes.MAGIC);
    }

    public DamageSource m_269251_() {
        return of(DamageTypes.WITHER);
    }

    public DamageSource m_269341_() {
        return of(DamageTypes.f_268724_);
    }
}
