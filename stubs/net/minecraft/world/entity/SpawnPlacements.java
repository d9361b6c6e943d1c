// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    private SpawnPlacements() {
    }

    /**
     * This stub only records placements and has no way to test the stored predicate, which
     * Minecraft's class offers.
     */
    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap,
            SpawnPredicate<T> predicate) {
        synchronized (DATA) {
            if (DATA.containsKey(type)) {
                throw new IllegalStateException("Duplicate spawn placement registration for " + EntityType.m_20613_(type));
            }
            DATA.put(type, new Data(placement, heightmap, predicate));
        }
    }

    public static boolean isRegistered(EntityType<?> type) {
        return DATA.containsKey(type);
    }

    private record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    public enum Type {
        ON_GROUND,
        IN_WATER,
        NO_RESTRICTIONS,
        IN_LAVA
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean m_217080_(EntityType<T> type, ServerLevel level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
