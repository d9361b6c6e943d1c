// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.effect;

/**
 * Holds one effect's type, remaining ticks and amplifier.
 */
public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;

    public MobEffectInstance(MobEffect effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible);
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    /**
     * Unlike the game, nothing is kept hidden underneath: a weaker but longer effect is ignored,
     * and a stronger but shorter one wipes out the old remaining time.
     */
    public boolean m_19558_(MobEffectInstance other) {
        if (other.effect != effect) {
            return false;
        }
        boolean changed = false;
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
            changed = true;
        } else if (other.amplifier == amplifier && other.duration > duration) {
            duration = other.duration;
            changed = true;
        }
        if (other.ambient != ambient || other.visible != visible) {
            ambient = other.ambient;
            visible = other.visible;
            changed = true;
        }
        return changed;
    }

    /**
     * A duration of -1 ends here at once, while the game treats it as never-ending.
     */
    public boolean m_19552_(net.minecraft.world.entity.LivingEntity entity, Runnable onUpdate) {
        if (duration > 0) {
            if (effect.m_6584_(duration, amplifier)) {
                effect.m_6742_(entity, amplifier);
            }
            duration--;
        }
        return duration > 0;
    }

    @Override
    public String toString() {
        return effect + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
