// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Function;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    private final Function<LivingEntity, LivingEntity> attacker;
    private final ToIntFunction<LivingEntity> attackTime;
    @Nullable
    private LivingEntity ownerLastHurtBy;
    private int timestamp = -1;

    public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
        this(tameAnimal, LivingEntity::m_21188_, LivingEntity::m_21213_);
    }

    /** The owner's attacker (or victim) and the time of that hit. */
    protected OwnerHurtByTargetGoal(TamableAnimal tameAnimal, Function<LivingEntity, LivingEntity> attacker,
            ToIntFunction<LivingEntity> attackTime) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
        this.attacker = attacker;
        this.attackTime = attackTime;
    }

    @Override
    public boolean m_8036_() {
        if (!tameAnimal.m_21824_() || tameAnimal.m_21827_()) {
            return false;
        }
        LivingEntity owner = tameAnimal.m_269323_();
        if (owner == null) {
            return false;
        }
        ownerLastHurtBy = attacker.apply(owner);
        return attackTime.applyAsInt(owner) != timestamp && canAttack(ownerLastHurtBy)
                && tameAnimal.m_7757_(ownerLastHurtBy, owner);
    }

    @Override
    public void m_8056_() {
        // Sets the target field itself instead of calling the parent start as Minecraft does,
        // which there also resets the unseen-target counters.
        mob.m_6710_(ownerLastHurtBy);
        targetMob = ownerLastHurtBy;
        LivingEntity owner = tameAnimal.m_269323_();
        if (owner != null) {
            timestamp = attackTime.applyAsInt(owner);
        }
    }
}
