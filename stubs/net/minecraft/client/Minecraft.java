// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;

    public ClientLevel f_91073_;

    public LocalPlayer f_91074_;

    public Screen f_91080_;

    public final Font f_91062_ = new Font();

    public int guiWidth = 427;
    public int guiHeight = 240;

    /**
     * Level and player exist from the start; in Minecraft both are null until a world is joined.
     */
    private Minecraft() {
        this.f_91073_ = new ClientLevel();
        this.f_91074_ = new LocalPlayer(f_91073_, "Player");
    }

    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, guiWidth, guiHeight);
        }
    }
}
