// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    /**
     * The last argument is stored but never read, unlike Minecraft, where it lets the mob keep
     * chasing a target it cannot see.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && target.m_9236_() == mob.m_9236_()
                && !(target instanceof Player p && (p.m_5833_() || p.m_7500_()));
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().moveTo(mob.m_5448_(), speedModifier);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) {
            return;
        }
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        mob.m_21573_().moveTo(target, speedModifier);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (mob.m_20280_(target) <= m_6639_(target) && ticksUntilNextAttack <= 0) {
            ticksUntilNextAttack = 20;
            // Hits without first swinging the main hand, unlike Minecraft.
            mob.m_7327_(target);
        }
    }

    protected double m_6639_(LivingEntity target) {
        double reach = mob.m_20205_() * 2.0D;
        return reach * reach + target.m_20205_();
    }
}
