// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraftforge.fml.loading.ClasspathResources;
import net.minecraftforge.registries.RegistryManager;

public abstract class Structure {
    private final StructureSettings settings;

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    public abstract Optional<GenerationStub> m_214086_(GenerationContext context);

    public abstract StructureType<?> m_213658_();

    protected static <S extends Structure> RecordCodecBuilder<S, StructureSettings> m_226567_(RecordCodecBuilder.Instance<S> instance) {
        return StructureSettings.CODEC.forGetter(Structure::settings);
    }

    public StructureSettings settings() {
        return settings;
    }

    /**
     * Places the structure as the host does: chunk by chunk that a piece's box touches, clipped to
     * that chunk's full-height box, around the pivot (the centre of the first piece's box at its
     * min y).
     */
    public List<StructurePiece> generate(WorldGenLevel level, ChunkPos chunkPos, RandomSource random) {
        Optional<GenerationStub> stub = m_214086_(new GenerationContext(random, chunkPos));
        if (stub.isEmpty()) return List.of();
        List<StructurePiece> pieces = stub.get().pieces();
        if (pieces.isEmpty()) return pieces;
        BoundingBox first = pieces.get(0).f_73383_;
        BlockPos centre = first.m_162394_();
        BlockPos pivot = new BlockPos(centre.m_123341_(), first.m_162396_(), centre.m_123343_());
        for (StructurePiece piece : pieces) {
            int[] b = piece.f_73383_.toArray();
            for (int cx = b[0] >> 4; cx <= b[3] >> 4; cx++) {
                for (int cz = b[2] >> 4; cz <= b[5] >> 4; cz++) {
                    BoundingBox chunkBox = new BoundingBox(cx << 4, level.m_141937_(), cz << 4, (cx << 4) + 15,
                            level.m_151558_() - 1, (cz << 4) + 15);
                    piece.m_213694_(level, new StructureManager(), new ChunkGenerator(), random, chunkBox,
                            new ChunkPos(cx, cz), pivot);
                }
            }
        }
        return pieces;
    }

    public static DataResult<Structure> fromJson(JsonElement json) {
        if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("type")) {
            return DataResult.error(() -> "Structure JSON without a type: " + json);
        }
        ResourceLocation typeId = new ResourceLocation(json.getAsJsonObject().get("type").getAsString());
        StructureType<?> type = RegistryManager.get(Registries.f_256938_).getValue(typeId);
        if (type == null) return DataResult.error(() -> "Unknown structure type " + typeId);
        return type.codec().parse(json).map(structure -> (Structure) structure);
    }

    public static Structure load(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/worldgen/structure/" + id.m_135815_() + ".json";
        JsonElement json = ClasspathResources.readJson(path);
        if (json == null) throw new IllegalArgumentException("No structure file " + path);
        return fromJson(json).getOrThrow();
    }

    /**
     * Settings stay as raw strings and JSON, so biome ids and tags are not resolved, and a
     * misspelt step or terrain adaptation decodes here though Minecraft's enum codecs would reject
     * it.
     */
    public record StructureSettings(List<String> biomes, Map<String, JsonElement> spawnOverrides, String step,
                                    String terrainAdaptation) {
        public static final MapCodec<StructureSettings> CODEC = MapCodec.of(StructureSettings::decode);

        private static DataResult<StructureSettings> decode(JsonObject object) {
            if (!object.has("biomes")) return DataResult.error(() -> "No key biomes in " + object);
            List<String> biomes = new ArrayList<>();
            JsonElement biomeJson = object.get("biomes");
            if (biomeJson.isJsonArray()) {
                biomeJson.getAsJsonArray().forEach(biome -> biomes.add(biome.getAsString()));
            } else {
                biomes.add(biomeJson.getAsString());
            }
            if (!object.has("spawn_overrides") || !object.get("spawn_overrides").isJsonObject()) {
                return DataResult.error(() -> "No object spawn_overrides in " + object);
            }
            Map<String, JsonElement> overrides = new LinkedHashMap<>();
            object.getAsJsonObject("spawn_overrides").entrySet().forEach(e -> overrides.put(e.getKey(), e.getValue()));
            DataResult<String> step = Codec.STRING.fieldOf("step").decode(object);
            DataResult<String> adaptation = Codec.STRING.optionalFieldOf("terrain_adaptation", "none").decode(object);
            return step.flatMap(s -> adaptation.map(a -> new StructureSettings(List.copyOf(biomes), overrides, s, a)));
        }
    }

    /**
     * Carries only the random source and chunk position; Minecraft's context also holds the chunk
     * generator, biome source, seed and height accessor, which structures here cannot reach.
     */
    public record GenerationContext(RandomSource f_226626_, ChunkPos f_226628_) {
    }

    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
        public List<StructurePiece> pieces() {
            StructurePiecesBuilder builder = new StructurePiecesBuilder();
            generator.accept(builder);
            return builder.pieces();
        }
    }
}
