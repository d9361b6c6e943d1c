// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike the real navigation, which plans a path around blocks and feeds steps to the mob's move
 * control, this sets the mob's velocity straight at the goal, and both moveTo calls always report
 * success.
 */
public class PathNavigation {
    private final Mob mob;
    @Nullable
    private Vec3 goal;
    @Nullable
    private Entity goalEntity;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        this.goal = new Vec3(x, y, z);
        this.goalEntity = null;
        this.speedModifier = speed;
        return true;
    }

    public boolean moveTo(Entity entity, double speed) {
        this.goal = null;
        this.goalEntity = entity;
        this.speedModifier = speed;
        return true;
    }

    public void m_26573_() {
        this.goal = null;
        this.goalEntity = null;
    }

    public boolean m_26571_() {
        return goal == null && goalEntity == null;
    }

    public void tick() {
        if (goalEntity != null && (goalEntity.m_213877_() || goalEntity.m_9236_() != mob.m_9236_())) {
            m_26573_();
        }
        if (m_26571_()) {
            return;
        }
        Vec3 target = goalEntity != null ? goalEntity.m_20182_() : goal;
        double arrive = goalEntity != null ? (mob.m_20205_() + goalEntity.m_20205_()) / 2.0D + 0.5D : 0.5D;
        double dx = target.f_82479_ - mob.m_20185_();
        double dy = target.f_82480_ - mob.m_20186_();
        double dz = target.f_82481_ - mob.m_20189_();
        boolean flying = mob.m_20068_();
        double dist = Math.sqrt(dx * dx + dz * dz + (flying ? dy * dy : 0.0D));
        Vec3 motion = mob.m_20184_();
        if (dist <= arrive) {
            mob.m_20334_(0.0D, flying ? 0.0D : motion.f_82480_, 0.0D);
            if (goalEntity == null) {
                m_26573_();
            }
            return;
        }
        double speed = mob.m_21133_(Attributes.f_22279_) * speedModifier;
        mob.m_20334_(dx / dist * speed, flying ? dy / dist * speed : motion.f_82480_, dz / dist * speed);
    }
}
