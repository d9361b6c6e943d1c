/*
 * Builds a fresh Biome on each call by combining a spawn table of mod mobs, an effects block, the
 * shared generation settings f_47777_ and three builder values. The spawn builder is filled first,
 * and its result is passed into the Biome builder, so every mob entry must be added before
 * m_48381_ runs. The effects block holds four hex colour values and one ambient particle type. The
 * method keeps no state between calls.
 */
package com.ixvetix.mod.world.biome;

import com.ixvetix.mod.registry.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class BuglandBiomes {

    public static Biome glitchedBiome() {
        // Each entry is a weight, then a minimum and maximum group size. The MONSTER weights add
        // up to 80+40+30+40+50+1 = 241, so BUGGY_DRAGON holds 1 of 241 and OVERWORLD_BUG_CREATURE
        // holds 80. The two CREATURE entries split their weight 8 to 4.
        MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder()
                .m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.BUGGED_VILLAGER.get(), 8, 1, 2))
                .m_48376_(MobCategory.CREATURE, new MobSpawnSettings.SpawnerData(ModEntities.GLITCH_TRADER.get(), 4, 1, 1))
                .m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.OVERWORLD_BUG_CREATURE.get(), 80, 2, 4))
                .m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.NETHER_BUG_CREATURE.get(), 40, 1, 3))
                .m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.GLITCHED_CREEPER.get(), 30, 1, 2))
                .m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.BUGGED_SPIDER.get(), 40, 1, 2))
                .m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.BUG_MITE.get(), 50, 2, 5))
                .m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(ModEntities.BUGGY_DRAGON.get(), 1, 1, 1));

        BiomeGenerationSettings gen = BiomeGenerationSettings.f_47777_;

        return new Biome.BiomeBuilder()
                .m_264558_(false)
                .m_47609_(0.8f)
                .m_47611_(0.0f)
                .m_47603_(new BiomeSpecialEffects.Builder()
                        .m_48034_(0x00FF88)
                        .m_48037_(0x008844)
                        .m_48019_(0x22FF44)
                        .m_48040_(0x33CC33)
                        .m_48029_(new AmbientParticleSettings(
                                ParticleTypes.f_123783_, 0.02f))
                        .m_48018_())
                .m_47605_(spawns.m_48381_())
                .m_47601_(gen)
                .m_47592_();
    }
}
