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

/**
 * One server: the overworld, nether and end, plus a level for any other key whose
 * {@code data/<ns>/dimension/<path>.json} is on the classpath (made on first ask), and its players.
 */
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private int tickCount;

    public MinecraftServer() {
        this.playerList = new PlayerList(this);
        for (ResourceKey<Level> key : List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_)) {
            levels.put(key, new ServerLevel(this, key));
        }
    }

    /** getLevel: the level for {@code key}, or null when this server has no such dimension. */
    public ServerLevel m_129880_(ResourceKey<Level> key) {
        ServerLevel level = levels.get(key);
        if (level == null && key != null && hasDimensionData(key.m_135782_())) {
            level = new ServerLevel(this, key);
            levels.put(key, level);
        }
        return level;
    }

    private static boolean hasDimensionData(ResourceLocation id) {
        return ClasspathResources.find("data/" + id.m_135827_() + "/dimension/" + id.m_135815_() + ".json") != null;
    }

    /** overworld */
    public ServerLevel m_129783_() {
        return levels.get(Level.f_46428_);
    }

    /** getAllLevels: the levels made so far. */
    public Iterable<ServerLevel> m_129785_() {
        return new ArrayList<>(levels.values());
    }

    /** levelKeys: the keys of the levels made so far. */
    public List<ResourceKey<Level>> m_129784_() {
        return new ArrayList<>(levels.keySet());
    }

    /** getPlayerList */
    public PlayerList m_6846_() {
        return playerList;
    }

    /** getTickCount */
    public int m_129921_() {
        return tickCount;
    }

    /**
     * Host: logs a new player in. It is made in the overworld at its spawn, joins the player list
     * and the level, then PlayerEvent.PlayerLoggedInEvent is posted.
     */
    public ServerPlayer login(String name) {
        return login(name, null);
    }

    /** Host: logs a returning player in as above, first loading its saved tag (m_20240_), if any. */
    public ServerPlayer login(String name, CompoundTag saved) {
        ServerPlayer player = new ServerPlayer(this, m_129783_(), name);
        if (saved != null) {
            player.m_20258_(saved);
        }
        playerList.addPlayer(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** Host: respawns a player at its respawn point; PlayerEvent.PlayerRespawnEvent is posted. */
    public ServerPlayer respawn(ServerPlayer player) {
        return playerList.m_11236_(player, false);
    }

    /** Host: one server tick, ticking every level made so far. */
    public void tick() {
        tickCount++;
        for (ServerLevel level : m_129785_()) {
            level.tick();
        }
    }
}
