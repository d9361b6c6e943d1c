// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/** One trade: cost(s), result, uses so far out of a maximum, and the xp it gives. */
public class MerchantOffer {
    private final ItemStack baseCostA;
    private final ItemStack costB;
    private final ItemStack result;
    private int uses;
    private final int maxUses;
    private final boolean rewardExp;
    private final int xp;
    private final float priceMultiplier;

    public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(baseCostA, ItemStack.f_41583_, result, maxUses, xp, priceMultiplier);
    }

    public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses, int xp,
            float priceMultiplier) {
        this(baseCostA, costB, result, 0, maxUses, xp, priceMultiplier);
    }

    public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int uses, int maxUses, int xp,
            float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.costB = costB;
        this.result = result;
        this.uses = uses;
        this.maxUses = maxUses;
        this.rewardExp = true;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    /** getBaseCostA */
    public ItemStack m_45352_() {
        return baseCostA;
    }

    /** getCostA: the base cost (no price changes in the stand-in). */
    public ItemStack m_45358_() {
        return baseCostA.m_41777_();
    }

    /** getCostB */
    public ItemStack m_45364_() {
        return costB;
    }

    /** getResult */
    public ItemStack m_45368_() {
        return result;
    }

    /** getUses */
    public int m_45371_() {
        return uses;
    }

    /** getMaxUses */
    public int m_45373_() {
        return maxUses;
    }

    /** increaseUses */
    public void m_45374_() {
        uses++;
    }

    /** isOutOfStock */
    public boolean m_45380_() {
        return uses >= maxUses;
    }

    /** shouldRewardExp */
    public boolean m_45383_() {
        return rewardExp;
    }

    /** getXp */
    public int m_45379_() {
        return xp;
    }

    /** getPriceMultiplier */
    public float m_45378_() {
        return priceMultiplier;
    }
}
