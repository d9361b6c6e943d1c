/*
 * A sword whose use action, on the server, moves the holder up to 8 along their look, plays a
 * glitch sound and particles, and hits every other living entity in a box around the player for 14
 * with a push onward. Reuse is refused while the item is on the player's m_36335_ tracker, which
 * each use sets to 60, and each use charges the stack 2.
 */
package com.ixvetix.mod.weapons;

import com.ixvetix.mod.items.ModItemTiers;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class BugMatrixBladeItem extends SwordItem {
    public BugMatrixBladeItem() {
        super(ModItemTiers.BUG_MASTER, 7, -2.2F, new Properties().m_41503_(2600));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }
        // Checked before any movement, so a refused use changes nothing.
        if (player.m_36335_().m_41519_(stack.m_41720_())) {
            return InteractionResultHolder.m_19100_(stack);
        }

        ServerLevel serverLevel = (ServerLevel) level;
        Vec3 look = player.m_20154_();
        Vec3 start = player.m_20299_(1.0F);
        Vec3 target = start.m_82549_(look.m_82490_(8.0D));
        // Same ray as the glitch dash skill: 8 out from m_20299_(1.0F), clipped at block
        // colliders, fluids ignored; a block 5 away caps the jump at 5.
        HitResult hit = level.m_45547_(new ClipContext(start, target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
        Vec3 dest = hit.m_82450_();
        player.m_6021_(dest.f_82479_, dest.f_82480_, dest.f_82481_);
        player.f_19864_ = true;
        player.m_36335_().m_41524_(stack.m_41720_(), 60);
        stack.m_41622_(2, player, p -> p.m_21190_(hand));

        serverLevel.m_5594_(null, player.m_20183_(), ModSounds.GLITCH_TELEPORT.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
        serverLevel.m_8767_(ModParticles.GLITCH.get(), dest.f_82479_, dest.f_82480_ + 0.5D, dest.f_82481_, 30, 1.0D, 1.0D, 1.0D, 0.1D);

        // The player's box grown by 3 on each side; the player itself is skipped in the loop.
        AABB slashArea = player.m_20191_().m_82400_(3.0D);
        for (LivingEntity living : serverLevel.m_45976_(LivingEntity.class, slashArea)) {
            if (living == player) continue;
            // Deals 14 damage credited to the player. The m_147240_ push runs only when m_6469_
            // returns true; it pushes away from the given x and z, so the negated look throws the
            // target on along the look direction.
            if (living.m_6469_(level.m_269111_().m_269075_(player), 14.0F)) {
                living.m_147240_(1.5D, -look.f_82479_, -look.f_82481_);
            }
        }

        return InteractionResultHolder.m_19090_(stack);
    }
}
