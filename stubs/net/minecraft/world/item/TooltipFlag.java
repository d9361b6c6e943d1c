// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

/** Whether advanced tooltips (F3+H) are on. */
public interface TooltipFlag {
    /** NORMAL */
    TooltipFlag f_256752_ = () -> false;
    /** ADVANCED */
    TooltipFlag f_256730_ = () -> true;

    /** isAdvanced */
    boolean m_7050_();
}
