/*
 * Tests BUG_DIMENSION_CORE, BUG_FIXER_ITEM and every ForgeSpawnEggItem registered in
 * ModItems.ITEMS. jump() puts the core in the main hand, calls m_7203_ and returns the key of the
 * level the player ends in. interact() does the same with m_6880_ against a mob that mob() places
 * at (3.2, 64, 3.7). Damage read with m_41773_ counts uses, and login() clears messages so that
 * index 0 holds the item's own reply.
 */
package com.ixvetix.mod.items;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import static com.ixvetix.mod.world.dimension.ModDimensions.*;

class ItemsTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    private static ServerPlayer login(MinecraftServer server) {
        ServerPlayer p = server.login("P");
        p.messages.clear();
        return p;
    }

    private static ResourceKey<Level> jump(ServerPlayer p, ItemStack core) {
        p.m_21008_(HAND, core);
        core.m_41720_().m_7203_(p.m_9236_(), p, HAND);
        // The key is read after the call, so a refused jump returns the starting level.
        return p.m_9236_().m_46472_();
    }

    @Test
    void coreJumpsBetweenBugDimensionsAtTheSpawnAndBreaksAfter16() {
        MinecraftServer server = TestHost.server();
        ServerPlayer p = login(server);
        // m_8733_ sets the nether point to (10, 70, -3), and the core lands on the centre of that
        // block, (10.5, 70, -2.5), hence the 0.5 offsets on x and z.
        server.m_129880_(BUGGED_NETHER_LEVEL).m_8733_(new BlockPos(10, 70, -3), 0);
        ItemStack core = new ItemStack(ModItems.BUG_DIMENSION_CORE.get());
        assertEquals(BUGGED_NETHER_LEVEL, jump(p, core));
        assertEquals(new Vec3(10.5, 70, -2.5), p.m_20182_());
        // Each jump adds 1 to m_41773_.
        assertEquals(1, core.m_41773_());
        assertEquals(BUGLAND_LEVEL, jump(p, core));
        // Once a block occupies that point, the next arrival is one block higher, at y 71.
        server.m_129880_(BUGGED_NETHER_LEVEL).m_46597_(new BlockPos(10, 70, -3), Blocks.f_50069_.m_49966_());
        assertEquals(BUGGED_NETHER_LEVEL, jump(p, core));
        assertEquals(new Vec3(10.5, 71, -2.5), p.m_20182_());
        // A jump from BUGGED_END_LEVEL also leads to BUGLAND_LEVEL.
        p.m_8999_(server.m_129880_(BUGGED_END_LEVEL), 0, 64, 0, 0, 0);
        assertEquals(BUGLAND_LEVEL, jump(p, core));
        assertEquals(4, core.m_41773_());
        // Eleven more jumps take damage from 4 to 15, and the sixteenth use empties the stack, so
        // a core lasts 16 jumps.
        for (int i = 4; i < 15; i++) jump(p, core);
        assertEquals(15, core.m_41773_());
        jump(p, core);
        assertTrue(core.m_41619_());
    }

    @Test
    void coreWithoutTheTargetLevelSaysSoAndStays() {
        TestHost.load();
        // This server returns null for BUGGED_NETHER_LEVEL only. The core therefore finds no
        // target, sends the unavailable message, keeps the player in bugland and takes no damage.
        MinecraftServer server = new MinecraftServer() {
            @Override
            public ServerLevel m_129880_(ResourceKey<Level> key) {
                return key == BUGGED_NETHER_LEVEL ? null : super.m_129880_(key);
            }
        };
        ServerPlayer p = login(server);
        ItemStack core = new ItemStack(ModItems.BUG_DIMENSION_CORE.get());
        assertEquals(BUGLAND_LEVEL, jump(p, core));
        assertEquals("That dimension is not available.", p.messages.get(0).text().getString());
        assertEquals(0, core.m_41773_());
    }

    @Test
    void fixerReplacesBugMobsByTheirVanillaType() {
        // Each bugged type maps to the EntityType the fixer must spawn in its place.
        Map<RegistryObject<? extends EntityType<?>>, EntityType<?>> clean = Map.of(
            ModEntities.BUGGED_VILLAGER, EntityType.f_20492_, ModEntities.GLITCH_TRADER, EntityType.f_20494_,
            ModEntities.OVERWORLD_BUG_CREATURE, EntityType.f_20501_, ModEntities.NETHER_BUG_CREATURE, EntityType.f_20531_,
            ModEntities.GLITCHED_CREEPER, EntityType.f_20558_, ModEntities.BUGGED_SPIDER, EntityType.f_20479_,
            ModEntities.BUG_MITE, EntityType.f_20523_, ModEntities.BUGGY_DRAGON, EntityType.f_20565_);
        ServerPlayer p = login(TestHost.server());
        Level level = p.m_9236_();
        ItemStack fixer = new ItemStack(ModItems.BUG_FIXER_ITEM.get());
        // For each pair, the old mob must be removed and the last entity added must have the
        // mapped type. It must sit at (3.5, 64, 3.5), the centre of the block holding (3.2, 64,
        // 3.7). Sounds are cleared first so that index 0 is the BUG_FIX sound.
        clean.forEach((bug, vanilla) -> {
            LivingEntity mob = mob(level, bug.get());
            level.sounds.clear();
            assertEquals(InteractionResult.SUCCESS, interact(p, fixer, mob));
            assertTrue(mob.m_213877_());
            Entity fixed = level.entities.get(level.entities.size() - 1);
            assertEquals(vanilla, fixed.m_6095_());
            assertEquals(new Vec3(3.5, 64, 3.5), fixed.m_20182_());
            assertEquals(ModSounds.BUG_FIX.get(), level.sounds.get(0).sound());
            assertEquals("Bug fixed!", TestHost.last(p));
        });
        // Eight fixes at 1 damage each.
        assertEquals(8, fixer.m_41773_());
    }

    @Test
    void fixerFailsOnBossesAndPassesOthers() {
        ServerPlayer p = login(TestHost.server());
        ItemStack fixer = new ItemStack(ModItems.BUG_FIXER_ITEM.get());
        LivingEntity boss = mob(p.m_9236_(), ModEntities.GLITCH_MOTHER.get());
        // On a boss the fixer still returns SUCCESS, but it leaves the mob in place and sends the
        // cannot-fix message. On a vanilla zombie it returns PASS, and damage stays 0 after both.
        assertEquals(InteractionResult.SUCCESS, interact(p, fixer, boss));
        assertFalse(boss.m_213877_());
        assertEquals("This bug cannot be fixed.", p.messages.get(0).text().getString());
        LivingEntity zombie = mob(p.m_9236_(), EntityType.f_20501_);
        assertEquals(InteractionResult.PASS, interact(p, fixer, zombie));
        assertEquals(0, fixer.m_41773_());
        List<Component> tip = new ArrayList<>();
        // The tooltip is built with a null level, and its first line is the usage hint.
        fixer.m_41720_().m_7373_(fixer, null, tip, TooltipFlag.f_256752_);
        assertEquals("Right-click a bugged mob to fix it.", tip.get(0).getString());
    }

    @Test
    void eachSpawnEggSpawnsItsOwnType() {
        ServerPlayer p = login(TestHost.server());
        Level level = p.m_9236_();
        int eggs = 0;
        for (RegistryObject<Item> entry : ModItems.ITEMS.getEntries()) {
            // Items that are not spawn eggs are skipped, and the count of eggs must reach 13.
            if (!(entry.get() instanceof ForgeSpawnEggItem egg)) continue;
            eggs++;
            p.m_21008_(HAND, new ItemStack(egg));
            // Each egg is used on its own block, 10 apart on x, so spawned entities never overlap;
            // the entity must end at pos.m_7494_().
            BlockPos pos = new BlockPos(eggs * 10, 63, 0);
            egg.m_6225_(new UseOnContext(p, HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)));
            Entity spawned = level.entities.get(level.entities.size() - 1);
            // The egg's registry path must equal the spawned type's path plus _spawn_egg, which
            // ties each egg to its own type.
            assertEquals(entry.getId().m_135815_(), EntityType.m_20613_(spawned.m_6095_()).m_135815_() + "_spawn_egg");
            assertEquals(pos.m_7494_(), spawned.m_20183_());
        }
        assertEquals(13, eggs);
    }

    private static InteractionResult interact(ServerPlayer p, ItemStack stack, LivingEntity target) {
        p.m_21008_(HAND, stack);
        return stack.m_41720_().m_6880_(stack, p, target, HAND);
    }

    private static LivingEntity mob(Level level, EntityType<?> type) {
        LivingEntity mob = (LivingEntity) type.m_20615_(level);
        mob.m_6034_(3.2, 64, 3.7);
        level.m_7967_(mob);
        return mob;
    }
}
