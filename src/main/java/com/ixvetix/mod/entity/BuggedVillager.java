/*
 * Lets one player at a time trade with a BaseBugEntity through the Merchant interface. m_6071_
 * records the player through m_7189_ and then calls m_45301_. m_6616_ builds the four offers on
 * first use and returns the same list from then on, and m_6255_ replaces it. m_6996_ calls
 * m_45374_ on the offer it receives and may spawn an experience orb.
 */
package com.ixvetix.mod.entity;

import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModItems;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.Npc;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/**
 * A corrupted villager that players can trade with for Bug Ingots
 * and other items of the bug dimension.
 */
public class BuggedVillager extends BaseBugEntity implements Merchant, Npc {

    /**
     * Kept until m_7189_ is called again; while non-null, m_6071_ opens trading for no one.
     */
    @Nullable
    private Player tradingPlayer;
    /**
     * Null until the first m_6616_ or m_6255_ call; after that the same list object is returned
     * every time.
     */
    @Nullable
    private MerchantOffers offers;

    public BuggedVillager(EntityType<? extends BuggedVillager> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 24.0D)
                .m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22277_, 32.0D);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Only the other branch records the trading player and calls m_45301_, and only while no
        // other player is trading.
        if (this.m_9236_().f_46443_ || this.m_7962_() != null) {
            return InteractionResult.SUCCESS;
        }
        // Recording the player first means m_7962_() already returns them during the m_45301_
        // call, and any later interaction takes the early return above.
        this.m_7189_(player);
        this.m_45301_(player, this.m_5446_(), 1);
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_7189_(@Nullable Player player) {
        this.tradingPlayer = player;
    }

    @Nullable
    @Override
    public Player m_7962_() {
        return this.tradingPlayer;
    }

    public boolean isTrading() {
        return this.tradingPlayer != null;
    }

    @Override
    public MerchantOffers m_6616_() {
        if (this.offers == null) {
            this.offers = createOffers();
        }
        return this.offers;
    }

    /**
     * Every offer costs only Items.f_42616_, rising from 3 to 24 as the reward goes from one
     * BUG_INGOT to a BUG_DIMENSION_CORE; the last three numbers go to MerchantOffer unchanged.
     */
    private MerchantOffers createOffers() {
        MerchantOffers offers = new MerchantOffers();

        offers.add(new MerchantOffer(
                new ItemStack(Items.f_42616_, 3),
                new ItemStack(ModItems.BUG_INGOT.get(), 1),
                12, 5, 0.05F));

        offers.add(new MerchantOffer(
                new ItemStack(Items.f_42616_, 8),
                new ItemStack(ModBlocks.GLITCH_GLASS.get().m_5456_(), 2),
                8, 10, 0.05F));

        offers.add(new MerchantOffer(
                new ItemStack(Items.f_42616_, 10),
                new ItemStack(ModItems.BUG_FIXER_ITEM.get(), 1),
                3, 15, 0.05F));

        offers.add(new MerchantOffer(
                new ItemStack(Items.f_42616_, 24),
                new ItemStack(ModItems.BUG_DIMENSION_CORE.get(), 1),
                2, 30, 0.05F));

        return offers;
    }

    @Override
    public void m_6255_(MerchantOffers offers) {
        this.offers = offers;
    }

    @Override
    public void m_6996_(MerchantOffer offer) {
        offer.m_45374_();
        this.f_21363_ = -this.m_8100_();
        // The orb appears only when offer.m_45383_() is true, half a block above the entity, worth
        // 5 plus m_188503_(6): 5 to 10 if that returns 0 to 5.
        if (offer.m_45383_()) {
            this.m_9236_().m_7967_(new ExperienceOrb(this.m_9236_(),
                    this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(),
                    5 + this.f_19796_.m_188503_(6)));
        }
    }

    /**
     * m_7713_ and m_6621_ are empty and m_7809_ returns 0 on every call, so nothing passed to
     * m_6621_ is stored.
     */
    @Override
    public void m_7713_(ItemStack stack) {
    }

    @Override
    public int m_7809_() {
        return 0;
    }

    @Override
    public void m_6621_(int xp) {
    }

    @Override
    public boolean m_7826_() {
        return false;
    }

    @Override
    public SoundEvent m_7596_() {
        return SoundEvents.f_12509_;
    }

    @Override
    public int m_8085_() {
        return 110;
    }

    /**
     * Returns the level's f_46443_ flag, the same flag m_6071_ checks before opening trading.
     */
    @Override
    public boolean m_183595_() {
        return this.m_9236_().f_46443_;
    }

    @Override
    public boolean m_6573_(Player player) {
        return false;
    }
}
