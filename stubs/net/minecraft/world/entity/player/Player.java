// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public record Message(Component text, boolean overlay) {
    }

    public final List<Message> messages = new ArrayList<>();

    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private boolean creative;
    private boolean spectator;

    public int f_36078_;

    public Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    public String name() {
        return name;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public void m_6885_() {
        if (!abilities.f_35936_) {
            abilities.f_35935_ = false;
        }
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.m_36054_(stack);
    }

    /**
     * The real player only sends or shows the message; this one keeps every call in messages so it
     * can be read back.
     */
    public void m_5661_(Component message, boolean overlay) {
        messages.add(new Message(message, overlay));
    }

    public void m_6749_(int levels) {
        f_36078_ += levels;
        if (f_36078_ < 0) {
            f_36078_ = 0;
        }
    }

    public boolean m_7500_() {
        return creative;
    }

    @Override
    public boolean m_5833_() {
        return spectator;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
        abilities.f_35936_ = creative;
        abilities.f_35937_ = creative;
        abilities.f_35934_ = creative;
        m_6885_();
    }

    public void setSpectator(boolean spectator) {
        this.spectator = spectator;
        abilities.f_35936_ = spectator;
        abilities.f_35934_ = spectator;
        m_6885_();
    }

    /**
     * The real player checks f_35934_ in hurt instead, where damage that bypasses invulnerability
     * still lands; here the flag blocks every source.
     */
    @Override
    public boolean m_6673_(DamageSource source) {
        return super.m_6673_(source) || abilities.f_35934_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) {
            return inventory.m_36056_();
        }
        if (slot == EquipmentSlot.OFFHAND) {
            return inventory.m_8020_(Inventory.OFFHAND_SLOT);
        }
        return inventory.m_36052_(slot.m_20749_());
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.m_6836_(inventory.f_35977_, stack);
        } else if (slot == EquipmentSlot.OFFHAND) {
            inventory.m_6836_(Inventory.OFFHAND_SLOT, stack);
        } else {
            inventory.m_6836_(Inventory.ARMOR_START + slot.m_20749_(), stack);
        }
    }
}
