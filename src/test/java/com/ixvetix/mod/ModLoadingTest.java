/*
 * Loads the mod through TestHost and counts, registry by registry, the keys whose namespace is
 * ixvetix. It then checks how many of the mod's entity types got spawn placements and default
 * attributes, and that the skill_book item is registered.
 */
package com.ixvetix.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvetix.mod.registry.ModEntities;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

import org.junit.jupiter.api.Test;

class ModLoadingTest {

    /**
     * Counts by namespace only, so vanilla entries and other namespaces in the same registry are
     * ignored, and an empty registry gives 0.
     */
    private static long ours(Iterable<ResourceLocation> keys) {
        long n = 0;
        for (ResourceLocation key : keys) {
            if (key.m_135827_().equals("ixvetix")) n++;
        }
        return n;
    }

    @Test
    void loadingFillsEveryRegisterAndCommonSetup() {
        TestHost.load();
        assertEquals(50, ours(ForgeRegistries.ITEMS.getKeys()));
        assertEquals(12, ours(ForgeRegistries.BLOCKS.getKeys()));
        assertEquals(15, ours(ForgeRegistries.ENTITY_TYPES.getKeys()));
        assertEquals(7, ours(ForgeRegistries.SOUND_EVENTS.getKeys()));
        assertEquals(1, ours(ForgeRegistries.PARTICLE_TYPES.getKeys()));
        assertEquals(2, ours(ForgeRegistries.MOB_EFFECTS.getKeys()));
        assertEquals(1, ours(ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys()));
        // These four registries are reached by their Registries keys through RegistryManager
        // rather than through ForgeRegistries fields. The same namespace filter applies.
        assertEquals(1, ours(RegistryManager.get(Registries.f_279569_).getKeys()));
        assertEquals(1, ours(RegistryManager.get(Registries.f_256952_).getKeys()));
        assertEquals(4, ours(RegistryManager.get(Registries.f_256938_).getKeys()));
        assertEquals(4, ours(RegistryManager.get(Registries.f_256786_).getKeys()));

        long placements = 0;
        long attributes = 0;
        // The two totals are counted separately, so a type may add to one, both or neither. The
        // expected values are 9 placements and 13 attribute sets.
        for (var entry : ModEntities.ENTITIES.getEntries()) {
            EntityType<?> type = entry.get();
            if (SpawnPlacements.isRegistered(type)) placements++;
            if (DefaultAttributes.m_22301_(type)) attributes++;
        }
        assertEquals(9, placements);
        assertEquals(13, attributes);
        assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("ixvetix", "skill_book")));
    }
}
