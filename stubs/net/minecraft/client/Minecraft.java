// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

/**
 * The one client: its level, its player, its font and the open screen. The GUI is
 * {@link #guiWidth} x {@link #guiHeight} scaled pixels.
 */
public class Minecraft {
    private static Minecraft instance;

    /** level */
    public ClientLevel f_91073_;
    /** player (may be set to null or replaced by hosts and tests) */
    public LocalPlayer f_91074_;
    /** screen: the open screen, or null */
    public Screen f_91080_;
    /** font */
    public final Font f_91062_ = new Font();
    /** Scaled GUI size screens are given. Stand-in extras. */
    public int guiWidth = 427;
    public int guiHeight = 240;

    private Minecraft() {
        this.f_91073_ = new ClientLevel();
        this.f_91074_ = new LocalPlayer(f_91073_, "Player");
    }

    /** getInstance: the one client, made on first use. */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    /** setScreen: opens the screen (sized to the GUI and initialised), or closes it for null. */
    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, guiWidth, guiHeight);
        }
    }
}
