/*
 * Tests the Bug Cleaner pet: taming with a bug ingot, sitting, collecting bug items and handing
 * them to its owner, surviving save and load, breeding, and choosing targets. tamedPet() logs a
 * player in on the stone floor and stores that player and its level in the fields the other
 * helpers read, so it must run first in each test. It then spawns the pet 3 blocks away and tames
 * it. steps() puts the pet back at (3.5, 64, 0.5) before each call to m_8107_, so collection
 * timing is measured without any movement.
 */
package com.ixvetix.mod.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class PetTest {

    private ServerPlayer p;
    private Level level;

    private BugCleanerPet tamedPet() {
        p = MobsTest.player();
        level = p.m_9236_();
        BugCleanerPet pet = TestHost.spawn(ModEntities.BUG_CLEANER_PET.get(), level, 3.5, 0.5);
        ItemStack ingots = new ItemStack(ModItems.BUG_INGOT.get(), 2);
        // Taming must consume exactly one of the two ingots.
        assertEquals(InteractionResult.SUCCESS, interact(pet, ingots));
        assertEquals(1, ingots.m_41613_());
        return pet;
    }

    private static void steps(BugCleanerPet pet, int n) {
        for (int i = 0; i < n; i++) {
            pet.m_6034_(3.5, 64, 0.5);
            pet.m_8107_();
        }
    }

    private ItemEntity drop(Item item, double x) {
        ItemEntity e = new ItemEntity(level, x, 64, 0.5, new ItemStack(item));
        level.m_7967_(e);
        return e;
    }

    private int held(Item item) {
        int n = 0;
        // Only the 36 main inventory slots are counted.
        for (int i = 0; i < 36; i++) {
            ItemStack s = p.m_150109_().m_8020_(i);
            n += s.m_150930_(item) ? s.m_41613_() : 0;
        }
        return n;
    }

    private InteractionResult interact(BugCleanerPet pet, ItemStack hand) {
        p.m_21008_(InteractionHand.MAIN_HAND, hand);
        return pet.m_6096_(p, InteractionHand.MAIN_HAND);
    }

    @Test
    void bugIngotTamesAndOwnerTogglesSitting() {
        BugCleanerPet pet = tamedPet();
        assertTrue(pet.m_21824_() && pet.m_21830_(p));
        // Two interactions by the owner with the same item turn sitting on and then off.
        interact(pet, new ItemStack(Items.f_42500_));
        assertTrue(pet.m_21827_());
        interact(pet, new ItemStack(Items.f_42500_));
        assertFalse(pet.m_21827_());
    }

    @Test
    void collectsBugItemsEvery20TicksUpTo18AndHandsThemOver() {
        BugCleanerPet pet = tamedPet();
        Item ingot = ModItems.BUG_INGOT.get();
        // The pet is at x 3.5, with 17 ingots at 8.5, an emerald at 5.5 and a crystal at 11. One
        // call must leave only the emerald and the crystal. So ingots 5 blocks away are taken, the
        // emerald is not collected, and 7.5 blocks is out of reach.
        for (int i = 0; i < 17; i++) {
            drop(ingot, 8.5);
        }
        ItemEntity emerald = drop(Items.f_42616_, 5.5);
        ItemEntity far = drop(ModItems.GLITCH_CRYSTAL.get(), 11);
        pet.m_8107_();
        assertEquals(2, level.entities.stream().filter(e -> e instanceof ItemEntity && !e.m_213877_()).count());
        assertFalse(emerald.m_213877_() || far.m_213877_());
        // With 17 ingots held, the next pickup happens only on the 20th step and takes a alone. b
        // stays, with the pet now holding 18.
        ItemEntity a = drop(ingot, 4.5);
        ItemEntity b = drop(ingot, 4.5);
        steps(pet, 19);
        assertFalse(a.m_213877_());
        steps(pet, 1);
        assertTrue(a.m_213877_());
        assertFalse(b.m_213877_());

        // An empty-hand interaction hands all 18 ingots to the owner.
        interact(pet, ItemStack.f_41583_);
        assertEquals(18, held(ingot));
        // Every slot is then filled, yet c is still collected after 20 steps. The later off-hand
        // interaction must leave the ingot as an item within one block of the pet, since the owner
        // has no room for it.
        for (int i = 0; i < 36; i++) {
            p.m_150109_().m_6836_(i, new ItemStack(Items.f_42616_, 64));
        }
        b.m_146870_();
        ItemEntity c = drop(ingot, 4.5);
        steps(pet, 20);
        assertTrue(c.m_213877_());
        pet.m_6096_(p, InteractionHand.OFF_HAND);
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && !i.m_213877_()
                && i.m_32055_().m_150930_(ingot) && i.m_20270_(pet) < 1));
    }

    @Test
    void sittingAndStacksSurviveSaveLoadAndBreedingGivesAPet() {
        BugCleanerPet pet = tamedPet();
        drop(ModItems.GLITCH_CRYSTAL.get(), 5.5);
        pet.m_8107_();
        interact(pet, new ItemStack(Items.f_42500_));
        ItemEntity later = drop(ModItems.GLITCH_CRYSTAL.get(), 5.5);
        // While sitting, the pet collects nothing over 40 steps.
        steps(pet, 40);
        assertFalse(later.m_213877_());
        CompoundTag tag = new CompoundTag();
        pet.m_20223_(tag);
        // The loaded copy must still be sitting and still hold the crystal collected before it
        // sat. An empty-hand interaction gives that crystal to the owner.
        BugCleanerPet loaded = (BugCleanerPet) EntityType.m_20642_(tag, level).orElseThrow();
        assertTrue(loaded.m_21827_());
        interact(loaded, ItemStack.f_41583_);
        assertEquals(1, held(ModItems.GLITCH_CRYSTAL.get()));

        // Breeding the pet with its loaded copy must yield a third, new pet.
        Object child = pet.m_142606_((ServerLevel) level, loaded);
        assertTrue(child instanceof BugCleanerPet && child != pet && child != loaded);

        // The original pet still holds its own crystal, since only the loaded copy handed one
        // over. When the 100-point hit is accepted, that crystal must lie within one block of the
        // pet.
        assertTrue(pet.m_6469_(level.m_269111_().m_269264_(), 100));
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity i
                && i.m_32055_().m_150930_(ModItems.GLITCH_CRYSTAL.get()) && i.m_20270_(pet) < 1));
    }

    @Test
    void targetsOnlyBugMobs() {
        BugCleanerPet pet = tamedPet();
        // A vanilla mob is placed 2 blocks from the pet and the mite 8 blocks away. f_21346_ is
        // stepped up to 300 times until a target appears, and that target must be the mite.
        TestHost.spawn(EntityType.f_20501_, level, 5.5, 0.5);
        BugMite mite = TestHost.spawn(ModEntities.BUG_MITE.get(), level, 3.5, 8.5);
        for (int i = 0; i < 300 && pet.m_5448_() == null; i++) {
            pet.f_21346_.m_25373_();
        }
        assertSame(mite, pet.m_5448_());
        // Given its owner, the pet must return false for another Bug Cleaner pet.
        assertFalse(pet.m_7757_(ModEntities.BUG_CLEANER_PET.get().m_20615_(level), p));
    }
}
