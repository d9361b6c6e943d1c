package com.ixvetix.mod.registry;

import com.ixvetix.mod.world.biome.BuglandBiomes;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModBiomes {
   public static final DeferredRegister<Biome> BIOMES;
   public static final RegistryObject<Biome> GLITCHED_BIOME;

   static {
      // Uses the vanilla registry key instead of a ForgeRegistries entry. The "ixvetix" namespace
      // forms the id "ixvetix:glitched".
      BIOMES = DeferredRegister.create(Registries.f_256952_, "ixvetix");
      GLITCHED_BIOME = BIOMES.register("glitched", BuglandBiomes::glitchedBiome);
   }
}
