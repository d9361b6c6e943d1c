// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected final Class<? extends LivingEntity> lookAtType;
    protected final float lookDistance;
    protected final float probability;
    @Nullable
    protected LivingEntity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this(mob, lookAtType, lookDistance, 0.02F);
    }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        this.probability = probability;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    /**
     * Unlike the real goal, which looks at the mob's current attack target when there is one, this
     * always searches for the nearest entity of the given type.
     */
    @Override
    public boolean m_8036_() {
        if (mob.f_19796_.m_188501_() >= probability) {
            return false;
        }
        double range = lookDistance;
        List<? extends LivingEntity> found = mob.m_9236_().m_6443_(lookAtType, mob.m_20191_().m_82400_(range),
                e -> e != mob && e.m_6084_() && !e.m_5833_() && mob.m_20280_(e) <= range * range);
        lookAt = null;
        double best = Double.MAX_VALUE;
        for (LivingEntity e : found) {
            double d = mob.m_20280_(e);
            if (d < best) {
                best = d;
                lookAt = e;
            }
        }
        return lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return lookAt != null && lookAt.m_6084_() && lookTime > 0
                && mob.m_20280_(lookAt) <= (double) (lookDistance * lookDistance);
    }

    @Override
    public void m_8056_() {
        lookTime = 40 + mob.f_19796_.m_188503_(40);
    }

    @Override
    public void m_8041_() {
        lookAt = null;
    }

    @Override
    public void m_8037_() {
        if (lookAt != null && lookAt.m_6084_()) {
            mob.m_21563_().m_24960_(lookAt, 10.0F, (float) mob.m_8085_());
            lookTime--;
        }
    }
}
