// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();

    /**
     * Fires no start or end notification, unlike Minecraft, whose server side uses these to send
     * cooldown packets.
     */
    public void m_41524_(Item item, int ticks) {
        if (ticks > 0) {
            remaining.put(item, ticks);
        } else {
            remaining.remove(item);
        }
    }

    public boolean m_41519_(Item item) {
        return remaining.containsKey(item);
    }

    public int ticksLeft(Item item) {
        return remaining.getOrDefault(item, 0);
    }

    public void m_41518_() {
        Iterator<Map.Entry<Item, Integer>> it = remaining.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Item, Integer> e = it.next();
            int left = e.getValue() - 1;
            if (left <= 0) {
                it.remove();
            } else {
                e.setValue(left);
            }
        }
    }
}
