// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        this(Level.f_46428_);
    }

    public ClientLevel(ResourceKey<Level> dimension) {
        super(dimension, true);
    }
}
