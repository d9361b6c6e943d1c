// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;
    private final boolean canFly;
    @Nullable
    private LivingEntity owner;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance,
            boolean canFly) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.canFly = canFly;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity o = tamable.m_269323_();
        if (o == null || o.m_5833_() || tamable.m_21827_()
                || tamable.m_20280_(o) < (double) (startDistance * startDistance)) {
            return false;
        }
        owner = o;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return owner != null && owner.m_6084_() && !tamable.m_21827_()
                && tamable.m_20280_(owner) > (double) (stopDistance * stopDistance);
    }

    @Override
    public void m_8041_() {
        owner = null;
        tamable.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        if (owner == null) {
            return;
        }
        tamable.m_21563_().m_24960_(owner, 10.0F, (float) tamable.m_8085_());
        // Minecraft recalculates the path only every tenth tick and teleports the pet to a random
        // safe spot near the owner, where canFly matters. Here the pet lands on the owner's exact
        // spot and paths anew every tick.
        if (tamable.m_20280_(owner) >= 144.0D) {
            tamable.m_7678_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), tamable.m_146908_(),
                    tamable.m_146909_());
            tamable.m_21573_().m_26573_();
        } else {
            tamable.m_21573_().moveTo(owner, speedModifier);
        }
    }
}
