// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGH, NORMAL, LOW, LOWEST
}
