// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.api.distmarker;

/** Which side the game runs as. */
public enum Dist {
    CLIENT,
    DEDICATED_SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }

    public boolean isDedicatedServer() {
        return this == DEDICATED_SERVER;
    }
}
