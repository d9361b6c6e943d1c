// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        this(EntityType.f_20570_, level);
        m_6034_(x, y, z);
        this.value = value;
    }

    public int m_20801_() {
        return value;
    }

    /**
     * Value is saved as an int here; the game saves it as a short.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128405_("Value", value);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        value = tag.m_128451_("Value");
    }
}
