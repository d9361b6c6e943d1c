/*
 * A melee bug mob. It has lighter attributes than the nether variant and a slightly faster stroll.
 * Otherwise it uses the same goals and targeting: it first answers whoever hurt it and then seeks
 * the nearest player.
 */
package com.ixvetix.mod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OverworldBugCreature extends BaseBugEntity {

    public OverworldBugCreature(EntityType<? extends OverworldBugCreature> type, Level level) {
        super(type, level);
    }

    /**
     * Builds on the base mob attributes and adds 24.0, 0.30, 4.0, 32.0 and 2.0. These are the same
     * five attributes that NetherBugCreature sets, but with smaller values except speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 24.0)
                .m_22268_(Attributes.f_22279_, 0.30)
                .m_22268_(Attributes.f_22281_, 4.0)
                .m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22284_, 2.0);
    }

    @Override
    protected void m_8099_() {
        // A lower priority number wins when goals clash. Floating at 0 comes first, then melee at
        // 2, then the stroll at 7 with a speed of 0.8.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        // Retaliation at priority 1 comes before the nearest-player search at priority 2.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
