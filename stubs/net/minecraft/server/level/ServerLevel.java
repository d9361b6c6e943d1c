// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private BlockPos spawnPos = new BlockPos(0, 64, 0);

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public BlockPos m_220360_() {
        return spawnPos;
    }

    public void m_8733_(BlockPos pos, float angle) {
        this.spawnPos = pos;
    }

    /**
     * Only records the particle, returning count, unlike Minecraft, which sends it and returns how
     * many players got it.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                   double xDist, double yDist, double zDist, double speed) {
        particles.add(new EmittedParticle(type, x, y, z, xDist, yDist, zDist, count, speed));
        return count;
    }
}
