/*
 * A fired projectile that leaves a particle trail on the client. On the server it removes itself
 * once its age counter passes 160 or once it hits anything. When it hits while its owner is a
 * living entity, it deals 4 damage. If that damage lands on a living target, it also stops the
 * target's motion and gives it two 80-tick effects.
 */
package com.ixvetix.mod.entity;

import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModEntities;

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

public class NullPointerBeamProjectile extends AbstractHurtingProjectile {

    public NullPointerBeamProjectile(EntityType<NullPointerBeamProjectile> type, Level level) {
        super(type, level);
    }

    public NullPointerBeamProjectile(Level level, LivingEntity shooter,
                                      double x, double y, double z,
                                      double dx, double dy, double dz) {
        // The base constructor takes the direction. The explicit position call then places the
        // beam at the given point.
        super(ModEntities.NULL_POINTER_BEAM.get(), shooter, dx, dy, dz, level);
        m_6034_(x, y, z);
    }

    @Override
    protected boolean m_5931_() { return false; }

    @Override
    protected float m_6884_() { return 0.99f; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) {
            m_9236_().m_7106_(ParticleTypes.f_123810_,
                    m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
        }
        
        if (!(m_9236_() instanceof ServerLevel sl)) return;
        // Runs only on the server, because of the ServerLevel check above. A value above 160 ends
        // the beam even if it hits nothing.
        if (f_19797_ > 160) m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity target = result.m_82443_();
        // A null owner also fails the instanceof check, so an ownerless beam deals no damage.
        if (m_9236_().f_46443_ || !(m_19749_() instanceof LivingEntity owner)) return;

        // The effects are applied only when the damage call reports success.
        if (target.m_6469_(m_269291_().m_269104_(this, owner), 4.0f)) {
            if (target instanceof LivingEntity living) {
                // Zeroes the target's motion on all three axes before the effects are added.
                living.m_20334_(0, 0, 0);
                living.m_147207_(new MobEffectInstance(ModEffects.TIME_FREEZE.get(), 80, 0), owner);
                // Amplifier 254 is the effect's level 255, applied for the same 80 ticks as the
                // freeze.
                living.m_147207_(new MobEffectInstance(MobEffects.f_19597_, 80, 254), owner);
            }
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Calls the base handler first, then removes the beam on the server, so a hit on an entity
        // or a block ends it.
        if (!m_9236_().f_46443_) m_146870_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) { return false; }
}
