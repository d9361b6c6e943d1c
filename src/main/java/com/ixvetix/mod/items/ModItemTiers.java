/*
 * Two tool tiers implement Minecraft's Tier interface by storing a mining level, durability,
 * speed, damage bonus, enchantability and a repair-ingredient supplier, and each getter returns
 * one of them unchanged. The repair ingredient is built only when it is asked for, so the ModItems
 * entries are read at that call, not when the enum loads.
 */
package com.ixvetix.mod.items;

import com.ixvetix.mod.registry.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Tool tiers of the bug weapons. Enchantment values and repair items mirror the armour materials
 * of the same names in ModArmorMaterials.
 */
public enum ModItemTiers implements Tier {
   /**
    * The arguments run level, uses, speed, damage bonus, enchantability, repair item: BUG has
    * level 4, 1800 uses, speed 9.0, bonus 4.0 and enchantability 18, and BUG_MASTER is higher on
    * each of these.
    */
   BUG(4, 1800, 9.0F, 4.0F, 18, () -> Ingredient.m_43929_(ModItems.BUG_INGOT.get())),
   BUG_MASTER(5, 2600, 10.0F, 5.0F, 24, () -> Ingredient.m_43929_(ModItems.BUG_MATRIX_CORE.get()));

   private final int level;
   private final int uses;
   private final float speed;
   private final float attackDamageBonus;
   private final int enchantmentValue;
   private final Supplier<Ingredient> repairIngredient;

   private ModItemTiers(final int level, final int uses, final float speed, final float attackDamageBonus, final int enchantmentValue, final Supplier<Ingredient> repairIngredient) {
      this.level = level;
      this.uses = uses;
      this.speed = speed;
      this.attackDamageBonus = attackDamageBonus;
      this.enchantmentValue = enchantmentValue;
      this.repairIngredient = repairIngredient;
   }

   public int m_6609_() {
      return this.uses;
   }

   public float m_6624_() {
      return this.speed;
   }

   public float m_6631_() {
      return this.attackDamageBonus;
   }

   public int m_6604_() {
      return this.level;
   }

   public int m_6601_() {
      return this.enchantmentValue;
   }

   public Ingredient m_6282_() {
      // The supplier runs on every call, so the ModItems entry is looked up each time the tier is
      // asked for its repair ingredient.
      return this.repairIngredient.get();
   }
}
