/*
 * A creeper with its own health and speed values that shows glitch particles near its body at
 * random intervals on the client side, and that takes on the IBugMob debuff-matching default.
 */
package com.ixvetix.mod.entity;

import com.ixvetix.mod.registry.ModParticles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.level.Level;

public class GlitchedCreeper extends Creeper implements IBugMob {

    /**
     * Counts down once per call to the override below. It starts at zero, so the first client call
     * already spawns a particle.
     */
    private int particleTimer;

    public GlitchedCreeper(EntityType<? extends GlitchedCreeper> type, Level level) {
        super(type, level);
    }

    /**
     * Begins from the creeper attribute set and overwrites two of its entries with 24.0 and 0.27.
     */
    public static AttributeSupplier.Builder m_32318_() {
        return Creeper.m_32318_()
                .m_22268_(Attributes.f_22276_, 24.0)
                .m_22268_(Attributes.f_22279_, 0.27);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_9236_().f_46443_ && --particleTimer <= 0) {
            // nextInt(10) yields 0 to 9, so the next particle comes after 5 to 14 more calls.
            particleTimer = 5 + f_19796_.m_188503_(10);
            m_9236_().m_7106_(ModParticles.GLITCH.get(),
                    m_20208_(0.6), m_20187_(), m_20262_(0.6),
                    0.0, 0.05, 0.0);
        }
    }
}
