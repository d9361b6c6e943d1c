// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = List.copyOf(items);
    }

    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = new ArrayList<>();
        for (ItemLike like : items) list.add(like.m_5456_());
        return new Ingredient(list);
    }

    @Override
    public boolean test(ItemStack stack) {
        // An ingredient with no items never matches here, whereas Minecraft's matches an empty
        // stack.
        return stack != null && !stack.m_41619_() && items.contains(stack.m_41720_());
    }
}
