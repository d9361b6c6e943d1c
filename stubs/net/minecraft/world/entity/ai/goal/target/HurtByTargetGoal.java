// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private int timestamp = -1;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
    }

    /**
     * The real goal also refuses player attackers under the universal-anger game rule; this one
     * does not.
     */
    @Override
    public boolean m_8036_() {
        LivingEntity attacker = mob.m_21188_();
        if (attacker == null || mob.m_21213_() == timestamp || !canAttack(attacker)) {
            return false;
        }
        for (Class<?> ignored : toIgnoreDamage) {
            if (ignored.isInstance(attacker)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(mob.m_21188_());
        targetMob = mob.m_5448_();
        timestamp = mob.m_21213_();
    }
}
