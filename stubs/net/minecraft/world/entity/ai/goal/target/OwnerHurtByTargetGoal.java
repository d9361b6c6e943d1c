// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtByTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    @Nullable
    private LivingEntity ownerLastHurtBy;
    private int timestamp = -1;

    public OwnerHurtByTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal, false);
        this.tameAnimal = tameAnimal;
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
        ownerLastHurtBy = owner.m_21188_();
        return owner.m_21213_() != timestamp && canAttack(ownerLastHurtBy)
                && tameAnimal.m_7757_(ownerLastHurtBy, owner);
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(ownerLastHurtBy);
        targetMob = ownerLastHurtBy;
        LivingEntity owner = tameAnimal.m_269323_();
        if (owner != null) {
            timestamp = owner.m_21213_();
        }
    }
}
