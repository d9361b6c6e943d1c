/*
 * An armor piece of the BUG_MASTER material for the given slot type, whose tooltip adds two fixed
 * translated lines, a green description and an aqua set-bonus line, whatever the stack or flag.
 */
package com.ixvetix.mod.weapons;

import com.ixvetix.mod.registry.ModArmorMaterials;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BugMasterArmorItem extends ArmorItem {
    public BugMasterArmorItem(ArmorItem.Type type) {
        super(ModArmorMaterials.BUG_MASTER, type, new Item.Properties().m_41486_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The lines do not depend on level, which may be null here.
        tooltip.add(Component.m_237115_("tooltip.ixvetix.bug_master_armor").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237115_("tooltip.ixvetix.bug_master_set_bonus").m_130940_(ChatFormatting.AQUA));
    }
}
