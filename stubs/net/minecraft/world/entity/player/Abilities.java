// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.player;

/** A player's abilities: plain flags. */
public class Abilities {
    /** invulnerable */
    public boolean f_35934_;
    /** flying */
    public boolean f_35935_;
    /** mayfly */
    public boolean f_35936_;
    /** instabuild */
    public boolean f_35937_;
    /** mayBuild */
    public boolean f_35938_ = true;
}
