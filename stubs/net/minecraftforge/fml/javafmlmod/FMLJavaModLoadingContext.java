// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

/** The loading context of the mod being constructed; gives its mod event bus. */
public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;

    private final String modId;
    private final IEventBus modEventBus;

    public FMLJavaModLoadingContext(String modId, IEventBus modEventBus) {
        this.modId = modId;
        this.modEventBus = modEventBus;
    }

    /** The context of the mod the loader is loading (or loaded last). */
    public static FMLJavaModLoadingContext get() {
        if (current == null) {
            throw new IllegalStateException("No mod is being loaded");
        }
        return current;
    }

    /** Host side: set by the mod loader before it constructs the mod class. */
    public static void setCurrent(FMLJavaModLoadingContext context) {
        current = context;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    public String getModId() {
        return modId;
    }
}
