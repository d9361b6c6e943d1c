// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawns;

    private MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawns) {
        this.spawns = spawns;
    }

    public List<SpawnerData> spawns(MobCategory category) {
        // A category with no entries gives an empty list. Entries come as a plain list, not the
        // weighted list Minecraft returns.
        return spawns.getOrDefault(category, List.of());
    }

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawns = new EnumMap<>(MobCategory.class);

        public Builder m_48376_(MobCategory category, SpawnerData data) {
            spawns.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }

        public MobSpawnSettings m_48381_() {
            Map<MobCategory, List<SpawnerData>> copy = new EnumMap<>(MobCategory.class);
            spawns.forEach((category, list) -> copy.put(category, List.copyOf(list)));
            return new MobSpawnSettings(copy);
        }
    }

    public static class SpawnerData {
        public final EntityType<?> type;
        public final int weight;
        public final int minCount;
        public final int maxCount;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.type = type;
            this.weight = weight;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }
    }
}
