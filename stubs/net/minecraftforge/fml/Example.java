// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.fml;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Forge has no such class. This entry point loads the mods for a dedicated server, logs one player
 * in, and prints the level, the chat and the non-empty inventory slots.
 */
public final class Example {
    private Example() {
    }

    public static void main(String[] args) {
        ModLoader.load(Dist.DEDICATED_SERVER);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = server.login("Dev");

        System.out.println("Player " + player.name() + " is in level " + player.m_9236_().m_46472_().m_135782_());
        System.out.println("Chat:");
        for (Player.Message message : player.messages) {
            System.out.println("  " + (message.overlay() ? "[action bar] " : "") + message.text().getString());
        }
        System.out.println("Inventory:");
        Inventory inventory = player.m_150109_();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            ItemStack stack = inventory.m_8020_(slot);
            if (!stack.m_41619_()) {
                System.out.println("  slot " + slot + ": " + stack.m_41613_() + " x "
                        + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
            }
        }
    }
}
