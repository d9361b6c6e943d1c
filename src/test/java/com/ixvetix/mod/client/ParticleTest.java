/*
 * Creates a glitch particle through the registered provider with velocity (0.2, 0.4, -0.6). It
 * checks the sprite name, a lifetime from 30 to 49, and that each stored speed is half its input.
 * It then ticks the particle 100 times: alpha must drop each tick until it is 0, and size must
 * shrink by 0.002 per tick down to a floor of 0.05.
 */
package com.ixvetix.mod.client;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModParticles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;

import org.junit.jupiter.api.Test;

class ParticleTest {

    @Test
    void glitchParticleFadesAndShrinks() {
        TestHost.load();
        var glitch = ModParticles.GLITCH.get();
        TextureSheetParticle p = (TextureSheetParticle) RegisterParticleProvidersEvent.createParticle(
                glitch, glitch, Minecraft.m_91087_().f_91073_, 0, 64, 0, 0.2, 0.4, -0.6);
        assertEquals("ixvetix:glitch", p.f_108321_.toString());
        assertTrue(p.f_107225_ >= 30 && p.f_107225_ <= 49, "lifetime " + p.f_107225_);
        // The inputs 0.2, 0.4 and -0.6 must come back halved, as 0.1, 0.2 and -0.3.
        assertEquals(0.1, p.f_107215_, 1e-9);
        assertEquals(0.2, p.f_107216_, 1e-9);
        assertEquals(-0.3, p.f_107217_, 1e-9);

        float alpha = p.f_107230_;
        float size = p.f_107663_;
        for (int age = 1; age <= 100; age++) {
            p.m_5989_();
            assertTrue(p.f_107230_ < alpha || p.f_107230_ == 0, "alpha fades");
            assertEquals(Math.max(0.05f, size - 0.002f), p.f_107663_, 1e-6);
            // m_107276_ must stay true exactly while age is below f_107225_, the lifetime checked
            // above.
            assertEquals(p.m_107276_(), age < p.f_107225_);
            alpha = p.f_107230_;
            size = p.f_107663_;
        }
        assertEquals(0, alpha);
        assertEquals(0.05f, size, 1e-6);
    }
}
