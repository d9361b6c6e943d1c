// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends Item {
    private final Tier tier;
    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
        this.attackDamage = attackDamageModifier + tier.m_6631_();
        // Both values are only stored as given, whereas Minecraft turns them into attack attribute
        // modifiers.
        this.attackSpeed = attackSpeedModifier;
    }

    public float m_43299_() {
        return attackDamage;
    }

    public float attackSpeed() {
        return attackSpeed;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, e -> e.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }
}
