/*
 * A sword on the BUG tier with attack bonus 3 and speed modifier -2.4.
 */
package com.ixvetix.mod.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class BugSwordItem extends SwordItem {
    public BugSwordItem() {
        super(ModItemTiers.BUG, 3, -2.4f, new Item.Properties());
    }
}
