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

public interface Merchant {
    record OpenTrade(Player player, Merchant merchant, Component title, int level, MerchantOffers offers) {
    }

    List<OpenTrade> OPENED = Collections.synchronizedList(new ArrayList<>());

    void m_7189_(@Nullable Player player);

    @Nullable
    Player m_7962_();

    MerchantOffers m_6616_();

    void m_6255_(MerchantOffers offers);

    void m_6996_(MerchantOffer offer);

    void m_7713_(ItemStack stack);

    int m_7809_();

    void m_6621_(int xp);

    boolean m_7826_();

    SoundEvent m_7596_();

    boolean m_183595_();

    /**
     * Only records the call in OPENED for lastOpenedBy. Minecraft opens the trading menu and sends
     * the offers to the player.
     */
    default void m_45301_(Player player, Component title, int level) {
        OPENED.add(new OpenTrade(player, this, title, level, m_6616_()));
    }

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
