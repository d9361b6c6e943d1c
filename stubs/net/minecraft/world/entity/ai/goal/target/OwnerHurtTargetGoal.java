// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class OwnerHurtTargetGoal extends OwnerHurtByTargetGoal {
    public OwnerHurtTargetGoal(TamableAnimal tameAnimal) {
        super(tameAnimal, LivingEntity::m_21214_, LivingEntity::m_21215_);
    }
}
