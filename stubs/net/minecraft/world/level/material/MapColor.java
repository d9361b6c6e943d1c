// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor f_283808_ = new MapColor(0, 0x000000);

    public static final MapColor f_283947_ = new MapColor(11, 0x707070);

    public static final MapColor f_283916_ = new MapColor(19, 0x7FCC19);

    public static final MapColor f_283784_ = new MapColor(27, 0x667F33);

    public static final MapColor f_283889_ = new MapColor(31, 0x5CDBD5);

    public static final MapColor f_283820_ = new MapColor(35, 0x700200);

    public static final MapColor f_283927_ = new MapColor(29, 0x191919);

    public static final MapColor f_283875_ = new MapColor(59, 0x646464);

    /**
     * Id and colour are dropped, unlike Minecraft, which stores both.
     */
    private MapColor(int id, int color) {
    }
}
