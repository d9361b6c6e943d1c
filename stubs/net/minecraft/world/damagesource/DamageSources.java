// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Makes damage sources; a level holds one ({@code Level.m_269111_()}). Makers without a known SRG
 * name carry plain names.
 */
public class DamageSources {
    public DamageSources() {
    }

    /** Damage of a type with the given direct and credited entities. */
    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(DamageTypes.get(key), direct, causing);
    }

    private DamageSource of(ResourceKey<DamageType> key) {
        return new DamageSource(DamageTypes.get(key));
    }

    /** indirectMagic: dealt by {@code direct} (a projectile), credited to {@code causing}. */
    public DamageSource m_269104_(Entity direct, @Nullable Entity causing) {
        return source(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    /** playerAttack */
    public DamageSource m_269075_(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player, player);
    }

    /** mobAttack */
    public DamageSource m_269333_(LivingEntity mob) {
        return source(DamageTypes.MOB_ATTACK, mob, mob);
    }

    public DamageSource generic() {
        return of(DamageTypes.GENERIC);
    }

    public DamageSource fall() {
        return of(DamageTypes.FALL);
    }

    public DamageSource magic() {
        return of(DamageTypes.MAGIC);
    }

    public DamageSource wither() {
        return of(DamageTypes.WITHER);
    }

    public DamageSource outOfWorld() {
        return of(DamageTypes.f_268724_);
    }
}
