// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike the real item entity, this one has no pickup delay or merging, and saves only its stack,
 * not age or health.
 */
public class ItemEntity extends Entity {
    private static final int LIFETIME = 6000;

    private ItemStack stack = ItemStack.f_41583_;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        this.stack = stack;
    }

    public ItemStack m_32055_() {
        return stack;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_ && (f_19797_ >= LIFETIME || stack.m_41619_())) {
            m_146870_();
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        if (!stack.m_41619_()) {
            tag.m_128365_("Item", stack.m_41739_(new CompoundTag()));
        }
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        stack = tag.m_128441_("Item") ? ItemStack.m_41712_(tag.m_128469_("Item")) : ItemStack.f_41583_;
    }
}
