// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.projectile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_;

    public double f_36814_;

    public double f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
        m_20242_(true);
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y,
            double z, double dx, double dy, double dz, Level level) {
        this(type, level);
        m_7678_(x, y, z, m_146908_(), m_146909_());
        // The offset becomes the power unchanged. Minecraft 1.20.1 divides the offset by its
        // length and scales it by 0.1, so an offset of (3, 0, 4) gives power (0.06, 0, 0.08) there
        // but (3, 0, 4) here.
        setPower(dx, dy, dz);
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter,
            double dx, double dy, double dz, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), dx, dy, dz, level);
        m_5602_(shooter);
        m_146922_(shooter.m_146908_());
        m_146926_(shooter.m_146909_());
    }

    private void setPower(double dx, double dy, double dz) {
        f_36813_ = dx;
        f_36814_ = dy;
        f_36815_ = dz;
        m_20334_(dx, dy, dz);
    }

    protected boolean m_5931_() {
        return true;
    }

    protected float m_6884_() {
        return 0.95F;
    }

    @Override
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        super.m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 motion = m_20184_();
        setPower(motion.f_82479_, motion.f_82480_, motion.f_82481_);
    }

    /**
     * Each tick this moves by the power vector and then sets motion to it. Minecraft instead moves
     * by the current motion, adds the power and scales the sum by the inertia from m_6884_, which
     * this stub never reads.
     */
    @Override
    public void m_8119_() {
        m_6075_();
        Vec3 from = m_20182_();
        Vec3 power = new Vec3(f_36813_, f_36814_, f_36815_);
        Vec3 to = from.m_82549_(power);
        HitResult hit = findHit(from, to);
        if (hit instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
            m_6532_(entityHit);
        } else if (hit != null) {
            m_6532_(hit);
        }
        if (!m_213877_()) {
            m_146884_(to);
            m_20256_(power);
        }
    }

    @Nullable
    private HitResult findHit(Vec3 from, Vec3 to) {
        BlockHitResult block = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER,
                ClipContext.Fluid.NONE, this));
        double blockDist = Double.MAX_VALUE;
        if (block != null && block.m_6662_() == HitResult.Type.BLOCK) {
            blockDist = from.m_82557_(block.m_82450_());
        }
        AABB sweep = m_20191_().m_82369_(to.m_82546_(from)).m_82400_(1.0D);
        List<LivingEntity> candidates = m_9236_().m_6443_(LivingEntity.class, sweep,
                e -> e != m_19749_() && e.m_6084_());
        LivingEntity nearest = null;
        Vec3 nearestAt = null;
        double best = blockDist;
        for (LivingEntity e : candidates) {
            AABB box = e.m_20191_().m_82400_(0.3D);
            Vec3 at;
            if (box.m_82390_(from)) {
                at = from;
            } else {
                at = box.m_82371_(from, to).orElse(null);
            }
            if (at != null) {
                double d = from.m_82557_(at);
                if (d < best) {
                    best = d;
                    nearest = e;
                    nearestAt = at;
                }
            }
        }
        if (nearest != null) {
            return new EntityHitResult(nearest, nearestAt);
        }
        return blockDist < Double.MAX_VALUE ? block : null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128347_("PowerX", f_36813_);
        tag.m_128347_("PowerY", f_36814_);
        tag.m_128347_("PowerZ", f_36815_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        f_36813_ = tag.m_128459_("PowerX");
        f_36814_ = tag.m_128459_("PowerY");
        f_36815_ = tag.m_128459_("PowerZ");
    }
}
