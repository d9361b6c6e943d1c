// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item.trading;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Something a player can trade with. Opening its trade screen is recorded in {@link #OPENED}. */
public interface Merchant {
    /** A trade screen opened by m_45301_. Stand-in extra. */
    record OpenTrade(Player player, Merchant merchant, Component title, int level, MerchantOffers offers) {
    }

    /** Every trade screen opened, in order. Stand-in extra for tests. */
    List<OpenTrade> OPENED = Collections.synchronizedList(new ArrayList<>());

    /** setTradingPlayer */
    void m_7189_(@Nullable Player player);

    /** getTradingPlayer */
    @Nullable
    Player m_7962_();

    /** getOffers */
    MerchantOffers m_6616_();

    /** overrideOffers */
    void m_6255_(MerchantOffers offers);

    /** notifyTrade */
    void m_6996_(MerchantOffer offer);

    /** notifyTradeUpdated */
    void m_7713_(ItemStack stack);

    /** getVillagerXp */
    int m_7809_();

    /** overrideXp */
    void m_6621_(int xp);

    /** showProgressBar */
    boolean m_7826_();

    /** getNotifyTradeSound */
    SoundEvent m_7596_();

    /** isClientSide */
    boolean m_183595_();

    /** canRestock */
    default boolean m_7862_() {
        return false;
    }

    /** openTradingScreen: records the screen (player, this merchant, title, level, offers). */
    default void m_45301_(Player player, Component title, int level) {
        OPENED.add(new OpenTrade(player, this, title, level, m_6616_()));
    }

    /** The last trade screen {@code player} opened, or null. Stand-in extra. */
    @Nullable
    static OpenTrade lastOpenedBy(Player player) {
        synchronized (OPENED) {
            for (int i = OPENED.size() - 1; i >= 0; i--) {
                if (OPENED.get(i).player() == player) {
                    return OPENED.get(i);
                }
            }
        }
        return null;
    }
}
