package com.ixvetix.mod;

import net.minecraft.server.MinecraftServer;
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
}
