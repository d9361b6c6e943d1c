/*
 * A client-side particle that drifts at half the speed it was spawned with, while f_107230_ falls
 * from 0.9 toward zero and f_107663_ shrinks toward a floor of 0.05. Provider creates each
 * instance and gives it the sprite set registered in ModClientSetup. After that, m_5989_ advances
 * the fade and the shrink on each call.
 */
package com.ixvetix.mod.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class GlitchParticle extends TextureSheetParticle {
    protected GlitchParticle(ClientLevel pLevel, double pX, double pY, double pZ,
                             double pXSpeed, double pYSpeed, double pZSpeed) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        // Set to 30 plus f_107223_.m_188503_(20). The fade in m_5989_ divides by this value.
        this.f_107225_ = 30 + this.f_107223_.m_188503_(20);
        this.f_107226_ = 0.0f;
        this.f_107663_ = 0.15f + this.f_107223_.m_188501_() * 0.1f;
        // These run after super has returned, so the halved components replace any values the
        // super constructor stored.
        this.f_107215_ = pXSpeed * 0.5;
        this.f_107216_ = pYSpeed * 0.5;
        this.f_107217_ = pZSpeed * 0.5;

        // Vile green
        this.f_107230_ = 0.9f;
        this.m_107253_(0.2f + this.f_107223_.m_188501_() * 0.3f, 0.9f, 0.3f);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The float cast avoids integer division, which would hold the ratio at 0 until the very
        // end. For example, f_107224_ 10 with f_107225_ 40 gives 0.9 * 0.75 = 0.675. Math.max
        // stops the value from going negative once f_107224_ passes f_107225_.
        this.f_107230_ = Math.max(0, 0.9f * (1.0f - (float) this.f_107224_ / this.f_107225_));
        // Drops by 0.002 per call and stops at 0.05. Starting from 0.15, it reaches that floor
        // after 50 calls.
        this.f_107663_ = Math.max(0.05f, this.f_107663_ - 0.002f);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Created through ModClientSetup.registerParticles, which supplies the sprite set this
     * provider keeps.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level,
                                double x, double y, double z,
                                double vx, double vy, double vz) {
            GlitchParticle particle = new GlitchParticle(level, x, y, z, vx, vy, vz);
            // Every particle from this provider gets the same sprite set before it is returned.
            particle.m_108335_(spriteSet);
            return particle;
        }
    }
}
