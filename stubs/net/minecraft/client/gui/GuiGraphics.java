// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Draws GUI text and fills; here it records them, in order. */
public class GuiGraphics {
    /** A text drawn: its resolved string, position (x is the centre for centred text) and colour. */
    public record DrawnText(String text, int x, int y, int color, boolean centered) {
    }

    /** A rectangle filled from (x1, y1) to (x2, y2). */
    public record Fill(int x1, int y1, int x2, int y2, int color) {
    }

    /** Every text drawn. Stand-in extra. */
    public final List<DrawnText> texts = new ArrayList<>();
    /** Every fill drawn. Stand-in extra. */
    public final List<Fill> fills = new ArrayList<>();

    public GuiGraphics() {
    }

    /** drawCenteredString: centred on x. */
    public void m_280653_(Font font, Component text, int x, int y, int color) {
        texts.add(new DrawnText(text.getString(), x, y, color, true));
    }

    /** fill */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        fills.add(new Fill(x1, y1, x2, y2, color));
    }

    /** The strings drawn, in order. Stand-in extra. */
    public List<String> strings() {
        return texts.stream().map(DrawnText::text).toList();
    }
}
