// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    @Nullable
    protected LivingEntity targetMob;

    protected TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    /**
     * Unlike the real goal, this keeps a target that is unseen or on the mob's team: mustSee is
     * dropped and teams are not checked.
     */
    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) {
            target = targetMob;
        }
        if (!canAttack(target)) {
            return false;
        }
        double range = m_7623_();
        if (mob.m_20280_(target) > range * range) {
            return false;
        }
        mob.m_6710_(target);
        return true;
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
        targetMob = null;
    }

    protected double m_7623_() {
        return mob.m_21133_(Attributes.f_22277_);
    }

    protected boolean canAttack(@Nullable LivingEntity target) {
        return target != null && target != mob && target.m_6084_() && target.m_9236_() == mob.m_9236_()
                && !(target instanceof Player p && (p.m_5833_() || p.m_7500_()));
    }
}
