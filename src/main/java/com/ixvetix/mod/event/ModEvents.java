/*
 * Handles mod-bus setup for the mod's entities and structure pieces. commonSetup queues spawn
 * placement rules for nine entity types, all using ON_GROUND, the MOTION_BLOCKING_NO_LEAVES
 * heightmap and Mob::m_217057_ as the spawn check. onRegisterPieces acts only when the
 * RegisterEvent is for Registries.f_256786_ and adds four pieces held by ModStructures.
 * onEntityAttributeCreation attaches a finished attribute set to each of thirteen entity types,
 * including the three bosses. Forge requires such a set before a living entity of that type can
 * exist.
 */
package com.ixvetix.mod.event;

import com.ixvetix.mod.entity.BugCleanerPet;
import com.ixvetix.mod.entity.BugEnergyDragon;
import com.ixvetix.mod.entity.BugMite;
import com.ixvetix.mod.entity.BuggedSpider;
import com.ixvetix.mod.entity.BuggedVillager;
import com.ixvetix.mod.entity.BuggyDragon;
import com.ixvetix.mod.entity.GlitchTrader;
import com.ixvetix.mod.entity.GlitchedCreeper;
import com.ixvetix.mod.entity.NetherBugCreature;
import com.ixvetix.mod.entity.OverworldBugCreature;
import com.ixvetix.mod.entity.boss.CodeCorrupter;
import com.ixvetix.mod.entity.boss.GlitchMother;
import com.ixvetix.mod.entity.boss.NetherBugTitan;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModStructures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "ixvetix", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers the calls so they run on the main thread instead of the parallel
        // setup thread that delivers FMLCommonSetupEvent.
        event.enqueueWork(() -> {
            SpawnPlacements.m_21754_(ModEntities.BUGGED_VILLAGER.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
            SpawnPlacements.m_21754_(ModEntities.GLITCH_TRADER.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
            SpawnPlacements.m_21754_(ModEntities.OVERWORLD_BUG_CREATURE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
            SpawnPlacements.m_21754_(ModEntities.NETHER_BUG_CREATURE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
            SpawnPlacements.m_21754_(ModEntities.GLITCHED_CREEPER.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
            SpawnPlacements.m_21754_(ModEntities.BUGGED_SPIDER.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
            SpawnPlacements.m_21754_(ModEntities.BUG_MITE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
            // Only these nine types get a placement rule; GlitchMother, NetherBugTitan,
            // CodeCorrupter and BugEnergyDragon have none here.
            SpawnPlacements.m_21754_(ModEntities.BUGGY_DRAGON.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
            SpawnPlacements.m_21754_(ModEntities.BUG_CLEANER_PET.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
        });
    }

    @SubscribeEvent
    public static void onRegisterPieces(RegisterEvent event) {
        // RegisterEvent fires once for each registry, so this key check keeps the four pieces from
        // being offered to any other registry.
        if (event.getRegistryKey().equals(Registries.f_256786_)) {
            // The ids are registered in the "ixvetix" namespace. Renaming one changes the key its
            // piece is stored under. Each supplier returns a static instance already held by
            // ModStructures.
            event.register(Registries.f_256786_, new ResourceLocation("ixvetix", "glitched_tower_piece"),
                    () -> ModStructures.GLITCHED_TOWER_PIECE);
            event.register(Registries.f_256786_, new ResourceLocation("ixvetix", "corrupted_lab_piece"),
                    () -> ModStructures.CORRUPTED_LAB_PIECE);
            event.register(Registries.f_256786_, new ResourceLocation("ixvetix", "bug_city_piece"),
                    () -> ModStructures.BUG_CITY_PIECE);
            event.register(Registries.f_256786_, new ResourceLocation("ixvetix", "glitch_dungeon_piece"),
                    () -> ModStructures.GLITCH_DUNGEON_PIECE);
        }
    }

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // m_22265_ turns each builder into the finished set; every type added in ModEntities needs
        // an entry here.
        event.put(ModEntities.BUGGED_VILLAGER.get(), BuggedVillager.createAttributes().m_22265_());
        event.put(ModEntities.GLITCH_TRADER.get(), GlitchTrader.createAttributes().m_22265_());
        event.put(ModEntities.OVERWORLD_BUG_CREATURE.get(), OverworldBugCreature.createAttributes().m_22265_());
        event.put(ModEntities.NETHER_BUG_CREATURE.get(), NetherBugCreature.createAttributes().m_22265_());
        // This and two other entries (BuggedSpider, BuggyDragon) use static builders under other
        // names instead of createAttributes.
        event.put(ModEntities.GLITCHED_CREEPER.get(), GlitchedCreeper.m_32318_().m_22265_());
        event.put(ModEntities.BUGGED_SPIDER.get(), BuggedSpider.m_33815_().m_22265_());
        event.put(ModEntities.BUG_MITE.get(), BugMite.createAttributes().m_22265_());
        event.put(ModEntities.BUGGY_DRAGON.get(), BuggyDragon.m_31167_().m_22265_());
        event.put(ModEntities.GLITCH_MOTHER.get(), GlitchMother.createAttributes().m_22265_());
        event.put(ModEntities.NETHER_BUG_TITAN.get(), NetherBugTitan.createAttributes().m_22265_());
        event.put(ModEntities.CODE_CORRUPTER.get(), CodeCorrupter.createAttributes().m_22265_());
        event.put(ModEntities.BUG_ENERGY_DRAGON.get(), BugEnergyDragon.createAttributes().m_22265_());
        event.put(ModEntities.BUG_CLEANER_PET.get(), BugCleanerPet.createAttributes().m_22265_());
    }
}
