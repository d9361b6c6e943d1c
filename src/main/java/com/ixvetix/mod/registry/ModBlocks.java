/*
 * Registers the mod's blocks and, through registerBlock, a plain BlockItem of the same name for
 * each one in ModItems.ITEMS. Nothing is constructed here: each supplier runs when its registry
 * fires, and the item supplier resolves its block only at that point. The item entries are added
 * during this class's static initialization, so ModBlocks has to be loaded before the item
 * register stops accepting entries.
 */
package com.ixvetix.mod.registry;

import com.ixvetix.mod.blocks.AutoFixerBeaconBlock;
import com.ixvetix.mod.blocks.BugFixerBlock;
import com.ixvetix.mod.blocks.BugMatrixBlock;
import com.ixvetix.mod.blocks.CompressedBugBlock;
import com.ixvetix.mod.blocks.CorruptedOreBlock;
import com.ixvetix.mod.blocks.GlitchCrystalOreBlock;
import com.ixvetix.mod.blocks.GlitchExitPortalBlock;
import com.ixvetix.mod.blocks.GlitchGlassBlock;
import com.ixvetix.mod.blocks.MatrixOreBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
   public static final DeferredRegister<Block> BLOCKS;
   public static final RegistryObject<Block> GLITCH_STONE;
   public static final RegistryObject<Block> GLITCH_DIRT;
   public static final RegistryObject<Block> GLITCH_BRICKS;
   public static final RegistryObject<Block> CORRUPTED_ORE;
   public static final RegistryObject<Block> GLITCH_GLASS;
   public static final RegistryObject<Block> BUG_MATRIX_BLOCK;
   public static final RegistryObject<Block> COMPRESSED_BUG_BLOCK;
   public static final RegistryObject<Block> BUG_FIXER_BLOCK;
   public static final RegistryObject<Block> GLITCH_EXIT_PORTAL;
   public static final RegistryObject<Block> GLITCH_CRYSTAL_ORE;
   public static final RegistryObject<Block> MATRIX_ORE;
   public static final RegistryObject<Block> AUTO_FIXER_BEACON;

   /**
    * The item's RegistryObject is not kept, so ModBlocks exposes only the block handles.
    */
   private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<? extends T> block) {
      RegistryObject<T> toReturn = BLOCKS.register(name, block);
      registerBlockItem(name, toReturn);
      return toReturn;
   }

   /**
    * The BlockItem uses default Item.Properties and calls block.get() inside its supplier, so the
    * block has to be registered by the time items are built.
    */
   private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
      return ModItems.ITEMS.register(name, () -> {
         return new BlockItem(block.get(), new Item.Properties());
      });
   }

   static {
      BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ixvetix");
      // Each name becomes both the block id and the item id under "ixvetix".
      GLITCH_STONE = registerBlock("glitch_stone", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283784_).m_60913_(2.0F, 6.0F).m_60918_(SoundType.f_56742_).m_60999_()));
      GLITCH_DIRT = registerBlock("glitch_dirt", () -> new Block(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283916_).m_60978_(0.6F).m_60918_(SoundType.f_56739_)));
      // Glitch bricks copy every property of a vanilla block instead of setting them one by one,
      // so they follow that block's values.
      GLITCH_BRICKS = registerBlock("glitch_bricks", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50222_)));
      // From here on, each block comes from its own class's no-arg constructor, passed by
      // reference so construction waits until registration.
      CORRUPTED_ORE = registerBlock("corrupted_ore", CorruptedOreBlock::new);
      GLITCH_GLASS = registerBlock("glitch_glass", GlitchGlassBlock::new);
      BUG_MATRIX_BLOCK = registerBlock("bug_matrix_block", BugMatrixBlock::new);
      COMPRESSED_BUG_BLOCK = registerBlock("compressed_bug_block", CompressedBugBlock::new);
      BUG_FIXER_BLOCK = registerBlock("bug_fixer_block", BugFixerBlock::new);
      GLITCH_EXIT_PORTAL = registerBlock("glitch_exit_portal", GlitchExitPortalBlock::new);
      GLITCH_CRYSTAL_ORE = registerBlock("glitch_crystal_ore", GlitchCrystalOreBlock::new);
      MATRIX_ORE = registerBlock("matrix_ore", MatrixOreBlock::new);
      // ModBlockEntities binds its block entity type to this block, so that type can only be built
      // after this entry is registered.
      AUTO_FIXER_BEACON = registerBlock("auto_fixer_beacon", AutoFixerBeaconBlock::new);
   }
}
