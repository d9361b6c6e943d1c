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

/** An item kind: stack size, durability, fire resistance, and the hooks the host calls. */
public class Item implements ItemLike {
    /** BY_BLOCK: the BlockItem made for each block */
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    private final boolean fireResistant;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.fireResistant = properties.isFireResistant;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /** getMaxStackSize */
    public int m_41459_() {
        return maxStackSize;
    }

    /** getMaxDamage: durability, 0 for none */
    public int m_41462_() {
        return maxDamage;
    }

    /** canBeDepleted: has durability */
    public boolean m_41465_() {
        return maxDamage > 0;
    }

    /** isFireResistant */
    public boolean m_41475_() {
        return fireResistant;
    }

    /** getDefaultInstance: one of this item */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /** getDescriptionId: item.<namespace>.<path> */
    public String m_5524_() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return key == null ? "item.unregistered" : "item." + key.m_135827_() + "." + key.m_135815_();
    }

    /** getName: the translatable description id */
    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5524_());
    }

    /** use: right-click with the item; passes with the held stack by default */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** useOn: the item used on a block; PASS by default */
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** interactLivingEntity: right-click on a living entity; PASS by default */
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** hurtEnemy: after the holder hits a target; false (nothing done) by default */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /** appendHoverText: tooltip lines below the name; none by default */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return key == null ? "unregistered_item" : key.toString();
    }

    /** Item settings. */
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        boolean isFireResistant;

        public Properties() {
        }

        /** stacksTo: max stack size; not with durability */
        public Properties m_41487_(int size) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = size;
            return this;
        }

        /** defaultDurability: durability unless one was already set */
        public Properties m_41499_(int durability) {
            return maxDamage == 0 ? m_41503_(durability) : this;
        }

        /** durability: also makes the stack size 1 */
        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            this.maxStackSize = 1;
            return this;
        }

        /** fireResistant */
        public Properties m_41486_() {
            this.isFireResistant = true;
            return this;
        }
    }
}
