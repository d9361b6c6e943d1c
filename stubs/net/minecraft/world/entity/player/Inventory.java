// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A player's inventory: 36 main slots (0..8 the hotbar), then 4 armour slots (36 + FEET 0, LEGS 1,
 * CHEST 2, HEAD 3) and the offhand (40), as one container of 41 slots.
 */
public class Inventory {
    public static final int MAIN_SIZE = 36;
    public static final int ARMOR_START = 36;
    public static final int OFFHAND_SLOT = 40;

    /** the player */
    public final Player f_35978_;
    /** selected hotbar slot (0..8) */
    public int f_35977_;
    private final ItemStack[] slots = new ItemStack[41];

    public Inventory(Player player) {
        this.f_35978_ = player;
        java.util.Arrays.fill(slots, ItemStack.f_41583_);
    }

    /** getContainerSize */
    public int m_6643_() {
        return slots.length;
    }

    /** getItem: the stack in the slot (EMPTY when out of range). */
    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < slots.length ? slots[slot] : ItemStack.f_41583_;
    }

    /** setItem */
    public void m_6836_(int slot, ItemStack stack) {
        slots[slot] = stack == null ? ItemStack.f_41583_ : stack;
    }

    /** getSelected: the stack in the selected hotbar slot. */
    public ItemStack m_36056_() {
        return m_8020_(f_35977_);
    }

    /** getArmor: armour by index, FEET 0 .. HEAD 3. */
    public ItemStack m_36052_(int index) {
        return m_8020_(ARMOR_START + index);
    }

    /** isEmpty */
    public boolean m_7983_() {
        for (ItemStack s : slots) {
            if (!s.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    /** getFreeSlot: first empty main slot, or -1. */
    public int m_36062_() {
        for (int i = 0; i < MAIN_SIZE; i++) {
            if (slots[i].m_41619_()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * add: when the whole stack fits in the main slots, merges it into matching stacks, then fills
     * empty slots, leaves the given stack empty and returns true; otherwise changes nothing and
     * returns false.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_() || room(stack) < stack.m_41613_()) {
            return false;
        }
        insert(stack);
        return true;
    }

    /**
     * placeItemBackInInventory: merges as much as fits into matching stacks, then fills empty
     * slots; what is left is dropped as an item entity at the player (server side).
     */
    public void m_150079_(ItemStack stack) {
        insert(stack);
        if (!stack.m_41619_()) {
            Level level = f_35978_.m_9236_();
            if (!level.f_46443_) {
                level.m_7967_(new ItemEntity(level, f_35978_.m_20185_(), f_35978_.m_20186_(), f_35978_.m_20189_(), stack.m_41777_()));
            }
            stack.m_41764_(0);
        }
    }

    private static boolean sameItem(ItemStack a, ItemStack b) {
        return ItemStack.m_150942_(a, b);
    }

    private int room(ItemStack stack) {
        int room = 0;
        for (int i = 0; i < MAIN_SIZE; i++) {
            ItemStack s = slots[i];
            if (s.m_41619_()) {
                room += stack.m_41741_();
            } else if (sameItem(s, stack)) {
                room += Math.max(0, s.m_41741_() - s.m_41613_());
            }
        }
        return room;
    }

    /** Moves as much of the stack as fits: first onto matching stacks (hotbar first), then into empty slots. */
    private void insert(ItemStack stack) {
        for (int i = 0; i < MAIN_SIZE && !stack.m_41619_(); i++) {
            ItemStack s = slots[i];
            if (!s.m_41619_() && sameItem(s, stack)) {
                int move = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                if (move > 0) {
                    s.m_41769_(move);
                    stack.m_41774_(move);
                }
            }
        }
        for (int i = 0; i < MAIN_SIZE && !stack.m_41619_(); i++) {
            if (slots[i].m_41619_()) {
                int move = Math.min(stack.m_41613_(), stack.m_41741_());
                ItemStack put = stack.m_41777_();
                put.m_41764_(move);
                slots[i] = put;
                stack.m_41774_(move);
            }
        }
    }
}
