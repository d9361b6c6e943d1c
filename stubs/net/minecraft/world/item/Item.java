// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;

    /**
     * Only the stack size and durability are read from the properties.
     */
    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public int m_41462_() {
        return maxDamage;
    }

    public String m_5524_() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return key == null ? "item.unregistered" : "item." + key.m_135827_() + "." + key.m_135815_();
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return key == null ? "unregistered_item" : key.toString();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;

        public Properties() {
        }

        public Properties m_41487_(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = size;
            return this;
        }

        public Properties m_41499_(int durability) {
            return maxDamage == 0 ? m_41503_(durability) : this;
        }

        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            this.maxStackSize = 1;
            return this;
        }

        /**
         * Records nothing, whereas in Minecraft this marks the item as fire resistant.
         */
        public Properties m_41486_() {
            return this;
        }
    }
}
