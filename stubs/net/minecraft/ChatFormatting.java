// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft;

public enum ChatFormatting {
    GOLD('6'),
    GRAY('7'),
    DARK_GRAY('8'),
    GREEN('a'),
    AQUA('b'),
    LIGHT_PURPLE('d'),
    YELLOW('e'),
    WHITE('f');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
