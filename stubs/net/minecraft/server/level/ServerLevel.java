// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * A server-side level of a {@link MinecraftServer}: its spawn point (0, 64, 0 until set) and the
 * particles it sends (m_8767_, recorded in {@link Level#particles}). Its host tick is
 * {@link Level#tick()}.
 */
public class ServerLevel extends Level {
    private final MinecraftServer server;
    private BlockPos spawnPos = new BlockPos(0, 64, 0);
    private float spawnAngle;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    /** getServer */
    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    /** getSharedSpawnPos */
    public BlockPos m_220360_() {
        return spawnPos;
    }

    /** getSharedSpawnAngle */
    public float m_220361_() {
        return spawnAngle;
    }

    /** setDefaultSpawnPos */
    public void m_8733_(BlockPos pos, float angle) {
        this.spawnPos = pos;
        this.spawnAngle = angle;
    }

    /** players: the server players in this level */
    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity e : entities) {
            if (e instanceof ServerPlayer p && !p.m_213877_()) players.add(p);
        }
        return players;
    }

    /** sendParticles: {@code count} particles around (x, y, z) spread by the deltas; recorded; returns count */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                   double xDist, double yDist, double zDist, double speed) {
        particles.add(new EmittedParticle(type, x, y, z, xDist, yDist, zDist, count, speed));
        return count;
    }
}
