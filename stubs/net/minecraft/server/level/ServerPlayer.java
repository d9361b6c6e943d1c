// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;

    private ResourceKey<Level> respawnDimension = Level.f_46428_;
    private BlockPos respawnPosition;
    private float respawnAngle;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
        BlockPos spawn = level.m_220360_();
        m_6034_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
    }

    public void revive() {
        m_146912_();
        f_20890_ = false;
        f_20919_ = 0;
        f_19789_ = 0.0F;
        m_20256_(Vec3.f_82478_);
        m_21153_(m_21233_());
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        Level from = m_9236_();
        if (level == from) {
            m_7678_(x, y, z, yaw, pitch);
            f_19789_ = 0.0F;
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, level.m_46472_()))) {
            return;
        }
        from.removeEntity(this);
        m_284535_(level);
        m_7678_(x, y, z, yaw, pitch);
        f_19789_ = 0.0F;
        level.m_7967_(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
    }

    /**
     * Ignores forced and sendMessage and posts no PlayerSetSpawnEvent, unlike Forge, where
     * cancelling that event keeps the old respawn point and sendMessage tells the player of a
     * change.
     */
    public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        if (pos == null) {
            this.respawnDimension = Level.f_46428_;
            this.respawnPosition = null;
            this.respawnAngle = 0.0F;
        } else {
            this.respawnDimension = dimension;
            this.respawnPosition = pos;
            this.respawnAngle = angle;
        }
    }

    public BlockPos m_8961_() {
        return respawnPosition;
    }

    public ResourceKey<Level> m_8963_() {
        return respawnDimension;
    }

    public float m_8962_() {
        return respawnAngle;
    }
}
