// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected int interval;
    private double wantedX;
    private double wantedY;
    private double wantedZ;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this(mob, speedModifier, 120);
    }

    public RandomStrollGoal(PathfinderMob mob, double speedModifier, int interval) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    /**
     * The real goal picks a reachable spot; this one takes any point up to 10 blocks off on each
     * horizontal axis at the mob's own height.
     */
    @Override
    public boolean m_8036_() {
        if (mob.m_5448_() != null || mob.f_19796_.m_188503_(Math.max(1, interval)) != 0) {
            return false;
        }
        wantedX = mob.m_20185_() + mob.f_19796_.m_188503_(21) - 10;
        wantedY = mob.m_20186_();
        wantedZ = mob.m_20189_() + mob.f_19796_.m_188503_(21) - 10;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_() && mob.m_5448_() == null;
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().moveTo(wantedX, wantedY, wantedZ, speedModifier);
    }

    @Override
    public void m_8041_() {
        mob.m_21573_().m_26573_();
    }
}
