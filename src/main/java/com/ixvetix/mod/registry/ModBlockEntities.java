/*
 * Registers one block entity type, "ixvetix:auto_fixer_beacon", which creates
 * AutoFixerBeaconBlockEntity instances for the AUTO_FIXER_BEACON block.
 */
package com.ixvetix.mod.registry;

import com.ixvetix.mod.blockentity.AutoFixerBeaconBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
   public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES;
   public static final RegistryObject<BlockEntityType<AutoFixerBeaconBlockEntity>> AUTO_FIXER_BEACON;

   static {
      BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "ixvetix");
      // ModBlocks.AUTO_FIXER_BEACON.get() runs only inside this supplier, so the block must
      // already be registered when the type is built.
      AUTO_FIXER_BEACON = BLOCK_ENTITIES.register("auto_fixer_beacon", () -> {
         return BlockEntityType.Builder.m_155273_(AutoFixerBeaconBlockEntity::new, ModBlocks.AUTO_FIXER_BEACON.get()).m_58966_(null);
      });
   }
}
