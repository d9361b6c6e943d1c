package com.ixvetix.mod.registry;

import com.ixvetix.mod.effects.HotbarLockEffect;
import com.ixvetix.mod.effects.TimeFreezeEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
   public static final DeferredRegister<MobEffect> EFFECTS;
   public static final RegistryObject<MobEffect> TIME_FREEZE;
   public static final RegistryObject<MobEffect> HOTBAR_LOCK;

   static {
      // Effects are created through their constructor references only when the registry fires. The
      // ids are "ixvetix:time_freeze" and "ixvetix:hotbar_lock".
      EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "ixvetix");
      TIME_FREEZE = EFFECTS.register("time_freeze", TimeFreezeEffect::new);
      HOTBAR_LOCK = EFFECTS.register("hotbar_lock", HotbarLockEffect::new);
   }
}
