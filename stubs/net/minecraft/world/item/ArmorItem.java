// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;
    private final int defense;
    private final float toughness;
    private final float knockbackResistance;

    public ArmorItem(ArmorMaterial material, Type type, Item.Properties properties) {
        super(properties.m_41499_(material.m_266425_(type)));
        this.material = material;
        this.type = type;
        this.defense = material.m_7366_(type);
        this.toughness = material.m_6651_();
        this.knockbackResistance = material.m_6649_();
    }

    public int m_40404_() {
        return defense;
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD, "helmet"),
        CHESTPLATE(EquipmentSlot.CHEST, "chestplate"),
        LEGGINGS(EquipmentSlot.LEGS, "leggings"),
        BOOTS(EquipmentSlot.FEET, "boots");

        private final EquipmentSlot slot;
        private final String name;

        Type(EquipmentSlot slot, String name) {
            this.slot = slot;
            this.name = name;
        }

        public EquipmentSlot m_266308_() {
            return slot;
        }
    }
}
