// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

/** Where and when each entity type may spawn naturally. A type registers once. */
public final class SpawnPlacements {
    private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    private SpawnPlacements() {
    }

    /** register: a second registration of the same type throws. */
    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap,
            SpawnPredicate<T> predicate) {
        synchronized (DATA) {
            if (DATA.containsKey(type)) {
                throw new IllegalStateException("Duplicate spawn placement registration for " + EntityType.m_20613_(type));
            }
            DATA.put(type, new Data(placement, heightmap, predicate));
        }
    }

    /** getPlacementType: NO_RESTRICTIONS for a type with none. */
    public static Type m_21752_(EntityType<?> type) {
        Data data = DATA.get(type);
        return data == null ? Type.NO_RESTRICTIONS : data.placement;
    }

    /** getHeightmapType: MOTION_BLOCKING_NO_LEAVES for a type with none. */
    public static Heightmap.Types m_21765_(@Nullable EntityType<?> type) {
        Data data = type == null ? null : DATA.get(type);
        return data == null ? Heightmap.Types.MOTION_BLOCKING_NO_LEAVES : data.heightmap;
    }

    /** checkSpawnRules: the registered predicate, or true for a type with none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Entity> boolean m_217074_(EntityType<T> type, ServerLevel level, MobSpawnType reason,
            BlockPos pos, RandomSource random) {
        Data data = DATA.get(type);
        return data == null || ((SpawnPredicate) data.predicate).m_217080_(type, level, reason, pos, random);
    }

    /** Whether the type has registered a placement. Stand-in extra. */
    public static boolean isRegistered(EntityType<?> type) {
        return DATA.containsKey(type);
    }

    private record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    /** Where a type spawns. */
    public enum Type {
        ON_GROUND,
        IN_WATER,
        NO_RESTRICTIONS,
        IN_LAVA
    }

    /** The rule a spawn position must pass. */
    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        /** test */
        boolean m_217080_(EntityType<T> type, ServerLevel level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
