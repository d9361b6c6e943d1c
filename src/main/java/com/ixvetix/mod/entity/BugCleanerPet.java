/*
 * A tamable pet that hunts IBugMob entities and gathers six mod items lying nearby into an
 * internal list of up to 18 stacks. An untamed pet is tamed at once by one BUG_INGOT. On a tamed
 * pet, the owner either toggles sitting with Items.f_42500_ or gets every held stack back. The
 * synced SITTING flag backs both m_21839_ and m_21827_, so sitting also pauses collection. The
 * list survives saves under CollectedItems and falls at the pet on death.
 */
package com.ixvetix.mod.entity;

import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class BugCleanerPet extends TamableAnimal {

    /**
     * Synced to clients; its default of false is set in m_8097_, and it is written only through
     * m_21839_.
     */
    private static final EntityDataAccessor<Boolean> SITTING = SynchedEntityData.m_135353_(BugCleanerPet.class,
            EntityDataSerializers.f_135035_);
    /**
     * Counts stacks, not items: a stack of 64 ingots uses one of the 18 entries.
     */
    private static final int MAX_COLLECTED = 18;
    private final List<ItemStack> collectedItems = new ArrayList<>();
    /**
     * Server-side countdown; it decrements only while the pet is not sitting, so a sitting pet
     * resumes where it stopped.
     */
    private int collectCooldown;

    public BugCleanerPet(EntityType<? extends BugCleanerPet> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22279_, 0.4D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22284_, 6.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, true));
        // Starts following when more than 6 blocks from the owner and stops within 2.
        this.f_21345_.m_25352_(3, new FollowOwnerGoal(this, 1.1D, 6.0F, 2.0F, false));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));

        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        // Picks only IBugMob entities other than itself; m_7757_ separately rules out every
        // BugCleanerPet when the owner-driven goals choose a target.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 12, true, false,
                entity -> entity instanceof IBugMob && entity != this));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SITTING, false);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.m_9236_().f_46443_) {
            return;
        }
        if (!this.m_21827_() && --collectCooldown <= 0) {
            // A scan runs every 20 ticks: when the cooldown goes from 1 to 0, a scan runs and the
            // cooldown resets to 20.
            collectCooldown = 20;
            collectBugItems();
        }
    }

    private void collectBugItems() {
        // The pet's bounding box, grown by 6 blocks on every side.
        AABB area = this.m_20191_().m_82400_(6.0D);
        List<ItemEntity> items = this.m_9236_().m_45976_(ItemEntity.class, area);
        for (ItemEntity itemEntity : items) {
            // Checked before each item entity, so once the list is full the scan stops and leaves
            // the rest on the ground.
            if (collectedItems.size() >= MAX_COLLECTED) {
                return;
            }
            ItemStack stack = itemEntity.m_32055_();
            if (isBugItem(stack)) {
                // The copy is stored before the ground entity is discarded, so the list holds its
                // own stack.
                ItemStack toStore = stack.m_41777_();
                collectedItems.add(toStore);
                itemEntity.m_146870_();
            }
        }
    }

    private static boolean isBugItem(ItemStack stack) {
        return stack.m_41720_() == ModItems.BUG_INGOT.get()
                || stack.m_41720_() == ModItems.BUG_DIMENSION_CORE.get()
                || stack.m_41720_() == ModItems.GLITCH_CRYSTAL.get()
                || stack.m_41720_() == ModItems.MATRIX_FRAGMENT.get()
                || stack.m_41720_() == ModItems.BUG_SWORD.get()
                || stack.m_41720_() == ModItems.GLITCH_STAFF.get();
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (this.m_21824_()) {
            if (this.m_21830_(player)) {
                // The client returns SUCCESS early; every owner action below runs only on the
                // server.
                if (this.m_9236_().f_46443_) {
                    return InteractionResult.SUCCESS;
                }
                if (stack.m_150930_(Items.f_42500_)) {
                    // Holding this item only toggles sitting and leaves the collected items in
                    // place.
                    this.m_21839_(!this.m_21827_());
                    return InteractionResult.SUCCESS;
                }
                dropCollectedItems(player);
                return InteractionResult.SUCCESS;
            }
            // Anyone but the owner gets PASS on a tamed pet.
            return InteractionResult.PASS;
        }

        // Taming needs only one ingot, with no random chance, and applies only to an untamed pet.
        if (stack.m_150930_(ModItems.BUG_INGOT.get())) {
            if (!this.m_9236_().f_46443_) {
                this.m_21828_(player);
                this.m_21839_(false);
                // Stopping navigation and clearing the target ends whatever path or attack the pet
                // was on before taming.
                this.f_21344_.m_26573_();
                this.m_6710_(null);
                stack.m_41774_(1);
                // Broadcasts entity event 7 to clients tracking the pet.
                this.m_9236_().m_7605_(this, (byte) 7);
                this.m_9236_().m_5594_(null, this.m_20183_(), ModSounds.BUG_FIX.get(),
                        SoundSource.NEUTRAL, 1.0F, 1.0F);
            }
            // Both sides return SUCCESS, but only the server changes state.
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    private void dropCollectedItems(Player player) {
        if (collectedItems.isEmpty()) {
            return;
        }
        for (ItemStack stack : collectedItems) {
            // Offers a copy to the inventory, and when the inventory refuses it, drops another
            // copy at the pet.
            if (!player.m_36356_(stack.m_41777_())) {
                this.m_19983_(stack.m_41777_());
            }
        }
        // Cleared after the loop, whether each stack went to the inventory or the ground.
        collectedItems.clear();
    }

    @Override
    protected void m_5907_() {
        super.m_5907_();
        // On death the held stacks fall at the pet, so nothing it collected is lost.
        for (ItemStack stack : collectedItems) {
            this.m_19983_(stack);
        }
        // Clearing keeps the dropped stacks from also staying in the list.
        collectedItems.clear();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage the pet is invulnerable to is rejected before the base damage handling runs.
        if (this.m_6673_(source)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        // Excludes every BugCleanerPet, including one with another owner.
        return !(target instanceof BugCleanerPet) && target instanceof IBugMob;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Sitting is saved explicitly and restored through m_21839_, so the synced flag matches
        // after loading.
        tag.m_128379_("PetSitting", this.m_21827_());
        ListTag list = new ListTag();
        for (ItemStack stack : collectedItems) {
            list.add(stack.m_41739_(new CompoundTag()));
        }
        tag.m_128365_("CollectedItems", list);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.m_21839_(tag.m_128471_("PetSitting"));
        // Cleared first, so loading onto a live entity replaces the list rather than adding to it.
        collectedItems.clear();
        // 10 is the compound tag type, matching the entries written by m_7380_.
        ListTag list = tag.m_128437_("CollectedItems", 10);
        for (int i = 0; i < list.size(); i++) {
            collectedItems.add(ItemStack.m_41712_(list.m_128728_(i)));
        }
    }

    @Override
    public void m_21839_(boolean sitting) {
        super.m_21839_(sitting);
        // Writes the synced flag alongside the base state, so clients and m_21827_ see the same
        // value.
        this.f_19804_.m_135381_(SITTING, sitting);
    }

    public boolean m_21827_() {
        return this.f_19804_.m_135370_(SITTING);
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // BUG_INGOT counts as food, the same item that tames the pet.
        return stack.m_150930_(ModItems.BUG_INGOT.get());
    }

    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob parent) {
        // The offspring is a fresh BugCleanerPet created from the registered type, with no owner
        // set here.
        return ModEntities.BUG_CLEANER_PET.get().m_20615_(level);
    }
}
