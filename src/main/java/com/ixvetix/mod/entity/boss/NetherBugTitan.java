/*
 * Defines a boss monster whose damage intake is capped and gated by a countdown window, and which
 * has a periodic area attack. The inner ShockwaveGoal counts down a cooldown while the current
 * target is within distance-squared 100, then calls triggerShockwave. triggerShockwave knocks back
 * and hits every other living entity near the titan and converts four block types in a radius-5
 * disk beneath it into glitch stone. invulnerableTicks is shared by the per-tick countdown in
 * m_8107_, the m_6469_ override and grantPhaseInvulnerability. While it is above zero, damage of
 * any type other than DamageTypes.f_268724_ is refused. On death a boss key item is dropped and a
 * message is sent before the superclass death handling runs.
 */
package com.ixvetix.mod.entity.boss;

import com.ixvetix.mod.entity.IBugMob;
import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.registry.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NetherBugTitan extends Monster implements IBugMob {
    private int shockwaveCooldown;
    /**
     * Ticks left in which m_6469_ refuses damage other than DamageTypes.f_268724_; m_8107_ lowers
     * it by one per call and stops at zero.
     */
    private int invulnerableTicks;

    public NetherBugTitan(EntityType<? extends NetherBugTitan> type, Level level) {
        super(type, level);
        this.m_21530_();
        this.f_21364_ = 100;
        // A new titan starts with 40 ticks of this protection.
        this.invulnerableTicks = 40;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // These base values are built and registered for the titan's entity type in
        // ModEvents.onEntityAttributeCreation.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 250.0)
                .m_22268_(Attributes.f_22279_, 0.22)
                .m_22268_(Attributes.f_22281_, 14.0)
                .m_22268_(Attributes.f_22277_, 48.0)
                .m_22268_(Attributes.f_22284_, 12.0)
                .m_22268_(Attributes.f_22285_, 6.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22268_(Attributes.f_22282_, 2.5);
    }

    @Override
    protected void m_8099_() {
        // The integer is each goal's priority, and lower numbers run first; ShockwaveGoal only
        // starts while m_5448_ returns a target, which the two target goals below supply.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, true));
        this.f_21345_.m_25352_(3, new ShockwaveGoal(this));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.6));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // A window of N ticks therefore lasts N calls of this method.
        if (this.invulnerableTicks > 0) {
            this.invulnerableTicks--;
        }
        // Spawns one particle on average every fourth call, because m_188503_(4) returns 0 to 3,
        // and only when f_46443_ is set.
        if (this.m_9236_().f_46443_ && this.f_19796_.m_188503_(4) == 0) {
            this.m_9236_().m_7106_(ModParticles.GLITCH.get(), this.m_20208_(1.2), this.m_20187_(), this.m_20262_(1.2), 0.0, 0.04, 0.0);
        }
    }

    private void triggerShockwave() {
        // Without a ServerLevel the method does nothing: no sound, no knockback and no block
        // changes.
        if (this.m_9236_() instanceof ServerLevel server) {
            server.m_5594_(null, this.m_20183_(), ModSounds.GLITCH_BUZZ.get(), SoundSource.HOSTILE, 1.5F, 0.5F);
            server.m_8767_(ModParticles.GLITCH.get(), this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 60, 3.0, 1.0, 3.0, 0.1);
            // The hit area is the titan's bounding box grown by 8 in every direction.
            AABB area = this.m_20191_().m_82400_(8.0);
            for (LivingEntity entity : server.m_45976_(LivingEntity.class, area)) {
                if (entity == this) {
                    continue;
                }
                // Push direction runs from the titan to the entity and is scaled to length 2; for
                // an entity 3 blocks east this gives x 2, z 0, and the vertical part is replaced
                // by a fixed 0.8 below.
                Vec3 knock = entity.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(2.0);
                entity.m_20334_(knock.f_82479_, 0.8, knock.f_82481_);
                // The effect f_19597_ (100 ticks, amplifier 2) is applied only when the 10-point
                // hit is accepted, so a target that refuses the damage is pushed but not affected.
                if (entity.m_6469_(this.m_269291_().m_269333_(this), 10.0F)) {
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
                }
            }
            // Turn nearby ground blocks within a circle below the titan into glitch stone
            int radius = 5;
            BlockPos center = this.m_20183_();
            // The disk test dx²+dz² <= 25 keeps 81 of the 121 columns. With dy from -2 to 0 it
            // covers the titan's own layer and the two below, 243 positions in all.
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dy = -2; dy <= 0; dy++) {
                    for (int dz = -radius; dz <= radius; dz++) {
                        if (dx * dx + dz * dz <= radius * radius) {
                            BlockPos pos = center.m_7918_(dx, dy, dz);
                            // Only these four block types are replaced; any other block in the
                            // disk is left as it is.
                            if (server.m_8055_(pos).m_60713_(Blocks.f_50134_)
                                    || server.m_8055_(pos).m_60713_(Blocks.f_50137_)
                                    || server.m_8055_(pos).m_60713_(Blocks.f_50730_)
                                    || server.m_8055_(pos).m_60713_(Blocks.f_50450_)) {
                                server.m_7731_(pos, ModBlocks.GLITCH_STONE.get().m_49966_(), 3);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Sources carrying either tag are refused before the window is even checked, so they never
        // reset it.
        if (source.m_269533_(DamageTypeTags.f_268745_) || source.m_269533_(DamageTypeTags.f_268415_)) {
            return false;
        }
        // Inside the window only DamageTypes.f_268724_ gets through.
        if (this.invulnerableTicks > 0 && !source.m_276093_(DamageTypes.f_268724_)) {
            return false;
        }
        // Each hit deals at most 10% of max health and grants a short invulnerability window
        amount = Math.min(amount, this.m_21233_() * 0.1F);
        // Assigned rather than maximised, so a hit that passes the checks resets any longer
        // window, such as the initial 40, down to 20.
        this.invulnerableTicks = 20;
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_7301_(MobEffectInstance effect) {
        // An effect is accepted only when isImmuneToBossDebuff returns false for it.
        return !isImmuneToBossDebuff(effect);
    }

    public void grantPhaseInvulnerability(int ticks) {
        // Takes the larger value, so a short grant never cuts an existing window; with 25 ticks
        // left, a grant of 10 keeps 25.
        this.invulnerableTicks = Math.max(this.invulnerableTicks, ticks);
    }

    @Override
    public void m_6667_(DamageSource source) {
        // The key is spawned 1 block above the titan, and the message is sent through
        // m_7654_().m_6846_() once per death, before super runs.
        if (!this.m_9236_().f_46443_ && this.m_9236_() instanceof ServerLevel level) {
            ItemEntity key = new ItemEntity(level, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), new ItemStack(ModItems.BUG_BOSS_KEY.get()));
            level.m_7967_(key);
            level.m_7654_().m_6846_().m_240416_(Component.m_237115_("message.ixvetix.titan_dropped_key"), false);
        }
        super.m_6667_(source);
    }

    @Override
    public int m_213860_() {
        return 100;
    }

    /**
     * Its cooldown falls only inside m_8036_, and only while a target is within range, so it
     * counts in-range checks, not elapsed ticks.
     */
    static class ShockwaveGoal extends Goal {
        private final NetherBugTitan titan;
        private int cooldown;

        ShockwaveGoal(NetherBugTitan titan) {
            this.titan = titan;
            this.cooldown = 120;
        }

        @Override
        public boolean m_8036_() {
            LivingEntity target = titan.m_5448_();
            // Distance-squared below 100 means closer than 10 blocks; because of &&, --cooldown
            // runs only after both earlier tests pass.
            return target != null && titan.m_20280_(target) < 100.0 && --cooldown <= 0;
        }

        @Override
        public void m_8056_() {
            // The next cooldown is 120 to 199 checks, since m_188503_(80) gives 0 to 79, and the
            // titan gets at least 10 ticks of protection before the shockwave fires.
            cooldown = 120 + titan.f_19796_.m_188503_(80);
            titan.grantPhaseInvulnerability(10);
            titan.triggerShockwave();
        }
    }
}
