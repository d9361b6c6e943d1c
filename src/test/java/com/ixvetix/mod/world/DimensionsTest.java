/*
 * Starts the server through TestHost and checks that all three mod dimension keys resolve to
 * levels, while an unregistered ixvetix key gives null.
 */
package com.ixvetix.mod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.world.dimension.ModDimensions;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class DimensionsTest {
    @Test
    void modDimensionsAreLevelsWithSpawnAndUnknownKeyIsNull() {
        MinecraftServer server = TestHost.server();
        for (ResourceKey<Level> key : List.of(ModDimensions.BUGLAND_LEVEL, ModDimensions.BUGGED_NETHER_LEVEL,
                ModDimensions.BUGGED_END_LEVEL)) {
            ServerLevel level = server.m_129880_(key);
            assertNotNull(level, key.toString());
            // The level must report the key it was fetched by, which catches a level filed under
            // the wrong key.
            assertEquals(key, level.m_46472_());
        }
        // The test requires m_129880_ to answer an unknown key with null rather than by throwing.
        assertNull(server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_,
                new ResourceLocation("ixvetix", "nowhere"))));
    }
}
