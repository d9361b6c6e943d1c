// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;

/**
 * A sword: durability from its tier (unless the properties set one), attack damage = the damage
 * modifier + the tier's bonus (added to the wielder's base attack damage), and the speed modifier.
 */
public class SwordItem extends Item {
    private final Tier tier;
    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
        this.attackDamage = attackDamageModifier + tier.m_6631_();
        this.attackSpeed = attackSpeedModifier;
    }

    /** getTier */
    public Tier m_43314_() {
        return tier;
    }

    /** getDamage: the attack damage modifier (damage modifier + tier bonus) */
    public float m_43299_() {
        return attackDamage;
    }

    /** Stand-in accessor: the attack speed modifier (added to the base 4.0). */
    public float attackSpeed() {
        return attackSpeed;
    }

    /** hurtEnemy: each hit costs the sword 1 durability */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, e -> e.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }
}
