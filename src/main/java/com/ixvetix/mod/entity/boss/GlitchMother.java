/*
 * Defines a teleporting boss mob that fires beam projectiles, blinks around its target and spawns
 * decoy copies of itself. Teleport and decoy cooldowns live on the entity and advance in m_8107_.
 * BeamAttackGoal and TeleportAttackGoal rearm beamCooldown or their own counters before calling
 * back into fireBeam and glitchTeleportToTarget. Decoys are ordinary GlitchMother instances with
 * the mirror flag set: they never spawn further decoys, vanish on the first hit and return 0 from
 * m_213860_. The real boss filters incoming damage through short invulnerability windows and a
 * per-hit cap.
 */
package com.ixvetix.mod.entity.boss;

import com.ixvetix.mod.entity.IBugMob;
import com.ixvetix.mod.entity.StaticBeamProjectile;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** 故障母体 (Glitch Mother) — Boss
 * 特殊能力:
 *   - Glitch Rift Beam — 射线(StaticBeamProjectile)
 *   - Glitch Teleport — 故障瞬移
 *   - Mirror Illusion — 创造虚假自身分身 */
public class GlitchMother extends Monster implements IBugMob {

    /**
     * Starts at 0 and is pre-decremented on each server m_8107_ call, so it goes negative while
     * the 35% roll keeps failing. Only a teleport resets it, to 80 plus m_188503_(80).
     */
    private int teleportCooldown;
    private int illusionSummonCooldown;
    private int beamCooldown;
    /**
     * While positive, m_6469_ rejects every damage type except f_268724_. It is set to 40 at spawn
     * and to 20 after each accepted hit, and every successful teleport raises it to at least 10.
     */
    private int invulnerableTicks;
    /**
     * False for the real boss; decoys get true before they are added to the level, and the Mirror
     * tag keeps it across saves.
     */
    private boolean mirror; // 虚假分身标记

    public GlitchMother(EntityType<? extends GlitchMother> type, Level level) {
        super(type, level);
        this.m_21530_();
        this.f_21364_ = 120;
        this.invulnerableTicks = 40; // 开局无敌2秒
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 180.0)
                .m_22268_(Attributes.f_22279_, 0.32)
                .m_22268_(Attributes.f_22281_, 9.0)
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22284_, 6.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    /**
     * BeamAttackGoal claims MOVE and LOOK, and TeleportAttackGoal claims MOVE. A running beam
     * charge at priority 2 therefore keeps the priority-3 teleport goal from starting, and both of
     * them block strolling.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new BeamAttackGoal(this));
        this.f_21345_.m_25352_(3, new TeleportAttackGoal(this));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 10.0f));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.invulnerableTicks > 0) this.invulnerableTicks--;

        // When f_46443_ is set, the method only spawns particles and returns, so the cooldowns
        // below advance only on the side the next comment calls the server.
        if (this.m_9236_().f_46443_) {
            if (this.f_19796_.m_188503_(5) == 0) {
                this.m_9236_().m_7106_(ModParticles.GLITCH.get(),
                        this.m_20208_(0.8), this.m_20187_(), this.m_20262_(0.8), 0, 0.06, 0);
            }
            return;
        }
        if (this.beamCooldown > 0) this.beamCooldown--;
        // 服务器: 瞬移冷却
        if (--this.teleportCooldown <= 0 && this.m_5448_() != null && this.f_19796_.m_188501_() < 0.35f) {
            glitchTeleportToTarget();
            this.teleportCooldown = 80 + this.f_19796_.m_188503_(80);
        }
        // 虚假分身冷却 (分身自身不再召唤分身)
        if (!this.isMirror() && --this.illusionSummonCooldown <= 0 && this.m_5448_() != null) {
            spawnMirrorIllusion();
            this.illusionSummonCooldown = 200 + this.f_19796_.m_188503_(120);
        }
    }

    private void glitchTeleportToTarget() {
        LivingEntity target = this.m_5448_();
        if (target == null) return;
        // 瞬移到自身与目标连线上、距目标2格处
        Vec3 dir = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
        // For a boss at (0, 64, 0) and a target at (10, 64, 0), dir is (1, 0, 0) and dest is (8,
        // 64, 0): two blocks short of the target on the boss's side.
        Vec3 dest = target.m_20182_().m_82546_(dir.m_82490_(2.0));
        // Invulnerability and sound follow only when m_20984_ reports success; otherwise the boss
        // stays put with no effect.
        if (this.m_20984_(dest.f_82479_, dest.f_82480_, dest.f_82481_, true)) {
            this.grantPhaseInvulnerability(10);
            this.m_9236_().m_5594_(null, this.m_20183_(),
                    ModSounds.GLITCH_TELEPORT.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
        }
    }

    private void spawnMirrorIllusion() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel)) return;
        // 召唤2个虚假分身
        for (int i = 0; i < 2; i++) {
            // Each decoy is a full GlitchMother, so its constructor also gives it 40 invulnerable
            // steps, but m_6469_ handles mirrors before that check is reached.
            GlitchMother illusion = new GlitchMother(ModEntities.GLITCH_MOTHER.get(), this.m_9236_());
            illusion.setMirror(true);
            BlockPos pos = this.m_20183_();
            // Offset by the roll minus 4 on x and z around the summoner's block, at the same
            // height.
            illusion.m_7678_(pos.m_123341_() + this.f_19796_.m_188503_(9) - 4,
                    pos.m_123342_(),
                    pos.m_123343_() + this.f_19796_.m_188503_(9) - 4,
                    this.m_146908_(), this.m_146909_());
            illusion.m_6710_(this.m_5448_()); // 攻击同目标
            serverLevel.m_7967_(illusion);
            // Called after m_7967_, so the decoy is already in the level when it scatters again.
            illusion.glitchTeleport();
        }
    }

    public void glitchTeleport() {
        BlockPos pos = this.m_20183_();
        // The offset on each axis is the roll minus 8 on x and z and the roll minus 2 on y. For
        // example, a roll of 3 on x aims 5 blocks toward negative x, and a y roll of 5 aims 3
        // blocks up.
        if (this.m_20984_(pos.m_123341_() + this.f_19796_.m_188503_(17) - 8,
                pos.m_123342_() + this.f_19796_.m_188503_(6) - 2,
                pos.m_123343_() + this.f_19796_.m_188503_(17) - 8, true)) {
            this.grantPhaseInvulnerability(10);
            this.m_9236_().m_5594_(null, this.m_20183_(),
                    ModSounds.GLITCH_TELEPORT.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
        }
    }

    /** 发射故障裂隙射线 */
    private void fireBeam(LivingEntity target) {
        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.5) - this.m_20227_(0.5);
        double dz = target.m_20189_() - this.m_20189_();
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Skips firing at a coincident target, which avoids dividing by a near-zero length.
        if (len < 1e-3) return;
        double speed = 1.1;
        // Scales the unit direction to speed 1.1; for example, (0, 3, 4) of length 5 becomes (0,
        // 0.66, 0.88).
        dx = dx / len * speed;
        dy = dy / len * speed;
        dz = dz / len * speed;
        StaticBeamProjectile beam = new StaticBeamProjectile(this.m_9236_(), this,
                this.m_20185_(), this.m_20227_(0.5), this.m_20189_(), dx, dy, dz);
        // Sets the projectile's damage to 7.0 before it enters the level.
        beam.setBeamDamage(7.0f);
        this.m_9236_().m_7967_(beam);
        this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.GLITCH_LASER.get(),
                SoundSource.HOSTILE, 1.0f, 1.0f);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Every hit on a decoy returns false. On a ServerLevel the decoy also bursts particles and
        // removes itself with m_146870_; elsewhere the hit is simply ignored.
        if (this.isMirror()) {
            // 分身被打破: 闪光消失
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ModParticles.GLITCH.get(),
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        20, 0.4, 0.4, 0.4, 0.05);
                this.m_146870_();
            }
            return false;
        }
        if (this.invulnerableTicks > 0 && !source.m_276093_(DamageTypes.f_268724_)) {
            return false;
        }
        // For example, if m_21233_() gives 180, a 50-point hit is cut to 18 before it reaches
        // super.
        amount = Math.min(amount, this.m_21233_() * 0.10f); // 单次上限 10%
        // Set before super.m_6469_, so every hit that passes the checks opens a 20-step window
        // even if super rejects the damage.
        this.invulnerableTicks = 20;
        boolean hurt = super.m_6469_(source, amount);
        // A hit that lands on the live boss away from the f_46443_ side teleports it with a 40%
        // chance.
        if (hurt && !this.m_9236_().f_46443_ && !this.m_21224_()
                && this.f_19796_.m_188501_() < 0.4f) {
            glitchTeleport();
        }
        return hurt;
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // Refuses any effect for which isImmuneToBossDebuff returns true.
        return !this.isImmuneToBossDebuff(effect);
    }

    public void grantPhaseInvulnerability(int ticks) {
        // Takes the maximum, so a teleport grant of 10 never shortens a longer window, such as the
        // 20 set after a hit.
        this.invulnerableTicks = Math.max(this.invulnerableTicks, ticks);
    }

    @Override
    public boolean m_5825_() { return true; }

    @Override
    public boolean m_6149_() { return !this.isMirror(); }

    @Override
    public int m_213860_() { return this.isMirror() ? 0 : 120; }

    @Override
    public void m_6667_(DamageSource source) {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // 死亡: 故障粒子爆发
            serverLevel.m_8767_(ModParticles.GLITCH.get(),
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    80, 2.0, 2.0, 2.0, 0.1);
        }
        super.m_6667_(source);
    }

    public void setMirror(boolean mirror) { this.mirror = mirror; }
    public boolean isMirror() { return mirror; }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Stored under the same Mirror key that m_7378_ reads back, so a reloaded decoy keeps its
        // limits.
        tag.m_128379_("Mirror", this.isMirror());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setMirror(tag.m_128471_("Mirror"));
    }

    // ===== 裂隙射线 Goal =====
    static class BeamAttackGoal extends Goal {
        private final GlitchMother mother;
        /**
         * Set to 20 on start; the beam fires on the step where it reaches zero.
         */
        private int chargeTime;

        BeamAttackGoal(GlitchMother mother) {
            this.mother = mother;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }
        @Override
        public boolean m_8036_() {
            return this.mother.m_5448_() != null && mother.beamCooldown <= 0;
        }
        @Override
        public void m_8056_() { this.chargeTime = 20; mother.beamCooldown = 100 + mother.f_19796_.m_188503_(80); }
        @Override
        public boolean m_8045_() {
            // Runs on through the charge; m_8036_ turns false as soon as the cooldown is armed.
            return this.mother.m_5448_() != null && chargeTime > 0;
        }
        @Override
        public void m_8037_() {
            LivingEntity target = mother.m_5448_();
            if (target == null) return;
            mother.m_21563_().m_24960_(target, 30, 30);
            chargeTime--;
            // Calling m_8041_ right after firing rolls beamCooldown again from the moment of the
            // shot.
            if (chargeTime <= 0) { mother.fireBeam(target); m_8041_(); }
        }
        @Override
        public void m_8041_() { mother.beamCooldown = 100 + mother.f_19796_.m_188503_(80); }
    }

    // ===== 瞬移攻击 Goal =====
    static class TeleportAttackGoal extends Goal {
        private final GlitchMother mother;
        /**
         * Starts at 60 and drops only in checks where the target is more than 6 blocks away.
         */
        private int cooldown = 60;

        TeleportAttackGoal(GlitchMother mother) {
            this.mother = mother;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }
        @Override
        public boolean m_8036_() {
            LivingEntity target = mother.m_5448_();
            if (target == null) return false;
            // 36.0 is 6 squared, compared against the squared distance.
            if (mother.m_20280_(target) <= 36.0) return false; // > 6m才瞬移
            cooldown--;
            return cooldown <= 0;
        }
        @Override
        public void m_8056_() { this.cooldown = 60 + mother.f_19796_.m_188503_(60); }
        @Override
        public void m_8037_() {
            LivingEntity target = mother.m_5448_();
            // While the goal runs, each call teleports toward the target with a 40% chance.
            if (target != null && mother.f_19796_.m_188501_() < 0.4f) {
                mother.glitchTeleportToTarget();
                m_8041_();
            }
        }
    }
}
