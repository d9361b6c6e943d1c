/*
 * A fired projectile with damage that can be changed. On the client it leaves a jittered particle
 * trail. On the server it bursts into glitch particles and removes itself once its age counter
 * passes 200, or removes itself when it hits anything. If its owner is a living entity, a hit
 * deals beamDamage. If that damage lands on a living target, the target also gets two timed
 * effects.
 */
package com.ixvetix.mod.entity;

import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModParticles;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class StaticBeamProjectile extends AbstractHurtingProjectile {

    /**
     * Starts at 6.0. A value set through setBeamDamage changes only hits that happen after the
     * call.
     */
    private float beamDamage = 6.0F;

    public StaticBeamProjectile(EntityType<StaticBeamProjectile> type, Level level) {
        super(type, level);
    }

    public StaticBeamProjectile(Level level, LivingEntity shooter,
                                 double x, double y, double z,
                                 double dx, double dy, double dz) {
        super(ModEntities.STATIC_BEAM.get(), shooter, dx, dy, dz, level);
        m_6034_(x, y, z);
    }

    /**
     * No range check is done, so zero or negative values pass straight to the damage call.
     */
    public void setBeamDamage(float damage) {
        this.beamDamage = damage;
    }

    @Override
    protected boolean m_5931_() { return false; }

    @Override
    protected float m_6884_() { return 0.99f; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) {
            // Three particles per call. Each axis is shifted by (nextDouble - 0.5) * 0.4. For
            // example, a draw of 0.9 gives +0.16, and the full range is -0.2 up to just under
            // +0.2.
            for (int i = 0; i < 3; i++) {
                m_9236_().m_7106_(ParticleTypes.f_175830_,
                        m_20185_() + (f_19796_.m_188500_() - 0.5) * 0.4,
                        m_20186_() + (f_19796_.m_188500_() - 0.5) * 0.4,
                        m_20189_() + (f_19796_.m_188500_() - 0.5) * 0.4,
                        0, 0, 0);
            }
        }
        
        if (!(m_9236_() instanceof ServerLevel sl)) return;
        // A timeout past 200 shows 15 glitch particles spread 0.3 on each axis at speed 0.05
        // before the removal. A removal caused by a hit skips this burst.
        if (f_19797_ > 200) {
            sl.m_8767_(ModParticles.GLITCH.get(),
                    m_20185_(), m_20186_(), m_20189_(),
                    15, 0.3, 0.3, 0.3, 0.05);
            m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.m_82443_();
        // Does nothing on the client, or when the owner is missing or is not a living entity.
        if (m_9236_().f_46443_ || !(m_19749_() instanceof LivingEntity owner)) return;

        // The effects below are added only when this damage call returns true.
        if (target.m_6469_(m_269291_().m_269104_(this, owner), beamDamage)) {
            if (target instanceof LivingEntity living) {
                // Two effects follow: one for 100 ticks at amplifier 0, then one for 60 ticks at
                // amplifier 1.
                living.m_147207_(new MobEffectInstance(MobEffects.f_19610_, 100, 0), owner);
                living.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 60, 1), owner);
            }
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // The base handler runs first, then the beam is removed on the server. Every hit, on an
        // entity or a block, ends the beam without the timeout burst.
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) { return false; }
}
