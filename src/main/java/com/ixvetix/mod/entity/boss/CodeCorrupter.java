/*
 * Defines a hostile boss mob that adds two timed special attacks to melee: a charged projectile
 * beam and a hotbar lock on nearby players. The entity owns codeBeamCooldown, which m_8107_
 * decrements and CodeBeamGoal rearms, while HotbarLockGoal keeps its own counter. Each goal checks
 * the current target from m_5448_, then calls back into the private fireCodeBeam or lockHotbar
 * helper to apply its effect. Damage coming from another CodeCorrupter is rejected outright.
 */
package com.ixvetix.mod.entity.boss;

import com.ixvetix.mod.entity.IBugMob;
import com.ixvetix.mod.entity.NullPointerBeamProjectile;
import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** 代码腐化者 (Code Corrupter) — Boss
 * 战斗:
 *   - NullPointer Beam: 蓄力后发射空指针射线
 *   - Hotbar Lock: 锁定玩家快捷栏 (ModEffects.HOTBAR_LOCK) */
public class CodeCorrupter extends Monster implements IBugMob {

    /**
     * Counts down by one on each m_8107_ call; CodeBeamGoal may start only once it reaches zero,
     * and it rearms it to 120 plus m_188503_(80).
     */
    private int codeBeamCooldown;
    private int corruptionCooldown;

    public CodeCorrupter(EntityType<? extends CodeCorrupter> type, Level level) {
        super(type, level);
        this.m_21530_();
        this.f_21364_ = 90;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 140.0)
                .m_22268_(Attributes.f_22279_, 0.26)
                .m_22268_(Attributes.f_22281_, 8.0)
                .m_22268_(Attributes.f_22277_, 40.0)
                .m_22268_(Attributes.f_22284_, 8.0)
                .m_22268_(Attributes.f_22278_, 0.8);
    }

    /**
     * Lower numbers take precedence: melee at 2 outranks the beam at 3 and the lock at 4.
     * CodeBeamGoal and HotbarLockGoal declare no flags, so melee does not block them. Among
     * targets, retaliation (1) wins over seeking the nearest player (2).
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(3, new CodeBeamGoal(this));
        this.f_21345_.m_25352_(4, new HotbarLockGoal(this));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.7));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 10.0f));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Only the beam cooldown is ticked here; the hotbar goal counts its own cooldown inside
        // its m_8036_.
        if (this.codeBeamCooldown > 0) this.codeBeamCooldown--;
        // Particles appear only where f_46443_ is set, and only on a roll of 0 out of 3.
        if (this.m_9236_().f_46443_ && this.f_19796_.m_188503_(3) == 0) {
            this.m_9236_().m_7106_(ParticleTypes.f_123809_,
                    this.m_20208_(0.7), this.m_20187_(), this.m_20262_(0.7), 0, 0.1, 0);
        }
    }

    /** 发射空指针射线 — 朝目标发射投射物 */
    private void fireCodeBeam(LivingEntity target) {
        // Entities are spawned only on a ServerLevel. Elsewhere nothing fires, but CodeBeamGoal
        // has already spent its charge and armed its cooldown.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.5) - this.m_20227_(0.5);
        double dz = target.m_20189_() - this.m_20189_();
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Skips firing when both mobs share a position, which avoids dividing by a near-zero
        // length.
        if (len < 1e-3) return;
        double speed = 1.2;
        // Velocity is the unit direction scaled by 1.2. For example, an offset of (3, 0, 4) has
        // length 5 and gives (0.72, 0, 0.96).
        NullPointerBeamProjectile beam = new NullPointerBeamProjectile(this.m_9236_(), this,
                this.m_20185_(), this.m_20227_(0.5), this.m_20189_(),
                dx / len * speed, dy / len * speed, dz / len * speed);
        serverLevel.m_7967_(beam);
        serverLevel.m_5594_(null, this.m_20183_(), ModSounds.GLITCH_LASER.get(),
                SoundSource.HOSTILE, 1.0f, 1.2f);
    }

    /** 锁定玩家快捷栏一段时间 — 使用HOTBAR_LOCK效果(Amplifier编码槽位号) */
    private void lockHotbar(Player player) {
        // Capping at 8 means any slot value above 8 is stored as amplifier 8.
        int slot = player.m_150109_().f_35977_;
        // Both effects share the duration 140, so the lock and its companion effect end together.
        player.m_7292_(new MobEffectInstance(
                ModEffects.HOTBAR_LOCK.get(), 140, Math.min(8, slot)));
        player.m_7292_(new MobEffectInstance(
                MobEffects.f_19619_, 140, 0));
        // 锁定瞬间VFX
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ModParticles.GLITCH.get(),
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    30, 0.5, 1.0, 0.5, 0.05);
        }
    }

    @Override
    public int m_213860_() { return 90; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // 不受其他代码腐化者的伤害
        if (source.m_7639_() instanceof CodeCorrupter) return false;
        return super.m_6469_(source, amount);
    }

    // ===== 代码射线 Goal =====
    static class CodeBeamGoal extends Goal {
        private final CodeCorrupter corrupter;
        /**
         * Set to 25 on start and decremented in m_8037_; the beam fires when it reaches zero.
         */
        private int chargeTime;

        CodeBeamGoal(CodeCorrupter corrupter) {
            this.corrupter = corrupter;
        }
        @Override
        public boolean m_8036_() {
            return this.corrupter.m_5448_() != null && corrupter.codeBeamCooldown <= 0;
        }
        @Override
        public void m_8056_() {
            this.chargeTime = 25; // 1.25s
            // The cooldown is armed when the charge starts, not when the beam fires, so it runs
            // down during the 25-step charge.
            corrupter.codeBeamCooldown = 120 + corrupter.f_19796_.m_188503_(80);
        }
        @Override
        public boolean m_8045_() {
            // Runs on through the charge; m_8036_ turns false as soon as the cooldown is armed.
            return this.corrupter.m_5448_() != null && chargeTime > 0;
        }
        @Override
        public void m_8037_() {
            LivingEntity target = corrupter.m_5448_();
            // A missing target skips the step without spending charge.
            if (target == null) return;
            // Keeps the head turned to the target for every step of the charge.
            corrupter.m_21563_().m_24960_(target, 30, 30);
            chargeTime--;
            if (chargeTime <= 0) {
                // Fires on the 25th step that has a target.
                corrupter.fireCodeBeam(target);
                m_8041_();
            }
        }
    }

    // ===== Hotbar Lock Goal =====
    static class HotbarLockGoal extends Goal {
        private final CodeCorrupter corrupter;
        /**
         * Starts at 100, so the first lock waits for 100 qualifying checks.
         */
        private int cooldown = 100;

        HotbarLockGoal(CodeCorrupter corrupter) {
            this.corrupter = corrupter;
        }
        @Override
        public boolean m_8036_() {
            LivingEntity target = corrupter.m_5448_();
            if (!(target instanceof Player player)) return false;
            // 81 is 9 squared, matching the 9-block limit on squared distance.
            if (corrupter.m_20280_(player) >= 81) return false; // >= 9m不锁
            // The counter moves only in checks that pass both early returns, so it does not run
            // down while the target is out of range or is not a player.
            cooldown--;
            return cooldown <= 0;
        }
        @Override
        public void m_8056_() {
            // Rearmed to 160 plus m_188503_(100) before the lock; the target is read again from
            // m_5448_ and checked before use.
            this.cooldown = 160 + corrupter.f_19796_.m_188503_(100);
            if (corrupter.m_5448_() instanceof Player player) {
                corrupter.lockHotbar(player);
            }
        }
    }
}
