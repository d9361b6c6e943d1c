// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * One thing a mob may do. The GoalSelector starts it when m_8036_ holds and its flags are free,
 * keeps it while m_8045_ holds, and ticks it meanwhile.
 */
public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

    /** canUse */
    public abstract boolean m_8036_();

    /** canContinueToUse: by default, m_8036_ again. */
    public boolean m_8045_() {
        return m_8036_();
    }

    /** isInterruptable: a goal of higher priority may take its flags. */
    public boolean m_6767_() {
        return true;
    }

    /** start: what the goal does when it starts; nothing by default. */
    public void m_8056_() {
    }

    /** stop: what the goal does when it stops; nothing by default. */
    public void m_8041_() {
    }

    /** requiresUpdateEveryTick */
    public boolean m_183429_() {
        return false;
    }

    /** tick: what the goal does each tick while running; nothing by default. */
    public void m_8037_() {
    }

    /** setFlags */
    public void m_7021_(EnumSet<Flag> flags) {
        this.flags.clear();
        this.flags.addAll(flags);
    }

    /** getFlags */
    public EnumSet<Flag> m_7684_() {
        return flags;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /** What a goal controls; two running goals never share one. */
    public enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET
    }
}
