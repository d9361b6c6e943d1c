/*
 * Builds one deferred register of entity types and fills it with fifteen static entries. Each
 * entry's supplier passes a constructor or lambda factory and a MobCategory to EntityType.Builder,
 * chains m_20699_ with two floats and m_20702_ with an int, and ends with m_20712_ on the full
 * "ixvetix:" id. Three entries use CREATURE, the two beam projectiles use MISC, and the other ten
 * use MONSTER. The villager, trader and both bug creatures share the same numbers (0.6f, 1.95f,
 * then 10). ModItems reads thirteen of these fields for its spawn eggs, so renaming a field also
 * touches that class.
 */
package com.ixvetix.mod.registry;

import com.ixvetix.mod.entity.BugCleanerPet;
import com.ixvetix.mod.entity.BugEnergyDragon;
import com.ixvetix.mod.entity.BugMite;
import com.ixvetix.mod.entity.BuggedSpider;
import com.ixvetix.mod.entity.BuggedVillager;
import com.ixvetix.mod.entity.BuggyDragon;
import com.ixvetix.mod.entity.GlitchTrader;
import com.ixvetix.mod.entity.GlitchedCreeper;
import com.ixvetix.mod.entity.NetherBugCreature;
import com.ixvetix.mod.entity.NullPointerBeamProjectile;
import com.ixvetix.mod.entity.OverworldBugCreature;
import com.ixvetix.mod.entity.StaticBeamProjectile;
import com.ixvetix.mod.entity.boss.CodeCorrupter;
import com.ixvetix.mod.entity.boss.GlitchMother;
import com.ixvetix.mod.entity.boss.NetherBugTitan;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Entity types for the "ixvetix" namespace. Each supplier runs only when the registry event
 * fires, so get() on any RegistryObject here fails before then. For that reason the spawn eggs in
 * ModItems hold these objects rather than their values. Registering the same name twice in
 * ENTITIES is rejected.
 */
public class ModEntities {
    /**
     * Must stay above every entry because static fields initialize in text order. Each field below
     * calls ENTITIES.register while the class initializes, and a register declared further down
     * would still be null at that moment and throw. Entries reach the game only after ENTITIES is
     * attached to the mod event bus. Their suppliers build nothing before then, so a mistake
     * inside a Builder chain shows up during registration, not at class load. The two beam entries
     * write an explicit type argument on m_20704_ because an implicitly typed lambda factory
     * inside a method chain gives the compiler nothing to infer the entity type from.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ixvetix");

    // 現地人エンティティ
    public static final RegistryObject<EntityType<BuggedVillager>> BUGGED_VILLAGER =
            ENTITIES.register("bugged_villager",
                    () -> EntityType.Builder.m_20704_(BuggedVillager::new, MobCategory.CREATURE)
                            .m_20699_(0.6f, 1.95f).m_20702_(10)
                            .m_20712_("ixvetix:bugged_villager"));

    // Glitchトレーダーエンティティ
    public static final RegistryObject<EntityType<GlitchTrader>> GLITCH_TRADER =
            ENTITIES.register("glitch_trader",
                    () -> EntityType.Builder.m_20704_(GlitchTrader::new, MobCategory.CREATURE)
                            .m_20699_(0.6f, 1.95f).m_20702_(10)
                            .m_20712_("ixvetix:glitch_trader"));

    // オーバーワールドバグクリーチャー
    public static final RegistryObject<EntityType<OverworldBugCreature>> OVERWORLD_BUG_CREATURE =
            ENTITIES.register("overworld_bug_creature",
                    () -> EntityType.Builder.m_20704_(OverworldBugCreature::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f).m_20702_(10)
                            .m_20712_("ixvetix:overworld_bug_creature"));

    // ネザーバグクリーチャー
    public static final RegistryObject<EntityType<NetherBugCreature>> NETHER_BUG_CREATURE =
            ENTITIES.register("nether_bug_creature",
                    () -> EntityType.Builder.m_20704_(NetherBugCreature::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f).m_20702_(10)
                            .m_20712_("ixvetix:nether_bug_creature"));

    // Glitchedクリーパー
    public static final RegistryObject<EntityType<GlitchedCreeper>> GLITCHED_CREEPER =
            ENTITIES.register("glitched_creeper",
                    () -> EntityType.Builder.m_20704_(GlitchedCreeper::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.7f).m_20702_(8)
                            .m_20712_("ixvetix:glitched_creeper"));

    // Buggedスパイダー
    public static final RegistryObject<EntityType<BuggedSpider>> BUGGED_SPIDER =
            ENTITIES.register("bugged_spider",
                    () -> EntityType.Builder.m_20704_(BuggedSpider::new, MobCategory.MONSTER)
                            .m_20699_(1.4f, 0.9f).m_20702_(8)
                            .m_20712_("ixvetix:bugged_spider"));

    // バグミテ
    public static final RegistryObject<EntityType<BugMite>> BUG_MITE =
            ENTITIES.register("bug_mite",
                    () -> EntityType.Builder.m_20704_(BugMite::new, MobCategory.MONSTER)
                            .m_20699_(0.3f, 0.3f).m_20702_(8)
                            .m_20712_("ixvetix:bug_mite"));

    // バグドラゴン
    public static final RegistryObject<EntityType<BuggyDragon>> BUGGY_DRAGON =
            ENTITIES.register("buggy_dragon",
                    () -> EntityType.Builder.m_20704_(BuggyDragon::new, MobCategory.MONSTER)
                            .m_20699_(16.0f, 8.0f).m_20702_(10)
                            .m_20712_("ixvetix:buggy_dragon"));

    // スタティックビームエンティティ
    public static final RegistryObject<EntityType<StaticBeamProjectile>> STATIC_BEAM =
            ENTITIES.register("static_beam",
                    () -> EntityType.Builder.<StaticBeamProjectile>m_20704_((type, level) -> new StaticBeamProjectile(type, level), MobCategory.MISC)
                            .m_20699_(0.4f, 0.4f).m_20702_(8)
                            .m_20712_("ixvetix:static_beam"));

    // NULLポインタービームエンティティ
    public static final RegistryObject<EntityType<NullPointerBeamProjectile>> NULL_POINTER_BEAM =
            ENTITIES.register("null_pointer_beam",
                    () -> EntityType.Builder.<NullPointerBeamProjectile>m_20704_((type, level) -> new NullPointerBeamProjectile(type, level), MobCategory.MISC)
                            .m_20699_(0.4f, 0.4f).m_20702_(8)
                            .m_20712_("ixvetix:null_pointer_beam"));
    // ボスエンティティ
    public static final RegistryObject<EntityType<GlitchMother>> GLITCH_MOTHER =
            ENTITIES.register("glitch_mother",
                    () -> EntityType.Builder.m_20704_(GlitchMother::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 2.4f).m_20702_(10)
                            .m_20712_("ixvetix:glitch_mother"));

    /**
     * The three boss entries differ only in class, names and the floats given to m_20699_. This
     * one takes 2.4f and 4.2f, while GLITCH_MOTHER and CODE_CORRUPTER both take 0.9f and 2.4f, and
     * all three pass 10 to m_20702_. When renaming, change the register name and the m_20712_
     * string together, as the existing comment on CODE_CORRUPTER warns. The matching
     * nether_bug_titan_spawn_egg in ModItems refers to this field, not to the string.
     */
    public static final RegistryObject<EntityType<NetherBugTitan>> NETHER_BUG_TITAN =
            ENTITIES.register("nether_bug_titan",
                    () -> EntityType.Builder.m_20704_(NetherBugTitan::new, MobCategory.MONSTER)
                            .m_20699_(2.4f, 4.2f).m_20702_(10)
                            .m_20712_("ixvetix:nether_bug_titan"));

    /**
     * Shares every builder argument with GLITCH_MOTHER (0.9f, 2.4f, then 10); only the class,
     * factory and names differ. In each entry the string given to m_20712_ repeats "ixvetix:"
     * plus the registry name, so rename both together.
     */
    public static final RegistryObject<EntityType<CodeCorrupter>> CODE_CORRUPTER =
            ENTITIES.register("code_corrupter",
                    () -> EntityType.Builder.m_20704_(CodeCorrupter::new, MobCategory.MONSTER)
                            .m_20699_(0.9f, 2.4f).m_20702_(10)
                            .m_20712_("ixvetix:code_corrupter"));

    // バグエナジードラゴン
    public static final RegistryObject<EntityType<BugEnergyDragon>> BUG_ENERGY_DRAGON =
            ENTITIES.register("bug_energy_dragon",
                    () -> EntityType.Builder.m_20704_(BugEnergyDragon::new, MobCategory.MONSTER)
                            .m_20699_(6.0f, 4.0f).m_20702_(10)
                            .m_20712_("ixvetix:bug_energy_dragon"));

    // バグクリーナーペット
    public static final RegistryObject<EntityType<BugCleanerPet>> BUG_CLEANER_PET =
            ENTITIES.register("bug_cleaner_pet",
                    () -> EntityType.Builder.m_20704_(BugCleanerPet::new, MobCategory.CREATURE)
                            .m_20699_(0.6f, 1.4f).m_20702_(10)
                            .m_20712_("ixvetix:bug_cleaner_pet"));
}
