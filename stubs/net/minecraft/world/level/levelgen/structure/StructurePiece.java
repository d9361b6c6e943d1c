// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.fml.loading.ClasspathResources;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

public abstract class StructurePiece {
    private final StructurePieceType type;
    private final int genDepth;
    protected final BoundingBox f_73383_;

    protected StructurePiece(StructurePieceType type, int genDepth, BoundingBox boundingBox) {
        this.type = type;
        this.genDepth = genDepth;
        this.f_73383_ = boundingBox;
    }

    public StructurePiece(StructurePieceType type, CompoundTag tag) {
        this(type, tag.m_128451_("GD"), BoundingBox.fromArray(tag.m_128465_("BB")));
    }

    protected abstract void m_183620_(StructurePieceSerializationContext context, CompoundTag tag);

    public abstract void m_213694_(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
                                   RandomSource random, BoundingBox box, ChunkPos chunkPos, BlockPos anchor);

    /**
     * Coordinates are used as world positions as given; Minecraft's placeBlock first maps them
     * through the piece's orientation and applies its mirror and rotation to the state.
     */
    protected void m_73434_(WorldGenLevel level, BlockState state, int x, int y, int z, BoundingBox box) {
        BlockPos pos = new BlockPos(x, y, z);
        if (box.m_71051_(pos)) {
            level.m_7731_(pos, state, 2);
        }
    }

    /**
     * Loot is rolled at once and kept in level.chests() by position, and coordinates are not
     * mapped through an orientation; Minecraft stores only the loot-table id on the chest's block
     * entity and rolls it when first opened.
     */
    protected boolean m_213787_(WorldGenLevel level, BoundingBox box, RandomSource random, int x, int y, int z,
                                ResourceLocation lootTable) {
        BlockPos pos = new BlockPos(x, y, z);
        if (!box.m_71051_(pos) || level.chests().containsKey(pos)) return false;
        if (!level.m_7731_(pos, Blocks.f_50087_.m_49966_(), 2)) return false;
        level.chests().put(pos, rollLoot(lootTable, random));
        return true;
    }

    /**
     * No orientation entry "O" is written, unlike Minecraft's piece tag.
     */
    public CompoundTag createTag(StructurePieceSerializationContext context) {
        CompoundTag tag = new CompoundTag();
        ResourceLocation id = RegistryManager.get(Registries.f_256786_).getKey(type);
        if (id != null) tag.m_128359_("id", id.toString());
        tag.m_128385_("BB", f_73383_.toArray());
        tag.m_128405_("GD", genDepth);
        m_183620_(context, tag);
        return tag;
    }

    public static StructurePiece load(StructurePieceSerializationContext context, CompoundTag tag) {
        ResourceLocation id = new ResourceLocation(tag.m_128461_("id"));
        StructurePieceType type = RegistryManager.get(Registries.f_256786_).getValue(id);
        if (type == null) throw new IllegalArgumentException("Unknown structure piece type " + id);
        return type.load(context, tag);
    }

    public StructurePieceType type() {
        return type;
    }

    public BoundingBox boundingBox() {
        return f_73383_;
    }

    /**
     * Loot tables are evaluated only in part: conditions, bonus rolls and every function but
     * set_count are ignored, and only item entries yield stacks while other entries still take
     * their weight, so one empty entry of weight 3 beside one item of weight 1 gives nothing on
     * three rolls in four on average.
     */
    public static List<ItemStack> rollLoot(ResourceLocation table, RandomSource random) {
        List<ItemStack> items = new ArrayList<>();
        JsonObject json = readLootTable(table);
        if (json == null || !json.has("pools")) return items;
        for (JsonElement poolElement : json.getAsJsonArray("pools")) {
            JsonObject pool = poolElement.getAsJsonObject();
            int rolls = pool.has("rolls") ? number(pool.get("rolls"), random) : 1;
            List<JsonObject> entries = new ArrayList<>();
            int total = 0;
            if (pool.has("entries")) {
                for (JsonElement entry : pool.getAsJsonArray("entries")) {
                    entries.add(entry.getAsJsonObject());
                    total += weight(entry.getAsJsonObject());
                }
            }
            for (int roll = 0; roll < rolls && total > 0; roll++) {
                int pick = random.m_188503_(total);
                for (JsonObject entry : entries) {
                    pick -= weight(entry);
                    if (pick < 0) {
                        ItemStack stack = itemOf(entry, random);
                        if (stack != null) items.add(stack);
                        break;
                    }
                }
            }
        }
        return items;
    }

    private static JsonObject readLootTable(ResourceLocation table) {
        String path = "data/" + table.m_135827_() + "/loot_tables/" + table.m_135815_() + ".json";
        JsonElement json = ClasspathResources.readJson(path);
        return json == null ? null : json.getAsJsonObject();
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    private static ItemStack itemOf(JsonObject entry, RandomSource random) {
        String type = entry.has("type") ? entry.get("type").getAsString() : "";
        if (!type.equals("minecraft:item") && !type.equals("item")) return null;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
        if (item == null) return null;
        int count = 1;
        if (entry.has("functions")) {
            for (JsonElement function : entry.getAsJsonArray("functions")) {
                String name = function.getAsJsonObject().get("function").getAsString();
                if (name.equals("minecraft:set_count") || name.equals("set_count")) {
                    count = number(function.getAsJsonObject().get("count"), random);
                }
            }
        }
        return count > 0 ? new ItemStack(item, count) : null;
    }

    private static int number(JsonElement provider, RandomSource random) {
        if (provider.isJsonPrimitive()) return (int) Math.floor(provider.getAsDouble());
        JsonObject object = provider.getAsJsonObject();
        if (object.has("value")) return (int) Math.floor(object.get("value").getAsDouble());
        if (object.has("n") && object.has("p")) {
            int n = object.get("n").getAsInt();
            double p = object.get("p").getAsDouble();
            int hits = 0;
            for (int i = 0; i < n; i++) {
                if (random.m_188500_() < p) hits++;
            }
            return hits;
        }
        int min = (int) Math.floor(object.get("min").getAsDouble());
        int max = (int) Math.floor(object.get("max").getAsDouble());
        return max <= min ? min : min + random.m_188503_(max - min + 1);
    }
}
