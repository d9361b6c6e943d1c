// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers a handful of vanilla harmful and neutral effects by name, with poison and wither
 * ticking through a private subclass.
 */
public final class MobEffects {
    public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 0x5A6C81)
            .m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15D,
                    AttributeModifier.Operation.MULTIPLY_TOTAL));

    public static final MobEffect f_19599_ = register("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 0x4A4217)
            .m_19472_(Attributes.f_22283_, "55FCED67-E92A-486E-9800-B47F202C4386", -0.1D,
                    AttributeModifier.Operation.MULTIPLY_TOTAL));

    /**
     * Built as a plain effect here, whereas the game makes instant damage an instantaneous effect.
     */
    public static final MobEffect f_19602_ = register("instant_damage", new MobEffect(MobEffectCategory.HARMFUL, 0x430A09));

    public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 0x551D4A));

    public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 0x1F1F23));

    public static final MobEffect f_19612_ = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 0x587653));

    public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 0x484D48)
            .m_19472_(Attributes.f_22281_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0D,
                    AttributeModifier.Operation.ADDITION));

    public static final MobEffect f_19614_ = register("poison", new HurtOverTime(0x4E9331, 25, false));

    public static final MobEffect f_19615_ = register("wither", new HurtOverTime(0x352A27, 40, true));

    public static final MobEffect f_19619_ = register("glowing", new MobEffect(MobEffectCategory.NEUTRAL, 0x94A061));

    public static final MobEffect f_19620_ = register("levitation", new MobEffect(MobEffectCategory.HARMFUL, 0xCEFFFF));

    public static final MobEffect f_19590_ = register("unluck", new MobEffect(MobEffectCategory.HARMFUL, 0xC0A44D)
            .m_19472_(Attributes.f_22286_, "CC5AF142-2BD2-4215-B636-2605AED11727", -1.0D,
                    AttributeModifier.Operation.ADDITION));

    public static final MobEffect f_216964_ = register("darkness", new MobEffect(MobEffectCategory.HARMFUL, 0x292721));

    private MobEffects() {
    }

    private static MobEffect register(String name, MobEffect effect) {
        ForgeRegistries.MOB_EFFECTS.register(name, effect);
        return effect;
    }

    private static final class HurtOverTime extends MobEffect {
        private final int interval;
        private final boolean wither;

        HurtOverTime(int color, int interval, boolean wither) {
            super(MobEffectCategory.HARMFUL, color);
            this.interval = interval;
            this.wither = wither;
        }

        @Override
        public void m_6742_(LivingEntity entity, int amplifier) {
            if (wither) {
                entity.m_6469_(entity.m_269291_().m_269251_(), 1.0F);
            } else if (entity.m_21223_() > 1.0F) {
                entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
            }
        }

        @Override
        public boolean m_6584_(int duration, int amplifier) {
            int beat = interval >> amplifier;
            return beat <= 0 || duration % beat == 0;
        }
    }
}
