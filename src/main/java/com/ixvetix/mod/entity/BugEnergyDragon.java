/*
 * Defines a flying boss mob whose attacks come from three timed sources. HoverStrikeGoal keeps it
 * above its target and launches it at the target at intervals, and LightningStrikeGoal calls
 * summonLightningAboveTarget after a 60-call delay. m_8107_ calls the same method on its own
 * summonCooldown. lightningCooldown is shared state that LightningStrikeGoal arms and m_8107_
 * counts down. invulnerableTicks is set by the constructor, m_6469_ and grantPhaseInvulnerability,
 * counted down in m_8107_, and read by m_6469_ to refuse hits.
 */
package com.ixvetix.mod.entity;

import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The phase-2 boss: a flying mob that hovers, dives at the player, and summons lightning strikes.
 */
public class BugEnergyDragon extends FlyingMob implements IBugMob {

    /**
     * Set by LightningStrikeGoal: its start method sets this to 140 plus f_19796_.m_188503_(80),
     * and the goal can only start while the value is zero or below. Counted down in m_8107_.
     */
    private int lightningCooldown;
    /**
     * Counts down once per call of m_8107_ that gets past the f_46443_ check and starts at 0, so
     * the first such call takes it to -1 and summons at once; after each summon it is reset to 40
     * plus f_19796_.m_188503_(40).
     */
    private int summonCooldown;
    /**
     * While above zero, m_6469_ refuses every source except DamageTypes.f_268724_; it starts at
     * 40, goes back to 20 after each hit that passes the checks, and grantPhaseInvulnerability can
     * only raise it.
     */
    private int invulnerableTicks;

    /**
     * Starting invulnerableTicks at 40 makes m_6469_ refuse most damage until m_8107_ has run 40
     * times.
     */
    public BugEnergyDragon(EntityType<? extends BugEnergyDragon> type, Level level) {
        super(type, level);
        this.m_21530_();
        this.f_21364_ = 600;
        this.m_20242_(true);
        this.invulnerableTicks = 40;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 500.0D)
                .m_22268_(Attributes.f_22279_, 0.65D)
                .m_22268_(Attributes.f_22280_, 0.85D)
                .m_22268_(Attributes.f_22277_, 96.0D)
                .m_22268_(Attributes.f_22281_, 18.0D)
                .m_22268_(Attributes.f_22284_, 10.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    /**
     * HoverStrikeGoal and LightningStrikeGoal both read m_5448_() and stay idle while it is null,
     * so they depend on the NearestAttackableTargetGoal registered on f_21346_ here.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new HoverStrikeGoal(this));
        this.f_21345_.m_25352_(3, new LightningStrikeGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 32.0F));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (invulnerableTicks > 0) {
            invulnerableTicks--;
        }
        if (lightningCooldown > 0) {
            lightningCooldown--;
        }
        // When f_46443_ is true only the particles run and the method returns, so summonCooldown
        // is neither decremented nor checked there and summonLightningAboveTarget is reached only
        // from the other branch.
        if (this.m_9236_().f_46443_) {
            // Each call emits three pairs of particles, one ParticleTypes.f_123797_ and one GLITCH
            // each, at positions from m_20208_(1.0D), m_20187_() and m_20262_(1.0D).
            for (int i = 0; i < 3; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123797_,
                        this.m_20208_(1.0D), this.m_20187_(), this.m_20262_(1.0D),
                        0.0D, 0.1D, 0.0D);
                this.m_9236_().m_7106_(ModParticles.GLITCH.get(),
                        this.m_20208_(1.0D), this.m_20187_(), this.m_20262_(1.0D),
                        0.0D, 0.02D, 0.0D);
            }
            return;
        }

        // Example: if m_188503_(40) returns 15, summonCooldown becomes 55 and the next summon
        // comes 55 calls later; lightningCooldown is not consulted, so this can fire right after
        // LightningStrikeGoal has struck.
        summonCooldown--;
        if (summonCooldown <= 0) {
            summonLightningAboveTarget();
            summonCooldown = 40 + f_19796_.m_188503_(40);
        }
    }

    /**
     * Returns without effect when there is no target or the level is not a ServerLevel.
     */
    private void summonLightningAboveTarget() {
        LivingEntity target = this.m_5448_();
        if (target == null || !(this.m_9236_() instanceof ServerLevel server)) {
            return;
        }
        // Shifts the target's block position on x and z by m_188503_(5) - 2 each and keeps y; with
        // results 0 and 4 the offset is (-2, 0, +2).
        BlockPos pos = target.m_20183_().m_7918_(f_19796_.m_188503_(5) - 2, 0, f_19796_.m_188503_(5) - 2);
        LightningBolt bolt = EntityType.f_20465_.m_262451_(server, null, null, pos,
                MobSpawnType.TRIGGERED, false, false);
        // m_262451_ may return null; the sound and particle burst below still play at pos in that
        // case.
        if (bolt != null) {
            server.m_7967_(bolt);
        }
        server.m_5594_(null, pos, ModSounds.GLITCH_LASER.get(), SoundSource.HOSTILE, 1.2F, 0.7F);
        // Emits 30 particles; the +0.5 on x and z centres the burst on the block at pos.
        server.m_8767_(ParticleTypes.f_175830_,
                pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 30, 1.0D, 2.0D, 1.0D, 0.05D);
    }

    /**
     * Ignores void damage, stays invulnerable for a short time after spawning and after
     * each hit, and caps each hit at 10% of max health.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Sources of type DamageTypes.f_268450_ are refused before the invulnerability check, so
        // they never reset invulnerableTicks.
        if (source.m_276093_(DamageTypes.f_268450_)) {
            return false;
        }
        if (invulnerableTicks > 0 && !source.m_276093_(DamageTypes.f_268724_)) {
            return false;
        }
        // Example: if m_21233_() returns 500, a 75-point hit becomes 50 and a 30-point hit stays
        // 30.
        amount = Math.min(amount, this.m_21233_() * 0.1F);
        // Set before super.m_6469_ runs, so the 20-call window starts whether or not the
        // superclass accepts the hit.
        invulnerableTicks = 20;
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // Returns the inverse of isImmuneToBossDebuff(effect): effects that check matches are
        // refused and all others pass.
        return !isImmuneToBossDebuff(effect);
    }

    public void grantPhaseInvulnerability(int ticks) {
        // Math.max keeps a longer window already running: with 30 left, a grant of 10 keeps 30 and
        // a grant of 60 sets 60.
        this.invulnerableTicks = Math.max(this.invulnerableTicks, ticks);
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public int m_213860_() {
        // Returns the same fixed 600 that the constructor stores in f_21364_.
        return 600;
    }

    @Override
    public boolean m_6573_(Player player) {
        return false;
    }

    /** Hovers above the target, then dives into it. */
    static class HoverStrikeGoal extends Goal {
        private final BugEnergyDragon dragon;
        /**
         * Calls left before the next dive; reset to 40 plus m_188503_(40) when the goal starts and
         * after each dive.
         */
        private int hoverTimer;

        HoverStrikeGoal(BugEnergyDragon dragon) {
            this.dragon = dragon;
            // Claiming MOVE and LOOK keeps other goals that need those flags from running
            // alongside; LightningStrikeGoal sets no flags and can run at the same time.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return dragon.m_5448_() != null;
        }

        @Override
        public void m_8056_() {
            hoverTimer = 40 + dragon.f_19796_.m_188503_(40);
        }

        @Override
        public void m_8037_() {
            LivingEntity target = dragon.m_5448_();
            if (target == null) {
                return;
            }
            // Aims six blocks above the target with a one-block dead band: with the target at y 64
            // the dragon is pushed up below 69, down above 71, and left alone between.
            double targetY = target.m_20186_() + 6.0D;
            if (dragon.m_20186_() < targetY - 1.0D) {
                // Adds to the current motion instead of replacing it, so repeated calls build
                // vertical speed.
                dragon.m_20256_(dragon.m_20184_().m_82520_(0.0D, 0.15D, 0.0D));
            } else if (dragon.m_20186_() > targetY + 1.0D) {
                dragon.m_20256_(dragon.m_20184_().m_82520_(0.0D, -0.15D, 0.0D));
            }

            hoverTimer--;
            if (hoverTimer <= 0) {
                // On a dive the motion is set outright from the target-minus-dragon vector passed
                // through m_82541_ and m_82490_(0.7D), overwriting any vertical push made earlier
                // in this call.
                Vec3 dir = target.m_20182_().m_82546_(dragon.m_20182_()).m_82541_();
                dragon.m_20256_(dir.m_82490_(0.7D));
                hoverTimer = 40 + dragon.f_19796_.m_188503_(40);
            }
            // Runs on every pass, dive passes included.
            dragon.m_21563_().m_24960_(target, 30.0F, 30.0F);
        }
    }

    /** Calls down lightning near the attack target after a short delay. */
    static class LightningStrikeGoal extends Goal {
        private final BugEnergyDragon dragon;
        /**
         * The constructor's 60 is overwritten by m_8056_ on every start, so each strike comes 60
         * m_8037_ calls after the goal begins.
         */
        private int strikeTimer;

        LightningStrikeGoal(BugEnergyDragon dragon) {
            this.dragon = dragon;
            this.strikeTimer = 60;
        }

        @Override
        public boolean m_8036_() {
            // Reads the dragon's private lightningCooldown directly, which compiles because this
            // is a nested class of BugEnergyDragon.
            return dragon.m_5448_() != null && dragon.lightningCooldown <= 0;
        }

        @Override
        public void m_8056_() {
            strikeTimer = 60;
            // The cooldown is armed at start, not at the strike, so its 140 to 219 span (if
            // m_188503_(80) returns 0 to 79) includes the 60-call delay and leaves 80 to 159 calls
            // after a strike.
            dragon.lightningCooldown = 140 + dragon.f_19796_.m_188503_(80);
        }

        @Override
        public boolean m_8045_() {
            // Runs on through the delay; m_8036_ turns false as soon as the cooldown is armed.
            return dragon.m_5448_() != null && strikeTimer > 0;
        }

        @Override
        public void m_8037_() {
            strikeTimer--;
            // m_8041_ is called here directly, and m_8045_ also turns false once strikeTimer has
            // reached 0.
            if (strikeTimer <= 0) {
                dragon.summonLightningAboveTarget();
                this.m_8041_();
            }
        }
    }
}
