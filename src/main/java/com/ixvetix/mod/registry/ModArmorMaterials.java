/*
 * Two armor materials whose per-slot values come from four-element arrays indexed by the armor
 * type's slot index. Durability multiplies the shared HEALTH_PER_SLOT entry by the material's
 * multiplier. Protection reads the material's own array, so every array here must keep four
 * entries in the same slot order.
 */
package com.ixvetix.mod.registry;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
   /**
    * The repair ingredient is a Supplier, so ModItems entries are looked up only when m_6230_
    * calls get, not when the enum initializes.
    */
   BUG("bug", 37, new int[]{3, 6, 8, 3}, 18, SoundEvents.f_11677_, () -> Ingredient.m_43929_(ModItems.BUG_INGOT.get()), 2.0F, 0.1F),
   BUG_MASTER("bug_master", 52, new int[]{4, 8, 10, 4}, 24, SoundEvents.f_11679_, () -> Ingredient.m_43929_(ModItems.BUG_MATRIX_CORE.get()), 4.0F, 0.25F);

   /**
    * Example: index 0 gives 13 * 37 = 481 durability for BUG and 13 * 52 = 676 for BUG_MASTER.
    */
   private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};
   private final String name;
   private final int durabilityMultiplier;
   private final int[] slotProtections;
   private final int enchantmentValue;
   private final SoundEvent equipSound;
   private final Supplier<Ingredient> repairIngredient;
   private final float toughness;
   private final float knockbackResistance;

   private ModArmorMaterials(String name, final int durabilityMultiplier, final int[] slotProtections, final int enchantmentValue, final SoundEvent equipSound, final Supplier<Ingredient> repairIngredient, final float toughness, final float knockbackResistance) {
      this.name = name;
      this.durabilityMultiplier = durabilityMultiplier;
      this.slotProtections = slotProtections;
      this.enchantmentValue = enchantmentValue;
      this.equipSound = equipSound;
      this.repairIngredient = repairIngredient;
      this.toughness = toughness;
      this.knockbackResistance = knockbackResistance;
   }

   public int m_266425_(ArmorItem.Type type) {
      return HEALTH_PER_SLOT[type.m_266308_().m_20749_()] * this.durabilityMultiplier;
   }

   public int m_7366_(ArmorItem.Type type) {
      return this.slotProtections[type.m_266308_().m_20749_()];
   }

   public int m_6646_() {
      return this.enchantmentValue;
   }

   public SoundEvent m_7344_() {
      return this.equipSound;
   }

   /**
    * The supplier is called again on every invocation.
    */
   public Ingredient m_6230_() {
      return this.repairIngredient.get();
   }

   public String m_6082_() {
      return this.name;
   }

   public float m_6651_() {
      return this.toughness;
   }

   public float m_6649_() {
      return this.knockbackResistance;
   }
}
