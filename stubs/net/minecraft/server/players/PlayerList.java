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

public class PlayerList {
    public final List<Component> broadcasts = new ArrayList<>();

    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    public void addPlayer(ServerPlayer player) {
        players.add(player);
        player.m_9236_().m_7967_(player);
    }

    public void m_240416_(Component message, boolean overlay) {
        broadcasts.add(message);
    }

    /**
     * Revives and returns the same player object, unlike Minecraft, which builds a new
     * ServerPlayer and copies data across, so old references go stale there.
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
