/*
 * Registers four structure types, each taking its codec from its structure class, through a
 * deferred register. It also keeps four matching structure piece types as plain static fields made
 * from piece constructors. The piece types are not added to any register in this file.
 */
package com.ixvetix.mod.registry;

import com.ixvetix.mod.world.structure.BugCityPiece;
import com.ixvetix.mod.world.structure.BugCityStructure;
import com.ixvetix.mod.world.structure.CorruptedLabPiece;
import com.ixvetix.mod.world.structure.CorruptedLabStructure;
import com.ixvetix.mod.world.structure.GlitchDungeonPiece;
import com.ixvetix.mod.world.structure.GlitchDungeonStructure;
import com.ixvetix.mod.world.structure.GlitchedTowerPiece;
import com.ixvetix.mod.world.structure.GlitchedTowerStructure;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructures {
    // StructureType (Codec登録)
    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES =
            DeferredRegister.create(Registries.f_256938_, "ixvetix");

    /**
     * The outer lambda is the supplier that register expects. The inner lambda is the
     * StructureType itself, whose single method returns GlitchedTowerStructure.CODEC each time it
     * is called. The three entries below follow the same pattern.
     */
    public static final RegistryObject<StructureType<GlitchedTowerStructure>> GLITCHED_TOWER =
            STRUCTURE_TYPES.register("glitched_tower", () -> () -> GlitchedTowerStructure.CODEC);

    public static final RegistryObject<StructureType<CorruptedLabStructure>> CORRUPTED_LAB =
            STRUCTURE_TYPES.register("corrupted_lab", () -> () -> CorruptedLabStructure.CODEC);

    public static final RegistryObject<StructureType<BugCityStructure>> BUG_CITY =
            STRUCTURE_TYPES.register("bug_city", () -> () -> BugCityStructure.CODEC);

    public static final RegistryObject<StructureType<GlitchDungeonStructure>> GLITCH_DUNGEON =
            STRUCTURE_TYPES.register("glitch_dungeon", () -> () -> GlitchDungeonStructure.CODEC);

    // StructurePieceType (未登録の参照用インスタンス)
    public static final StructurePieceType
            GLITCHED_TOWER_PIECE = GlitchedTowerPiece::new;

    /**
     * Each piece type is a constructor reference, so every piece constructor must accept the
     * parameters of StructurePieceType's single abstract method.
     */
    public static final StructurePieceType
            CORRUPTED_LAB_PIECE = CorruptedLabPiece::new;

    public static final StructurePieceType
            BUG_CITY_PIECE = BugCityPiece::new;

    public static final StructurePieceType
            GLITCH_DUNGEON_PIECE = GlitchDungeonPiece::new;
}
