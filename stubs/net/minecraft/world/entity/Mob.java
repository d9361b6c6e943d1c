// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public abstract class Mob extends LivingEntity {
    protected PathNavigation f_21344_;

    public final GoalSelector f_21345_;

    public final GoalSelector f_21346_;

    public int f_21363_;

    protected int f_21364_;
    private final LookControl lookControl;
    @Nullable
    private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.lookControl = new LookControl(this);
        this.f_21344_ = new PathNavigation(this);
        m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason,
            BlockPos pos, RandomSource random) {
        return reason == MobSpawnType.SPAWNER || level.m_8055_(pos.m_7495_()).m_280296_();
    }

    protected void m_8099_() {
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        f_21363_++;
    }

    /**
     * Every server-side call runs both goal selectors in full, then navigation and look control.
     * Minecraft runs these from its server AI step, where on alternate ticks the selectors only
     * update goals already running. It also ticks move and jump control there.
     */
    @Override
    public void m_8107_() {
        if (!m_9236_().f_46443_) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
            f_21344_.tick();
            lookControl.m_8128_();
        }
        super.m_8107_();
    }

    public PathNavigation m_21573_() {
        return f_21344_;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    /**
     * Minecraft's version of this method also applies enchantment damage and knockback and fire
     * aspect. It also slows the attacker after a knockback hit. This stub does none of these.
     */
    public boolean m_7327_(Entity target) {
        float damage = (float) m_21133_(Attributes.f_22281_);
        double knockback = m_21133_(Attributes.f_22282_);
        boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
        if (hurt && knockback > 0.0D && target instanceof LivingEntity living) {
            double yaw = Math.toRadians(m_146908_());
            living.m_147240_(knockback * 0.5D, Math.sin(yaw), -Math.cos(yaw));
        }
        return hurt;
    }

    @Override
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return m_6071_(player, hand);
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    public int m_213860_() {
        return f_21364_;
    }

    public void m_21530_() {
        this.persistenceRequired = true;
    }

    /**
     * Always true in this stub, whereas Minecraft refuses when the mob is already leashed or is
     * hostile.
     */
    public boolean m_6573_(Player player) {
        return true;
    }

    public int m_8100_() {
        return 80;
    }

    public int m_8085_() {
        return 75;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        persistenceRequired = tag.m_128471_("PersistenceRequired");
    }
}
