/*
 * Checks the glitched biome twice: once as the registered Biome object after TestHost.load, and
 * once as raw JSON reached from each dimension and structure file. The second test follows the
 * biome id each file names to that biome's own data file and checks its spawner lists. read fails
 * the test on a missing resource, and spawns turns spawn entries into strings so that whole lists
 * compare in order.
 */
package com.ixvetix.mod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvetix.mod.TestHost;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraftforge.fml.loading.ClasspathResources;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

class BiomeTest {
    @Test
    void glitchedBiomeHasItsClimateColoursParticlesAndSpawns() {
        TestHost.load();
        Biome biome = RegistryManager.get(Registries.f_256952_).getValue(new ResourceLocation("ixvetix", "glitched"));
        assertFalse(biome.hasPrecipitation());
        // No delta is given, so the temperature must equal 0.8f exactly.
        assertEquals(0.8f, biome.temperature());
        BiomeSpecialEffects fx = biome.specialEffects();
        // Comparing one list reports all four colours on failure; the order is fog, water, water
        // fog, sky.
        assertEquals(List.of(0x22FF44, 0x00FF88, 0x008844, 0x33CC33),
                List.of(fx.fogColor(), fx.waterColor(), fx.waterFogColor(), fx.skyColor()));
        // orElseThrow fails the test when no ambient particle is set; assertSame then needs that
        // very instance, not an equal one.
        assertSame(ParticleTypes.f_123783_, fx.ambientParticle().orElseThrow().options());

        assertEquals(List.of("bugged_villager 8 1-2", "glitch_trader 4 1-1"), spawns(biome, MobCategory.CREATURE));
        List<String> monsters = spawns(biome, MobCategory.MONSTER);
        assertEquals(List.of("overworld_bug_creature 80 2-4", "nether_bug_creature 40 1-3", "glitched_creeper 30 1-2",
                "bugged_spider 40 1-2", "bug_mite 50 2-5", "buggy_dragon 1 1-1"), monsters);
        // The raw weights must add up to 80 + 40 + 30 + 40 + 50 + 1 = 241.
        assertEquals(241, biome.mobSettings().spawns(MobCategory.MONSTER).stream().mapToInt(s -> s.weight).sum());
    }

    @Test
    void everyBiomeNamedByTheDimensionsAndStructuresHasItsDataFileWithTheModsSpawns() {
        TestHost.load();
        for (String file : List.of("dimension/bugland", "dimension/bugged_nether", "dimension/bugged_end",
                "worldgen/structure/bug_city", "worldgen/structure/corrupted_lab",
                "worldgen/structure/glitch_dungeon", "worldgen/structure/glitched_tower")) {
            JsonObject json = read("data/ixvetix/" + file + ".json");
            // Structure files give the biome id directly under biomes; dimension files give it
            // under generator, biome_source, biome.
            String id = json.has("biomes") ? json.get("biomes").getAsString()
                    : json.getAsJsonObject("generator").getAsJsonObject("biome_source").get("biome").getAsString();
            ResourceLocation biome = new ResourceLocation(id);
            JsonObject spawners = read("data/" + biome.m_135827_() + "/worldgen/biome/" + biome.m_135815_() + ".json")
                    .getAsJsonObject("spawners");
            assertEquals(2, spawners.getAsJsonArray("creature").size());
            assertEquals(6, spawners.getAsJsonArray("monster").size());
            // Every category is walked, not just the two counted above; each type must be in the
            // ixvetix namespace and registered, and the type string is the failure message.
            for (String category : spawners.keySet()) {
                for (JsonElement spawner : spawners.getAsJsonArray(category)) {
                    String type = spawner.getAsJsonObject().get("type").getAsString();
                    assertTrue(type.startsWith("ixvetix:") && ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(type)), type);
                }
            }
        }
    }

    private static JsonObject read(String path) {
        JsonElement json = ClasspathResources.readJson(path);
        // A missing resource fails the test with its path as the message.
        assertNotNull(json, path);
        return json.getAsJsonObject();
    }

    /**
     * For example, bug_mite with weight 50 spawning 2 to 5 becomes "bug_mite 50 2-5", and the
     * strings keep the biome's list order.
     */
    private static List<String> spawns(Biome biome, MobCategory category) {
        return biome.mobSettings().spawns(category).stream()
                .map(s -> EntityType.m_20613_(s.type).m_135815_() + " " + s.weight + " " + s.minCount + "-" + s.maxCount)
                .toList();
    }
}
