// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));

    public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));

    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));

    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));

    private Items() {
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
