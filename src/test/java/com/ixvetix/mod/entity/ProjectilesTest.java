/*
 * Checks the two beam projectiles with a player built by MobsTest.player(). A StaticBeamProjectile
 * aimed at the player is advanced with m_8119_ until m_213877_ reports true, and then the player's
 * health and effects and the level's particle record are checked. A second test shows that both
 * beam classes return false from m_6469_. It also shows that a beam which hits nothing survives
 * 200 calls and is gone after the 201st, leaving a 15-count GLITCH particle entry.
 */
package com.ixvetix.mod.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModParticles;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class ProjectilesTest {

    @Test
    void staticBeamHitsWithEffectsAndIsGone() {
        ServerPlayer p = MobsTest.player();
        Level level = p.m_9236_();
        Mob owner = TestHost.spawn(ModEntities.GLITCH_MOTHER.get(), level, 0.5, -6.5);
        // The beam starts at (0.5, 65, -5.5) heading along +z, and its damage is set to 5 next, so
        // the asserted health of 15 is 5 below the player's starting health.
        StaticBeamProjectile beam = new StaticBeamProjectile(level, owner, 0.5, 65, -5.5, 0, 0, 1);
        beam.setBeamDamage(5);
        level.m_7967_(beam);
        // The cap of 10 calls keeps the loop finite if the beam never hits; the assertion after it
        // then fails instead of hanging.
        for (int i = 0; i < 10 && !beam.m_213877_(); i++) {
            beam.m_8119_();
        }
        assertTrue(beam.m_213877_());
        assertEquals(15, p.m_21223_(), 1e-4);
        assertEquals(100, p.m_21124_(MobEffects.f_19610_).m_19557_());
        assertEquals(1, p.m_21124_(MobEffects.f_19597_).m_19564_());
        // An empty particle list shows that a beam ending in a hit leaves no particles, unlike the
        // expiry case below.
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void beamsTakeNoDamageAndStaticBeamBurstsAfter200Ticks() {
        ServerPlayer p = MobsTest.player();
        Level level = p.m_9236_();
        Mob owner = TestHost.spawn(ModEntities.CODE_CORRUPTER.get(), level, 0.5, 0.5);
        StaticBeamProjectile beam = new StaticBeamProjectile(level, owner, 0.5, 200, 0.5, 0, 0.01, 0);
        NullPointerBeamProjectile other = new NullPointerBeamProjectile(level, owner, 0.5, 200, 0.5, 0, 0.01, 0);
        assertFalse(beam.m_6469_(level.m_269111_().m_269264_(), 5));
        assertFalse(other.m_6469_(level.m_269111_().m_269264_(), 5));
        // Exactly 200 calls must leave the beam present and one more must remove it, which pins
        // the lifetime boundary at 200.
        for (int i = 0; i < 200; i++) {
            beam.m_8119_();
        }
        assertFalse(beam.m_213877_());
        beam.m_8119_();
        assertTrue(beam.m_213877_());
        assertTrue(level.particles.stream().anyMatch(e -> e.count() == 15 && e.type() == ModParticles.GLITCH.get()));
    }
}
