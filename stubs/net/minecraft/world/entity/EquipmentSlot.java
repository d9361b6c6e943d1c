// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

/** The hand and armour slots of a living entity. */
public enum EquipmentSlot {
    MAINHAND(Type.HAND, 0, "mainhand"),
    OFFHAND(Type.HAND, 1, "offhand"),
    FEET(Type.ARMOR, 0, "feet"),
    LEGS(Type.ARMOR, 1, "legs"),
    CHEST(Type.ARMOR, 2, "chest"),
    HEAD(Type.ARMOR, 3, "head");

    private final Type type;
    private final int index;
    private final String name;

    EquipmentSlot(Type type, int index, String name) {
        this.type = type;
        this.index = index;
        this.name = name;
    }

    /** getType */
    public Type m_20743_() {
        return type;
    }

    /** getIndex: within its type (FEET 0, LEGS 1, CHEST 2, HEAD 3; MAINHAND 0, OFFHAND 1). */
    public int m_20749_() {
        return index;
    }

    /** getName */
    public String m_20751_() {
        return name;
    }

    /** isArmor */
    public boolean m_254934_() {
        return type == Type.ARMOR;
    }

    /** Hands or armour. */
    public enum Type {
        HAND,
        ARMOR
    }
}
