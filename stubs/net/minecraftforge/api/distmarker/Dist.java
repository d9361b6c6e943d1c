// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER;
}
