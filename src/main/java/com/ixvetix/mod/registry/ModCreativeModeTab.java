/*
 * Registers a single creative tab, "ixvetix:bug_tab", titled by the "itemGroup.ixvetix"
 * translation key, with a bug ingot as its icon and the mod's blocks and items as its contents.
 * Both the icon and the contents are lambdas, so ModItems and ModBlocks entries are resolved only
 * when the tab needs them, after registration. The tab shows only what the display lambda adds, in
 * the order added, so a new item or block appears here only once a line for it is added.
 */
package com.ixvetix.mod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTab {
   public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS;
   public static final RegistryObject<CreativeModeTab> BUG_TAB;

   static {
      // Uses the vanilla creative tab registry key with the "ixvetix" namespace.
      CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "ixvetix");
      // The trailing m_257652_ call builds the tab inside the registry supplier, so the tab itself
      // is also created only when its registry fires.
      BUG_TAB = CREATIVE_MODE_TABS.register("bug_tab", () -> {
         // The icon is a supplier, so BUG_INGOT.get() runs only when the icon is requested.
         return CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.ixvetix")).m_257737_(() -> new ItemStack(ModItems.BUG_INGOT.get())).m_257501_((parameters, output) -> {
            // Blocks are passed directly, which relies on ModBlocks.registerBlock having given
            // each of them a BlockItem of the same name.
            output.m_246326_(ModBlocks.GLITCH_STONE.get());
            output.m_246326_(ModBlocks.GLITCH_DIRT.get());
            output.m_246326_(ModBlocks.GLITCH_BRICKS.get());
            output.m_246326_(ModBlocks.CORRUPTED_ORE.get());
            output.m_246326_(ModBlocks.GLITCH_CRYSTAL_ORE.get());
            output.m_246326_(ModBlocks.MATRIX_ORE.get());
            output.m_246326_(ModBlocks.GLITCH_GLASS.get());
            output.m_246326_(ModBlocks.BUG_MATRIX_BLOCK.get());
            output.m_246326_(ModBlocks.COMPRESSED_BUG_BLOCK.get());
            output.m_246326_(ModBlocks.BUG_FIXER_BLOCK.get());
            output.m_246326_(ModBlocks.AUTO_FIXER_BEACON.get());
            output.m_246326_(ModBlocks.GLITCH_EXIT_PORTAL.get());
            // After the blocks, materials and keys come first, then weapons, armor pieces, skill
            // items and the quest book, and this call order is the order shown in the tab.
            output.m_246326_(ModItems.BUG_INGOT.get());
            output.m_246326_(ModItems.GLITCH_CRYSTAL.get());
            output.m_246326_(ModItems.MATRIX_FRAGMENT.get());
            output.m_246326_(ModItems.BUG_MATRIX_CORE.get());
            output.m_246326_(ModItems.BUG_BOSS_KEY.get());
            output.m_246326_(ModItems.BUG_DIMENSION_CORE.get());
            output.m_246326_(ModItems.BUG_FIXER_ITEM.get());
            output.m_246326_(ModItems.BUG_SWORD.get());
            output.m_246326_(ModItems.GLITCH_STAFF.get());
            output.m_246326_(ModItems.BUG_MATRIX_BLADE.get());
            output.m_246326_(ModItems.NULL_POINTER_STAFF.get());
            output.m_246326_(ModItems.DEBUG_SCYTHE.get());
            output.m_246326_(ModItems.BUG_HELMET.get());
            output.m_246326_(ModItems.BUG_CHESTPLATE.get());
            output.m_246326_(ModItems.BUG_LEGGINGS.get());
            output.m_246326_(ModItems.BUG_BOOTS.get());
            output.m_246326_(ModItems.BUG_MASTER_HELMET.get());
            output.m_246326_(ModItems.BUG_MASTER_CHESTPLATE.get());
            output.m_246326_(ModItems.BUG_MASTER_LEGGINGS.get());
            output.m_246326_(ModItems.BUG_MASTER_BOOTS.get());
            output.m_246326_(ModItems.SKILL_BOOK.get());
            output.m_246326_(ModItems.SKILL_SCROLL_GLITCH_DASH.get());
            output.m_246326_(ModItems.SKILL_SCROLL_TIME_FREEZE.get());
            output.m_246326_(ModItems.SKILL_SCROLL_MATRIX_ABSORB.get());
            output.m_246326_(ModItems.QUEST_BOOK.get());
            // Spawn eggs come last. Each get() here is valid only because the lambda runs when the
            // tab contents are built, after every item is registered.
            output.m_246326_(ModItems.BUGGED_VILLAGER_SPAWN_EGG.get());
            output.m_246326_(ModItems.GLITCH_TRADER_SPAWN_EGG.get());
            output.m_246326_(ModItems.OVERWORLD_BUG_CREATURE_SPAWN_EGG.get());
            output.m_246326_(ModItems.NETHER_BUG_CREATURE_SPAWN_EGG.get());
            output.m_246326_(ModItems.GLITCHED_CREEPER_SPAWN_EGG.get());
            output.m_246326_(ModItems.BUGGED_SPIDER_SPAWN_EGG.get());
            output.m_246326_(ModItems.BUG_MITE_SPAWN_EGG.get());
            output.m_246326_(ModItems.BUGGY_DRAGON_SPAWN_EGG.get());
            output.m_246326_(ModItems.GLITCH_MOTHER_SPAWN_EGG.get());
            output.m_246326_(ModItems.NETHER_BUG_TITAN_SPAWN_EGG.get());
            output.m_246326_(ModItems.CODE_CORRUPTER_SPAWN_EGG.get());
            output.m_246326_(ModItems.BUG_ENERGY_DRAGON_SPAWN_EGG.get());
            output.m_246326_(ModItems.BUG_CLEANER_PET_SPAWN_EGG.get());
         }).m_257652_();
      });
   }
}
