// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Unlike Minecraft, no toughness, knockback resistance or attribute modifiers come from the
 * material.
 */
public class ArmorItem extends Item {
    private final int defense;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.defense = material.m_7366_(type);
    }

    public int m_40404_() {
        return defense;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD),
        CHESTPLATE(EquipmentSlot.CHEST),
        LEGGINGS(EquipmentSlot.LEGS),
        BOOTS(EquipmentSlot.FEET);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
