/*
 * Defines an EnderDragon subclass with the same invulnerability window and per-hit cap of a tenth
 * of m_21233_() as BugEnergyDragon, but without its f_268450_ check. m_6667_ branches on the level
 * key: in ModDimensions.BUGGED_END_LEVEL, findFreeBlock picks a spot near the body for
 * BUG_FIXER_BLOCK and the victory key is broadcast. In any other level a BugEnergyDragon is
 * created at the same position and rotation, and the phase2_start key is broadcast. super.m_6667_
 * runs after either branch.
 */
package com.ixvetix.mod.entity;

import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.world.dimension.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * An EnderDragon-based boss. When it dies in the Bugged End it places a Bug Fixer Block
 * and announces victory; anywhere else it spawns a {@link BugEnergyDragon} as a second phase.
 */
public class BuggyDragon extends EnderDragon implements IBugMob {

    private int invulnerableTicks;

    public BuggyDragon(EntityType<? extends BuggyDragon> type, Level level) {
        super(type, level);
        this.m_21530_();
        this.invulnerableTicks = 40;
    }

    /**
     * Hides EnderDragon's static m_31167_ with a builder started from Mob.m_21552_, so none of the
     * parent builder's values carry over.
     */
    public static AttributeSupplier.Builder m_31167_() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 500.0D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22280_, 0.9D)
                .m_22268_(Attributes.f_22279_, 0.6D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    public void m_8107_() {
        // The countdown runs before super.m_8107_, so the first call after a hit already leaves
        // 19.
        if (invulnerableTicks > 0) {
            invulnerableTicks--;
        }
        super.m_8107_();
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // With no f_268450_ check, every source except f_268724_ is refused while
        // invulnerableTicks is positive; a hit that passes is capped at m_21233_() * 0.1F and
        // restarts the 20-call window.
        if (invulnerableTicks > 0 && !source.m_276093_(DamageTypes.f_268724_)) {
            return false;
        }
        amount = Math.min(amount, this.m_21233_() * 0.1F);
        invulnerableTicks = 20;
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        return !isImmuneToBossDebuff(effect);
    }

    /** See {@link BugEnergyDragon#grantPhaseInvulnerability(int)}. */
    public void grantPhaseInvulnerability(int ticks) {
        this.invulnerableTicks = Math.max(this.invulnerableTicks, ticks);
    }

    @Override
    public int m_213860_() {
        return 500;
    }

    @Override
    public void m_6667_(DamageSource source) {
        // Both tests are needed: f_46443_ must be false, and the ServerLevel pattern supplies the
        // level variable used below.
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel level) {
            if (this.m_9236_().m_46472_().equals(ModDimensions.BUGGED_END_LEVEL)) {
                BlockPos center = this.m_20183_();
                BlockPos blockPos = findFreeBlock(level, center);
                // When findFreeBlock returns null nothing is placed, but the victory message is
                // still sent.
                if (blockPos != null) {
                    level.m_7731_(blockPos, ModBlocks.BUG_FIXER_BLOCK.get().m_49966_(), 3);
                }
                level.m_7654_().m_6846_().m_240416_(
                        Component.m_237115_("message.ixvetix.victory"), false);
            } else {
                // Outside the Bugged End: transition into phase 2 as the Bug Energy Dragon.
                BugEnergyDragon dragon = ModEntities.BUG_ENERGY_DRAGON.get().m_20615_(level);
                // If m_20615_ returns null, no second dragon appears and no phase-2 message is
                // sent.
                if (dragon != null) {
                    dragon.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(),
                            this.m_146908_(), this.m_146909_());
                    // Passes the new dragon's own m_21233_() to m_21153_ before m_7967_ adds it to
                    // the level.
                    dragon.m_21153_(dragon.m_21233_());
                    level.m_7967_(dragon);
                    level.m_7654_().m_6846_().m_240416_(
                        Component.m_237115_("message.ixvetix.phase2_start"), false);
                }
            }
        }
        // Runs after either branch, so the parent's handling happens whether a block was placed or
        // a second dragon spawned.
        super.m_6667_(source);
    }

    /**
     * Scans 63 positions in a 3 by 3 column rising from the death position, layer by layer for dy
     * 0 to 6 and within a layer by dx then dz from -1. It returns the first whose state passes
     * m_60795_ and whose block below passes m_280296_. Example: from (10, 64, 10) the first
     * candidate is (9, 64, 9) and the last (11, 70, 11); null if none qualify.
     */
    private static BlockPos findFreeBlock(ServerLevel level, BlockPos center) {
        for (int dy = 0; dy <= 6; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dz = -1; dz <= 1; dz++) {
                    BlockPos candidate = center.m_7918_(dx, dy, dz);
                    BlockState state = level.m_8055_(candidate);
                    if (state.m_60795_() && level.m_8055_(candidate.m_7495_()).m_280296_()) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }
}
