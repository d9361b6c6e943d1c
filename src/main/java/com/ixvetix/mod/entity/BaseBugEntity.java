/*
 * Common base for the bug mobs. On the client it emits glitch particles at random intervals, and
 * on the server a hit that lands can make it teleport to a nearby random spot. Subclasses carry
 * the IBugMob marker, which BugCleanerPet uses to pick its targets.
 */
package com.ixvetix.mod.entity;

import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class BaseBugEntity extends PathfinderMob implements IBugMob {
    /**
     * Client-only countdown; it starts at 0, so the first client tick spawns a particle.
     */
    private int particleTimer;

    protected BaseBugEntity(EntityType<? extends BaseBugEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_9236_().f_46443_) {
            if (--particleTimer <= 0) {
                // m_188503_(15) gives 0–14, so the next particle comes 10–24 ticks later.
                particleTimer = 10 + this.f_19796_.m_188503_(15);
                this.m_9236_().m_7106_(ModParticles.GLITCH.get(),
                        this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.05D, 0.0D);
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        if (hurt && !this.m_9236_().f_46443_ && !this.m_21224_()) {
            // Runs only when damage landed, on the server and while the mob is still alive, with a
            // 25% chance per hit.
            if (this.f_19796_.m_188501_() < 0.25F) {
                glitchTeleport();
            }
        }
        return hurt;
    }

    public void glitchTeleport() {
        BlockPos pos = this.m_20183_();
        // The x and z offsets span −8..8 (17 values minus 8), and y spans −2..3; when the attempt
        // reports failure, no sound plays.
        if (this.m_20984_(
                pos.m_123341_() + this.f_19796_.m_188503_(17) - 8,
                pos.m_123342_() + this.f_19796_.m_188503_(6) - 2,
                pos.m_123343_() + this.f_19796_.m_188503_(17) - 8, true)) {
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // The position is read after the move, so the sound plays at the destination.
                serverLevel.m_5594_(null, this.m_20183_(), ModSounds.GLITCH_TELEPORT.get(),
                        SoundSource.HOSTILE, 1.0F, 1.0F);
            }
        }
    }
}
