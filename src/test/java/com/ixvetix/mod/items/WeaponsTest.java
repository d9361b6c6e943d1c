/*
 * Tests the weapons and the armour numbers using zombies spawned along the z axis in front of a
 * player at (0.5, 64, 0.5). Each use goes through TestHost.use. The tests then read target health,
 * effects and velocity, the player's position, stack damage and the cooldown left on the item. The
 * sword tiers and armour materials are compared with fixed tables.
 */
package com.ixvetix.mod.items;

import static org.junit.jupiter.api.Assertions.*;

import static com.ixvetix.mod.TestHost.use;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.entity.NullPointerBeamProjectile;
import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

class WeaponsTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    /** A player in bugland at (0.5, 64, 0.5) looking along +z (pitch as given). */
    private static ServerPlayer player(float pitch) {
        ServerPlayer p = TestHost.server().login("P");
        p.m_8999_(p.m_284548_(), 0.5, 64, 0.5, 0, pitch);
        return p;
    }

    private static LivingEntity zombie(ServerPlayer p, double z) {
        // The zombies stand at x 0.5, so each one's distance from the player is its z minus 0.5.
        return TestHost.spawn(EntityType.f_20501_, p.m_9236_(), 0.5, z);
    }

    @Test
    void glitchStaffHitsAllAroundButTheUserAndAlwaysCosts() {
        ServerPlayer p = player(0);
        Item staff = ModItems.GLITCH_STAFF.get();
        ItemStack stack = new ItemStack(staff);
        // A use with no target still costs 1 damage and sets a cooldown of 40.
        use(p, stack);
        assertEquals(1, stack.m_41773_());
        assertEquals(40, p.m_36335_().ticksLeft(staff));

        // The zombie 3 away drops from 20 to 12, gets f_19597_ at amplifier 1 for 100 and is
        // pushed along +z. The zombie 5.5 away and the user stay at 20, and damage rises to 2.
        LivingEntity near = zombie(p, 3.5), far = zombie(p, 6);
        use(p, stack);
        assertEquals(12, near.m_21223_());
        MobEffectInstance slow = near.m_21124_(MobEffects.f_19597_);
        assertEquals(1, slow.m_19564_());
        assertEquals(100, slow.m_19557_());
        assertTrue(near.m_20184_().f_82481_ > 0);
        assertEquals(20, far.m_21223_());
        assertEquals(20, p.m_21223_());
        assertEquals(2, stack.m_41773_());
    }

    @Test
    void matrixBladeDashesSlashesAtTheEndAndCoolsDown() {
        ServerPlayer p = player(0);
        LivingEntity atStart = zombie(p, 1.5), atEnd = zombie(p, 10);
        ItemStack blade = new ItemStack(ModItems.BUG_MATRIX_BLADE.get());
        // The blade moves the player 8 along +z to 8.5 and leaves the zombie at 1.5 untouched. It
        // deals 14 to the zombie at 10 (20 to 6) and pushes it along +z. The use adds 2 damage and
        // a cooldown of 60, after which the next use returns FAIL without moving the player.
        assertEquals(InteractionResult.SUCCESS, use(p, blade));
        assertEquals(8.5, p.m_20189_(), 1e-6);
        assertEquals(6, atEnd.m_21223_());
        assertTrue(atEnd.m_20184_().f_82481_ > 0);
        assertEquals(20, atStart.m_21223_());
        assertEquals(2, blade.m_41773_());
        assertEquals(60, p.m_36335_().ticksLeft(blade.m_41720_()));
        assertEquals(InteractionResult.FAIL, use(p, blade));
        assertEquals(8.5, p.m_20189_(), 1e-6);
    }

    @Test
    void nullPointerBeamFreezesTheFirstHitAndExpires() {
        ServerPlayer p = player(0);
        LivingEntity first = zombie(p, 6), behind = zombie(p, 9);
        ItemStack staff = new ItemStack(ModItems.NULL_POINTER_STAFF.get());
        // The beam stops at the first zombie, at z 6, dealing 4 damage and applying TIME_FREEZE
        // and f_19597_ at amplifier 254, both for 80; the zombie behind it at 9 is untouched.
        NullPointerBeamProjectile beam = beam(p, staff);
        for (int i = 0; i < 10 && !beam.m_213877_(); i++) beam.m_8119_();
        assertTrue(beam.m_213877_());
        assertEquals(16, first.m_21223_());
        assertEquals(20, behind.m_21223_());
        assertEquals(80, first.m_21124_(ModEffects.TIME_FREEZE.get()).m_19557_());
        MobEffectInstance slow = first.m_21124_(MobEffects.f_19597_);
        assertEquals(254, slow.m_19564_());
        assertEquals(80, slow.m_19557_());
        // The staff's cooldown of 80 makes the next use fail, and damage stays at 1.
        assertEquals(80, p.m_36335_().ticksLeft(staff.m_41720_()));
        assertEquals(InteractionResult.FAIL, use(p, staff));
        assertEquals(1, staff.m_41773_());

        // With pitch -90 the beam hits nothing; it survives 160 calls to m_8119_ and is gone after
        // the 161st.
        NullPointerBeamProjectile up = beam(player(-90), new ItemStack(staff.m_41720_()));
        for (int i = 0; i < 160; i++) up.m_8119_();
        assertFalse(up.m_213877_());
        up.m_8119_();
        assertTrue(up.m_213877_());
    }

    private static NullPointerBeamProjectile beam(ServerPlayer p, ItemStack staff) {
        assertEquals(InteractionResult.SUCCESS, use(p, staff));
        // Takes the first NullPointerBeamProjectile found in the level's entity list.
        return p.m_9236_().entities.stream().filter(e -> e instanceof NullPointerBeamProjectile)
            .map(e -> (NullPointerBeamProjectile) e).findFirst().orElseThrow();
    }

    @Test
    void debugScytheHealsATenthOfTheTargetsMaxUpToSix() {
        ServerPlayer p = player(0);
        Item scythe = ModItems.DEBUG_SCYTHE.get();
        LivingEntity small = zombie(p, 2), big = zombie(p, 3);
        // The big zombie's f_22276_ becomes 80. Healing is a tenth of the target's value capped at
        // 6: the small zombie gives 2 (10 to 12), the big one gives 6 (12 to 18), and the last hit
        // stops at 20.
        big.m_21051_(Attributes.f_22276_).m_22100_(80);
        p.m_21153_(10);
        ItemStack stack = new ItemStack(scythe);
        scythe.m_7579_(stack, small, p);
        assertEquals(12, p.m_21223_(), 1e-4);
        assertEquals(1, stack.m_41773_());
        scythe.m_7579_(new ItemStack(scythe), big, p);
        assertEquals(18, p.m_21223_(), 1e-4);
        scythe.m_7579_(new ItemStack(scythe), big, p);
        assertEquals(20, p.m_21223_(), 1e-4);
    }

    @Test
    void weaponAndArmourNumbersComeFromTiersAndMaterials() {
        // Each row holds the item, then the expected m_43299_, attackSpeed and m_41462_ values.
        Object[][] swords = {{ModItems.BUG_SWORD, 7f, -2.4f, 1800}, {ModItems.BUG_MATRIX_BLADE, 12f, -2.2f, 2600},
            {ModItems.DEBUG_SCYTHE, 10f, -2.4f, 2200}};
        for (Object[] s : swords) {
            SwordItem sword = (SwordItem) ((java.util.function.Supplier<?>) s[0]).get();
            assertEquals(s[1], sword.m_43299_());
            assertEquals(s[2], sword.attackSpeed());
            assertEquals(s[3], sword.m_41462_());
        }
        List<Item> armour = List.of(ModItems.BUG_HELMET.get(), ModItems.BUG_CHESTPLATE.get(),
            ModItems.BUG_LEGGINGS.get(), ModItems.BUG_BOOTS.get(), ModItems.BUG_MASTER_HELMET.get(),
            ModItems.BUG_MASTER_CHESTPLATE.get(), ModItems.BUG_MASTER_LEGGINGS.get(), ModItems.BUG_MASTER_BOOTS.get());
        // Durability is a per-slot factor of 11, 16, 15 or 13 for helmet, chestplate, leggings and
        // boots, times 37 for the bug set or 52 for Bug Master. For example, the Bug Master
        // chestplate has 16 × 52 = 832.
        int[] durability = {11 * 37, 16 * 37, 15 * 37, 13 * 37, 11 * 52, 16 * 52, 15 * 52, 13 * 52};
        // Protection values follow the same item order as the armour list.
        int[] protection = {3, 8, 6, 3, 4, 10, 8, 4};
        for (int i = 0; i < 8; i++) {
            assertEquals(durability[i], armour.get(i).m_41462_());
            assertEquals(protection[i], ((ArmorItem) armour.get(i)).m_40404_());
        }
        List<Component> tip = new ArrayList<>();
        Item master = ModItems.BUG_MASTER_BOOTS.get();
        // The Bug Master tooltip has exactly two lines: the set name, then the full-set text.
        master.m_7373_(new ItemStack(master), null, tip, TooltipFlag.f_256752_);
        assertEquals(List.of("Bug Master Armor", "Full set: no fall damage, immune to Time Freeze and Hotbar Lock,"
            + " flight in the Bugland."), tip.stream().map(Component::getString).toList());
    }
}
