// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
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

    public List<StructurePiece> generate(WorldGenLevel level, ChunkPos chunkPos, RandomSource random) {
        Optional<GenerationStub> stub = m_214086_(new GenerationContext(random, chunkPos));
        if (stub.isEmpty()) return List.of();
        List<StructurePiece> pieces = stub.get().pieces();
        for (StructurePiece piece : pieces) {
            piece.m_213694_(level, new StructureManager(), new ChunkGenerator(), random, piece.boundingBox(),
                    chunkPos, stub.get().position());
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
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = Structure.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) throw new IllegalArgumentException("No structure file " + path);
            return fromJson(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getOrThrow();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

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
