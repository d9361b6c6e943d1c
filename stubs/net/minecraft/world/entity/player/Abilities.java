// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35934_;

    public boolean f_35935_;

    public boolean f_35936_;

    public boolean f_35937_;
}
