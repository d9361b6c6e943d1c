// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack baseCostA;
    private final ItemStack result;
    private int uses;
    private final boolean rewardExp;

    /**
     * maxUses, xp and the price multiplier are dropped, and rewardExp is always true.
     */
    public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.result = result;
        this.rewardExp = true;
    }

    public ItemStack m_45358_() {
        return baseCostA.m_41777_();
    }

    public ItemStack m_45368_() {
        return result;
    }

    public int m_45371_() {
        return uses;
    }

    public void m_45374_() {
        uses++;
    }

    public boolean m_45383_() {
        return rewardExp;
    }
}
