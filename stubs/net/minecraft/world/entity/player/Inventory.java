// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Inventory {
    public static final int MAIN_SIZE = 36;
    public static final int ARMOR_START = 36;
    public static final int OFFHAND_SLOT = 40;

    public final Player f_35978_;

    public int f_35977_;
    private final ItemStack[] slots = new ItemStack[41];

    public Inventory(Player player) {
        this.f_35978_ = player;
        java.util.Arrays.fill(slots, ItemStack.f_41583_);
    }

    public int m_6643_() {
        return slots.length;
    }

    public ItemStack m_8020_(int slot) {
        return slot >= 0 && slot < slots.length ? slots[slot] : ItemStack.f_41583_;
    }

    public void m_6836_(int slot, ItemStack stack) {
        slots[slot] = stack == null ? ItemStack.f_41583_ : stack;
    }

    public ItemStack m_36056_() {
        return m_8020_(f_35977_);
    }

    public ItemStack m_36052_(int index) {
        return m_8020_(ARMOR_START + index);
    }

    /**
     * The real method stores whatever part fits and reports whether any moved; this one stores
     * nothing unless the whole stack fits.
     */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_() || room(stack) < stack.m_41613_()) {
            return false;
        }
        insert(stack);
        return true;
    }

    /**
     * The real method tops up the held and offhand stacks first and drops leftovers through the
     * player; this one spawns a plain item entity.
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
