// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;
    @Nullable
    private UUID ownerUUID;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_();
        if (inaccuracy != 0.0F) {
            dir = dir.m_82520_(f_19796_.m_188583_() * 0.0075D * inaccuracy,
                    f_19796_.m_188583_() * 0.0075D * inaccuracy,
                    f_19796_.m_188583_() * 0.0075D * inaccuracy);
        }
        Vec3 motion = dir.m_82490_(velocity);
        m_20256_(motion);
        double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
        m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
        m_146926_((float) Math.toDegrees(Math.atan2(motion.f_82480_, horizontal)));
    }

    /**
     * The shooter argument is ignored here. Minecraft also adds the shooter's own motion to the
     * result.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        double x = -Math.sin(yaw) * Math.cos(pitch);
        double y = -Math.sin(Math.toRadians(xRot + zRot));
        double z = Math.cos(yaw) * Math.cos(pitch);
        m_6686_(x, y, z, velocity, inaccuracy);
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }

    protected void m_6532_(HitResult result) {
        if (result instanceof BlockHitResult block && result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_(block);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        if (ownerUUID != null) {
            tag.m_128362_("Owner", ownerUUID);
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        ownerUUID = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
    }
}
