// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public record DrawnText(String text, int x, int y, int color, boolean centered) {
    }

    public record Fill(int x1, int y1, int x2, int y2, int color) {
    }

    public final List<DrawnText> texts = new ArrayList<>();

    public final List<Fill> fills = new ArrayList<>();

    public GuiGraphics() {
    }

    /**
     * Only records the text; Minecraft draws it centred on x.
     */
    public void m_280653_(Font font, Component text, int x, int y, int color) {
        texts.add(new DrawnText(text.getString(), x, y, color, true));
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(x1, y1, x2, y2, color));
    }
}
