/*
 * Builds one deferred register of items in four groups. These are plain crafting materials made
 * straight from Item.Properties, custom item classes built with no arguments, armor pieces for
 * each of the four ArmorItem.Type slots, and spawn eggs. The three skill scrolls share one class
 * and differ only by the string handed to its constructor. The spawn-egg entries read thirteen
 * ModEntities fields, so loading this class also initializes ModEntities. Each egg takes two hex
 * color ints.
 */
package com.ixvetix.mod.registry;

import com.ixvetix.mod.items.BugDimensionCoreItem;
import com.ixvetix.mod.items.BugFixerItem;
import com.ixvetix.mod.items.BugSwordItem;
import com.ixvetix.mod.items.GlitchStaffItem;
import com.ixvetix.mod.quest.QuestBookItem;
import com.ixvetix.mod.skills.SkillBookItem;
import com.ixvetix.mod.skills.SkillScrollItem;
import com.ixvetix.mod.weapons.BugMasterArmorItem;
import com.ixvetix.mod.weapons.BugMatrixBladeItem;
import com.ixvetix.mod.weapons.DebugScytheItem;
import com.ixvetix.mod.weapons.NullPointerStaffItem;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Items for the "ixvetix" namespace. Every entity type in ModEntities except the two beams gets a
 * spawn egg at the end of this class.
 */
public class ModItems {
    /**
     * Must stay above every entry for the same text-order reason as ModEntities.ENTITIES, since
     * each field below calls ITEMS.register while the class initializes. Every registry name
     * passed to it must be unique.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ixvetix");

    // 素材アイテム
    public static final RegistryObject<Item> BUG_INGOT = ITEMS.register("bug_ingot",
            () -> new Item(new Item.Properties()));

    /**
     * Built exactly like BUG_INGOT, so in code only the registry name tells these plain materials
     * apart.
     */
    public static final RegistryObject<Item> GLITCH_CRYSTAL = ITEMS.register("glitch_crystal",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> MATRIX_FRAGMENT = ITEMS.register("matrix_fragment",
            () -> new Item(new Item.Properties()));

    /**
     * Differs from the other plain materials only by the extra m_41486_ call chained on its
     * properties.
     */
    public static final RegistryObject<Item> BUG_MATRIX_CORE = ITEMS.register("bug_matrix_core",
            () -> new Item(new Item.Properties().m_41486_()));

    /**
     * The only entry in this class that calls m_41487_, here with the argument 1.
     */
    public static final RegistryObject<Item> BUG_BOSS_KEY = ITEMS.register("bug_boss_key",
            () -> new Item(new Item.Properties().m_41487_(1)));

    /**
     * This and the weapon classes below are built with no arguments, so any properties they carry
     * are set inside those classes rather than here.
     */
    public static final RegistryObject<Item> BUG_DIMENSION_CORE = ITEMS.register("bug_dimension_core",
            () -> new BugDimensionCoreItem());

    public static final RegistryObject<Item> BUG_FIXER_ITEM = ITEMS.register("bug_fixer_item",
            () -> new BugFixerItem());

    // 武器アイテム
    public static final RegistryObject<Item> BUG_SWORD = ITEMS.register("bug_sword",
            () -> new BugSwordItem());

    public static final RegistryObject<Item> GLITCH_STAFF = ITEMS.register("glitch_staff",
            () -> new GlitchStaffItem());

    public static final RegistryObject<Item> BUG_MATRIX_BLADE = ITEMS.register("bug_matrix_blade",
            () -> new BugMatrixBladeItem());

    public static final RegistryObject<Item> NULL_POINTER_STAFF = ITEMS.register("null_pointer_staff",
            () -> new NullPointerStaffItem());

    public static final RegistryObject<Item> DEBUG_SCYTHE = ITEMS.register("debug_scythe",
            () -> new DebugScytheItem());

    // 防具アイテム
    public static final RegistryObject<Item> BUG_HELMET = ITEMS.register("bug_helmet",
            () -> new ArmorItem(ModArmorMaterials.BUG, ArmorItem.Type.HELMET, new Item.Properties()));

    /**
     * All four plain armor pieces pass ModArmorMaterials.BUG, so changing that material shifts the
     * whole set at once.
     */
    public static final RegistryObject<Item> BUG_CHESTPLATE = ITEMS.register("bug_chestplate",
            () -> new ArmorItem(ModArmorMaterials.BUG, ArmorItem.Type.CHESTPLATE, new Item.Properties()));

    public static final RegistryObject<Item> BUG_LEGGINGS = ITEMS.register("bug_leggings",
            () -> new ArmorItem(ModArmorMaterials.BUG, ArmorItem.Type.LEGGINGS, new Item.Properties()));

    public static final RegistryObject<Item> BUG_BOOTS = ITEMS.register("bug_boots",
            () -> new ArmorItem(ModArmorMaterials.BUG, ArmorItem.Type.BOOTS, new Item.Properties()));

    // BugMasterアーマー
    public static final RegistryObject<Item> BUG_MASTER_HELMET = ITEMS.register("bug_master_helmet",
            () -> new BugMasterArmorItem(ArmorItem.Type.HELMET));
    /**
     * Unlike the plain set, BugMasterArmorItem receives only the slot, so its material is chosen
     * inside that class. One entry exists for each of the four ArmorItem.Type values.
     */
    public static final RegistryObject<Item> BUG_MASTER_CHESTPLATE = ITEMS.register("bug_master_chestplate",
            () -> new BugMasterArmorItem(ArmorItem.Type.CHESTPLATE));
    public static final RegistryObject<Item> BUG_MASTER_LEGGINGS = ITEMS.register("bug_master_leggings",
            () -> new BugMasterArmorItem(ArmorItem.Type.LEGGINGS));
    public static final RegistryObject<Item> BUG_MASTER_BOOTS = ITEMS.register("bug_master_boots",
            () -> new BugMasterArmorItem(ArmorItem.Type.BOOTS));

    // スキルブック
    public static final RegistryObject<Item> SKILL_BOOK = ITEMS.register("skill_book",
            () -> new SkillBookItem());

    // スキル習得スクロール
    public static final RegistryObject<Item> SKILL_SCROLL_GLITCH_DASH = ITEMS.register("skill_scroll_glitch_dash",
            () -> new SkillScrollItem("glitch_dash"));
    /**
     * Each scroll passes its registry name minus the "skill_scroll_" prefix, e.g.
     * skill_scroll_time_freeze gives "time_freeze". Keep both in step when adding a scroll.
     */
    public static final RegistryObject<Item> SKILL_SCROLL_TIME_FREEZE = ITEMS.register("skill_scroll_time_freeze",
            () -> new SkillScrollItem("time_freeze"));
    public static final RegistryObject<Item> SKILL_SCROLL_MATRIX_ABSORB = ITEMS.register("skill_scroll_matrix_absorb",
            () -> new SkillScrollItem("matrix_absorb"));

    // クエストブック
    public static final RegistryObject<Item> QUEST_BOOK = ITEMS.register("quest_book",
            () -> new QuestBookItem());

    // スポーンエッグ
    public static final RegistryObject<Item> BUGGED_VILLAGER_SPAWN_EGG = ITEMS.register("bugged_villager_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BUGGED_VILLAGER, 0x6B8E23, 0x2E8B57, new Item.Properties()));

    /**
     * The first color int is the egg's base color and the second its spot color. Hex literals
     * without leading zeros are still six-digit RGB values: 0x8000 equals 0x008000 and 0x4D00
     * equals 0x004D00.
     */
    public static final RegistryObject<Item> OVERWORLD_BUG_CREATURE_SPAWN_EGG = ITEMS.register("overworld_bug_creature_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.OVERWORLD_BUG_CREATURE, 0x8000, 0x4D00, new Item.Properties()));

    public static final RegistryObject<Item> NETHER_BUG_CREATURE_SPAWN_EGG = ITEMS.register("nether_bug_creature_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.NETHER_BUG_CREATURE, 0xFF4500, 0x8B0000, new Item.Properties()));

    public static final RegistryObject<Item> GLITCHED_CREEPER_SPAWN_EGG = ITEMS.register("glitched_creeper_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GLITCHED_CREEPER, 0x90EE90, 0x006400, new Item.Properties()));

    /**
     * Egg order here does not follow ModEntities; for example, the trader's egg comes after the
     * spider's. Order has no effect, because each egg is tied to its entity by the field it names.
     */
    public static final RegistryObject<Item> BUGGED_SPIDER_SPAWN_EGG = ITEMS.register("bugged_spider_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BUGGED_SPIDER, 0x4B0082, 0x00FF00, new Item.Properties()));

    public static final RegistryObject<Item> GLITCH_TRADER_SPAWN_EGG = ITEMS.register("glitch_trader_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GLITCH_TRADER, 0x7CFC00, 0xFFD700, new Item.Properties()));

    public static final RegistryObject<Item> BUG_MITE_SPAWN_EGG = ITEMS.register("bug_mite_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BUG_MITE, 0x32CD32, 0x228B22, new Item.Properties()));

    public static final RegistryObject<Item> BUGGY_DRAGON_SPAWN_EGG = ITEMS.register("buggy_dragon_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BUGGY_DRAGON, 0x00FF7F, 0x6A0DAD, new Item.Properties()));

    /**
     * The three boss eggs are built the same way as the rest; only the referenced entity field and
     * the two colors change.
     */
    public static final RegistryObject<Item> GLITCH_MOTHER_SPAWN_EGG = ITEMS.register("glitch_mother_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.GLITCH_MOTHER, 0xCC00FF, 0x00FFCC, new Item.Properties()));

    public static final RegistryObject<Item> NETHER_BUG_TITAN_SPAWN_EGG = ITEMS.register("nether_bug_titan_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.NETHER_BUG_TITAN, 0xFF3300, 0x660000, new Item.Properties()));

    public static final RegistryObject<Item> CODE_CORRUPTER_SPAWN_EGG = ITEMS.register("code_corrupter_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.CODE_CORRUPTER, 0x00AAFF, 0x004466, new Item.Properties()));

    public static final RegistryObject<Item> BUG_ENERGY_DRAGON_SPAWN_EGG = ITEMS.register("bug_energy_dragon_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BUG_ENERGY_DRAGON, 0x66FF00, 0x0011FF, new Item.Properties()));

    /**
     * 0xCC66 reads as 0x00CC66, for the same reason as on the overworld creature egg. The second
     * color, 0xFFD700, is also used by the glitch trader egg.
     */
    public static final RegistryObject<Item> BUG_CLEANER_PET_SPAWN_EGG = ITEMS.register("bug_cleaner_pet_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.BUG_CLEANER_PET, 0xCC66, 0xFFD700, new Item.Properties()));
}
