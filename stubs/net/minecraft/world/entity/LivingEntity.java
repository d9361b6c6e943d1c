// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adds health, attributes, equipment and active effects to an entity, with damage, death, fall
 * damage and knockback reduced to their core rules.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;

    protected boolean f_20890_;

    public int f_20919_;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable
    private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        this.attributes = new AttributeMap(supplier != null ? supplier : m_21183_().m_22265_());
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_()
                .m_22266_(Attributes.f_22276_)
                .m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_)
                .m_22266_(Attributes.f_22285_);
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && health > 0.0F;
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        m_6075_();
        tickEffects();
        if (m_21224_()) {
            m_6153_();
            return;
        }
        m_8107_();
    }

    public void m_8107_() {
        moveByMotion();
    }

    protected void m_6153_() {
        f_20919_++;
        if (f_20919_ >= 20 && !m_213877_()) {
            m_142687_(RemovalReason.KILLED);
        }
    }

    /**
     * Armor, the hurt cooldown and Forge's attack, hurt and damage events are all skipped; the
     * full amount comes straight off health.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_21224_()) {
            return false;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) {
            m_6703_(attacker);
            attacker.m_21335_(this);
        }
        m_21153_(health - amount);
        if (m_21224_()) {
            m_6667_(source);
        }
        return true;
    }

    /**
     * Experience drops at once when the killer is a player, whereas the game drops it after the
     * death animation, based on the last player hit.
     */
    public void m_6667_(DamageSource source) {
        if (f_20890_ || m_213877_()) {
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        f_20890_ = true;
        Level level = m_9236_();
        if (!level.f_46443_) {
            int xp = m_213860_();
            if (xp > 0 && m_6149_() && source.m_7639_() instanceof Player) {
                level.m_7967_(new ExperienceOrb(level, m_20185_(), m_20186_(), m_20189_(), xp));
            }
            m_5907_();
        }
        level.m_7605_(this, (byte) 3);
    }

    protected void m_5907_() {
    }

    public int m_213860_() {
        return 0;
    }

    public boolean m_6149_() {
        return true;
    }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        // Jump boost does not shorten the fall here as it does in the game.
        int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
        if (damage > 0) {
            m_6469_(source, damage);
            return true;
        }
        return false;
    }

    /**
     * No knockback event is posted, and a near-zero direction leaves motion untouched where the
     * game would still halve it.
     */
    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0D - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0D) {
            return;
        }
        double len = Math.sqrt(x * x + z * z);
        if (len < 1.0E-5D) {
            return;
        }
        f_19864_ = true;
        Vec3 old = m_20184_();
        double px = x / len * strength;
        double pz = z / len * strength;
        m_20334_(old.f_82479_ / 2.0D - px,
                m_20096_() ? Math.min(0.4D, old.f_82480_ / 2.0D + strength) : old.f_82480_,
                old.f_82481_ / 2.0D - pz);
    }

    @Nullable
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    public void m_6703_(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = f_19797_;
    }

    @Nullable
    public LivingEntity m_21214_() {
        return lastHurtMob;
    }

    public int m_21215_() {
        return lastHurtMobTimestamp;
    }

    public void m_21335_(Entity entity) {
        if (entity instanceof LivingEntity living) {
            this.lastHurtMob = living;
        } else {
            this.lastHurtMob = null;
        }
        this.lastHurtMobTimestamp = f_19797_;
    }

    /**
     * Always true here; the game also refuses some effects, such as poison on undead, and asks
     * Forge.
     */
    public boolean m_7301_(MobEffectInstance effect) {
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        return m_147207_(effect, null);
    }

    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        if (!m_7301_(effect)) {
            return false;
        }
        MobEffect type = effect.m_19544_();
        MobEffectInstance old = activeEffects.get(type);
        if (old == null) {
            activeEffects.put(type, effect);
            type.m_19478_(this, attributes, effect.m_19564_());
            return true;
        }
        int oldAmplifier = old.m_19564_();
        if (old.m_19558_(effect)) {
            type.m_6386_(this, attributes, oldAmplifier);
            type.m_19478_(this, attributes, old.m_19564_());
            return true;
        }
        return false;
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed == null) {
            return false;
        }
        effect.m_6386_(this, attributes, removed.m_19564_());
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /**
     * Expiry posts no Forge event here, unlike the game.
     */
    private void tickEffects() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(instance.m_19544_()) != instance) {
                continue;
            }
            if (!instance.m_19552_(this, () -> { }) && activeEffects.get(instance.m_19544_()) == instance) {
                m_21195_(instance.m_19544_());
            }
        }
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /**
     * Always the main hand here, whatever hand is in use.
     */
    public InteractionHand m_7655_() {
        return InteractionHand.MAIN_HAND;
    }

    public void m_21190_(InteractionHand hand) {
        m_9236_().m_7605_(this, hand == InteractionHand.MAIN_HAND ? (byte) 47 : (byte) 48);
    }

    /**
     * Effects are saved with a string id and only duration and amplifier, so ambient and
     * visibility reset to their defaults on load.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("Health", health);
        ListTag effects = new ListTag();
        for (MobEffectInstance instance : activeEffects.values()) {
            ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(instance.m_19544_());
            if (id == null) {
                continue;
            }
            CompoundTag e = new CompoundTag();
            e.m_128359_("Id", id.toString());
            e.m_128405_("Duration", instance.m_19557_());
            e.m_128405_("Amplifier", instance.m_19564_());
            effects.add(e);
        }
        tag.m_128365_("ActiveEffects", effects);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Health")) {
            m_21153_(tag.m_128457_("Health"));
        }
        ListTag effects = tag.m_128437_("ActiveEffects", 10);
        for (int i = 0; i < effects.size(); i++) {
            CompoundTag e = effects.m_128728_(i);
            MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(e.m_128461_("Id")));
            if (effect != null) {
                m_147207_(new MobEffectInstance(effect, e.m_128451_("Duration"), e.m_128451_("Amplifier")), null);
            }
        }
    }
}
