// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag f_256752_ = new TooltipFlag() {
    };
}
