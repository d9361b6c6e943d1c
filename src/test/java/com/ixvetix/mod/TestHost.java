package com.ixvetix.mod;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * The tests' part of the host: the mod is loaded once per JVM for the client side (so every
 * subscriber runs), and each test gets a fresh stand-in server.
 */
public final class TestHost {
    private TestHost() {}

    public static void load() {
        ModLoader.load(Dist.CLIENT);
    }

    public static MinecraftServer server() {
        load();
        return new MinecraftServer();
    }

    /** A new entity of the type at (x, 64, z), added to the level. */
    public static <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double z) {
        T e = type.m_20615_(level);
        e.m_6034_(x, 64, z);
        level.m_7967_(e);
        return e;
    }

    /** The player uses the stack from the main hand. */
    public static InteractionResult use(Player p, ItemStack stack) {
        p.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack.m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND).m_19089_();
    }

    /** The last chat line the player got. */
    public static String last(Player p) {
        return p.messages.get(p.messages.size() - 1).text().getString();
    }
}
