// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    @Nullable
    private final Predicate<LivingEntity> filter;
    @Nullable
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee,
            @Nullable Predicate<LivingEntity> filter) {
        this(mob, targetType, 10, mustSee, false, filter);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        this(mob, targetType, 10, mustSee, mustReach, null);
    }

    /**
     * mustSee and mustReach are ignored here, while the real goal then needs line of sight or a
     * reachable path; its search box also spans only 4 blocks vertically, not the full range.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee,
            boolean mustReach, @Nullable Predicate<LivingEntity> filter) {
        super(mob, mustSee);
        this.targetType = targetType;
        this.randomInterval = randomInterval;
        this.filter = filter;
    }

    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && mob.f_19796_.m_188503_(randomInterval) != 0) {
            return false;
        }
        m_26073_();
        return target != null;
    }

    protected void m_26073_() {
        double range = m_7623_();
        target = null;
        double best = Double.MAX_VALUE;
        for (T candidate : mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range),
                e -> canAttack(e) && (filter == null || filter.test(e)))) {
            double d = mob.m_20280_(candidate);
            if (d <= range * range && d < best) {
                best = d;
                target = candidate;
            }
        }
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
        targetMob = target;
    }
}
