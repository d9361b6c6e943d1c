package com.ixvetix.mod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ixvetix.mod.TestHost;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

class BiomeTest {
    @Test
    void glitchedBiomeHasItsClimateColoursParticlesAndSpawns() {
        TestHost.load();
        Biome biome = RegistryManager.get(Registries.f_256952_).getValue(new ResourceLocation("ixvetix", "glitched"));
        assertFalse(biome.hasPrecipitation());
        assertEquals(0.8f, biome.temperature());
        BiomeSpecialEffects fx = biome.specialEffects();
        assertEquals(List.of(0x22FF44, 0x00FF88, 0x008844, 0x33CC33),
                List.of(fx.fogColor(), fx.waterColor(), fx.waterFogColor(), fx.skyColor()));
        assertSame(ParticleTypes.f_123783_, fx.ambientParticle().orElseThrow().options());

        assertEquals(List.of("bugged_villager 8 1-2", "glitch_trader 4 1-1"), spawns(biome, MobCategory.CREATURE));
        List<String> monsters = spawns(biome, MobCategory.MONSTER);
        assertEquals(List.of("overworld_bug_creature 80 2-4", "nether_bug_creature 40 1-3", "glitched_creeper 30 1-2",
                "bugged_spider 40 1-2", "bug_mite 50 2-5", "buggy_dragon 1 1-1"), monsters);
        assertEquals(241, biome.mobSettings().spawns(MobCategory.MONSTER).stream().mapToInt(s -> s.weight).sum());
    }

    private static List<String> spawns(Biome biome, MobCategory category) {
        return biome.mobSettings().spawns(category).stream()
                .map(s -> EntityType.m_20613_(s.type).m_135815_() + " " + s.weight + " " + s.minCount + "-" + s.maxCount)
                .toList();
    }
}
