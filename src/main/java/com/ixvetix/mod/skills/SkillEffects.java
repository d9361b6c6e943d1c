/*
 * Runs the effect of each Skill: activate maps the enum value to one of three handlers, and each
 * handler returns at once when the player's level has f_46443_ set, so only that other call
 * changes the world. Glitch dash moves the player along a block-clipped ray, time freeze stops and
 * tags nearby living entities, and matrix absorb hands nearby drops of three item kinds to the
 * player; each plays a sound at the player.
 */
package com.ixvetix.mod.skills;

import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class SkillEffects {
    private SkillEffects() {}

    public static void activate(Player player, Skill skill) {
        switch (skill) {
            case GLITCH_DASH -> glitchDash(player);
            case TIME_FREEZE -> timeFreeze(player);
            case MATRIX_ABSORB -> matrixAbsorb(player);
        }
    }

    private static void glitchDash(Player player) {
        if (player.m_9236_().f_46443_) return;

        ServerLevel server = (ServerLevel) player.m_9236_();
        Vec3 look = player.m_20154_();
        Vec3 start = player.m_20299_(1.0F);
        // The ray runs 8 along the look vector from m_20299_(1.0F), stops at the first block
        // collider and ignores fluids, so with a wall 3 away the player lands at the hit point 3
        // out, otherwise at the full 8.
        Vec3 target = start.m_82549_(look.m_82490_(8.0D));
        HitResult hit = server.m_45547_(new ClipContext(start, target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        Vec3 dest = hit.m_82450_();
        player.m_6021_(dest.f_82479_, dest.f_82480_, dest.f_82481_);
        player.f_19864_ = true;

        server.m_5594_(null, player.m_20183_(), ModSounds.GLITCH_TELEPORT.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
        server.m_8767_(ModParticles.GLITCH.get(), dest.f_82479_, dest.f_82480_ + 0.5D, dest.f_82481_, 25, 0.8D, 0.8D, 0.8D, 0.05D);
    }

    private static void timeFreeze(Player player) {
        if (player.m_9236_().f_46443_) return;

        ServerLevel server = (ServerLevel) player.m_9236_();
        // The player's box grown by 6 on each side; the filter leaves out the player and entities
        // failing m_6084_.
        AABB area = player.m_20191_().m_82400_(6.0D);
        List<LivingEntity> entities = server.m_6443_(LivingEntity.class, area,
                e -> e != player && e.m_6084_());

        for (LivingEntity entity : entities) {
            // Motion is set to Vec3.f_82478_, then the effect goes on with duration 80 and
            // amplifier 0, crediting the player.
            entity.m_20256_(Vec3.f_82478_);
            entity.m_147207_(new MobEffectInstance(ModEffects.TIME_FREEZE.get(), 80, 0), player);
        }

        server.m_5594_(null, player.m_20183_(), ModSounds.GLITCH_LASER.get(), SoundSource.PLAYERS, 1.0F, 1.2F);
    }

    private static void matrixAbsorb(Player player) {
        if (player.m_9236_().f_46443_) return;

        ServerLevel server = (ServerLevel) player.m_9236_();
        // Reach of 10, wider than time freeze's 6; only BUG_INGOT, GLITCH_CRYSTAL and
        // MATRIX_FRAGMENT drops match.
        AABB area = player.m_20191_().m_82400_(10.0D);
        List<ItemEntity> items = server.m_6443_(ItemEntity.class, area,
                itemEntity -> itemEntity.m_6084_() &&
                        (itemEntity.m_32055_().m_150930_(ModItems.BUG_INGOT.get()) ||
                                itemEntity.m_32055_().m_150930_(ModItems.GLITCH_CRYSTAL.get()) ||
                                itemEntity.m_32055_().m_150930_(ModItems.MATRIX_FRAGMENT.get())));

        for (ItemEntity item : items) {
            // The old motion is scaled by 0, leaving only the player-minus-item offset put through
            // m_82541_ and scaled by 0.6; the entity is then placed 0.5 above the player, its
            // stack given to m_150079_, and m_146870_ called on it.
            item.m_20256_(item.m_20184_().m_82490_(0.0D).m_82549_(player.m_20182_().m_82546_(item.m_20182_()).m_82541_().m_82490_(0.6D)));
            item.m_6021_(player.m_20185_(), player.m_20186_() + 0.5D, player.m_20189_());
            player.m_150109_().m_150079_(item.m_32055_());
            item.m_146870_();
        }

        server.m_5594_(null, player.m_20183_(), ModSounds.BUG_FIX.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
    }
}
