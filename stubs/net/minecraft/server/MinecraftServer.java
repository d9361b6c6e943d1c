// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.ClasspathResources;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;

    public MinecraftServer() {
        this.playerList = new PlayerList(this);
        for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) {
            levels.put(key, new ServerLevel(this, key));
        }
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) {
        ServerLevel level = levels.get(key);
        // Makes a level on first request when the classpath holds a dimension JSON for the key,
        // unlike Minecraft, which only returns levels loaded at startup or null.
        if (level == null && key != null && hasDimensionData(key.m_135782_())) {
            level = new ServerLevel(this, key);
            levels.put(key, level);
        }
        return level;
    }

    private static boolean hasDimensionData(ResourceLocation id) {
        return ClasspathResources.find("data/" + id.m_135827_() + "/dimension/" + id.m_135815_() + ".json") != null;
    }

    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    public Iterable<ServerLevel> m_129785_() {
        // Returns a copy, unlike Minecraft's live view of the level map.
        return new ArrayList<>(levels.values());
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public ServerPlayer login(String name) {
        return login(name, null);
    }

    public ServerPlayer login(String name, CompoundTag saved) {
        ServerPlayer player = new ServerPlayer(this, m_129783_(), name);
        if (saved != null) {
            player.m_20258_(saved);
        }
        playerList.addPlayer(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public ServerPlayer respawn(ServerPlayer player) {
        return playerList.m_11236_(player, false);
    }

    public void tick() {
        for (ServerLevel level : m_129785_()) {
            level.tick();
        }
    }
}
