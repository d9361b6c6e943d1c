/*
 * Defines a small melee mob on BaseBugEntity that runs FloatGoal, MeleeAttackGoal,
 * RandomStrollGoal and LookAtPlayerGoal, with a Player-targeting goal on f_21346_.
 * createAttributes supplies its attribute builder, starting from Mob.m_21552_.
 */
package com.ixvetix.mod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A small, fast hostile bug that attacks the player.
 */
public class BugMite extends BaseBugEntity {

    public BugMite(EntityType<? extends BugMite> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // MeleeAttackGoal has nothing to act on until the f_21346_ goal below sets a target.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.1D, false));
        this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // The only target goal is for Player, so this is the only goal here that picks an attack
        // target.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
