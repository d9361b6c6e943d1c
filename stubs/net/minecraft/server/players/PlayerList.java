// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The server's players, and the system messages broadcast to them (kept in {@link #broadcasts}). */
public class PlayerList {
    /** Every message given to m_240416_, in order. Stand-in extra for tests. */
    public final List<Component> broadcasts = new ArrayList<>();

    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** getServer */
    public MinecraftServer m_7873_() {
        return server;
    }

    /** getPlayers */
    public List<ServerPlayer> m_11314_() {
        return players;
    }

    /** getPlayerByName (null when absent) */
    public ServerPlayer m_11255_(String name) {
        for (ServerPlayer p : players) {
            if (p.name().equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** Host: a logged-in player joins the list and its level's entities. */
    public void addPlayer(ServerPlayer player) {
        players.add(player);
        player.m_9236_().m_7967_(player);
    }

    /** broadcastSystemMessage: recorded in {@link #broadcasts}. */
    public void m_240416_(Component message, boolean overlay) {
        broadcasts.add(message);
    }

    /**
     * respawn: the same player comes back at full health at its respawn point (else its respawn
     * level's spawn, the overworld's when that level is absent), then PlayerRespawnEvent is posted.
     */
    public ServerPlayer m_11236_(ServerPlayer player, boolean endConquered) {
        ServerLevel level = server.m_129880_(player.m_8963_());
        BlockPos pos = player.m_8961_();
        if (level == null) {
            level = server.m_129880_(Level.f_46428_);
            pos = null;
        }
        if (pos == null) {
            pos = level.m_220360_();
        }
        Level old = player.m_9236_();
        old.removeEntity(player);
        player.revive();
        player.m_284535_(level);
        player.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, player.m_8962_(), 0.0F);
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, endConquered));
        return player;
    }
}
