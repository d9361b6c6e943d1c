// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** A recipe input: matches stacks of any of its items. */
public class Ingredient implements Predicate<ItemStack> {
    /** EMPTY */
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = List.copyOf(items);
    }

    /** of: any of these items */
    public static Ingredient m_43929_(ItemLike... items) {
        List<Item> list = new ArrayList<>();
        for (ItemLike like : items) list.add(like.m_5456_());
        return new Ingredient(list);
    }

    /** of: the items of these stacks */
    public static Ingredient m_43927_(ItemStack... stacks) {
        List<Item> list = new ArrayList<>();
        for (ItemStack stack : stacks) {
            if (!stack.m_41619_()) list.add(stack.m_41720_());
        }
        return new Ingredient(list);
    }

    /** getItems: one stack of each item */
    public ItemStack[] m_43908_() {
        ItemStack[] stacks = new ItemStack[items.size()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = new ItemStack(items.get(i));
        return stacks;
    }

    /** isEmpty */
    public boolean m_43947_() {
        return items.isEmpty();
    }

    @Override
    public boolean test(ItemStack stack) {
        return stack != null && !stack.m_41619_() && items.contains(stack.m_41720_());
    }
}
