// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_20069_();
    }

    @Override
    public void m_8037_() {
        if (mob.f_19796_.m_188501_() < 0.8F) {
            mob.m_5997_(0.0D, 0.04D, 0.0D);
        }
    }
}
