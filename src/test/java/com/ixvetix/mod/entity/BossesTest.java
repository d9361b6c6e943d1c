/*
 * Drives the bosses and the two dragons through ticks of a test level and checks their fights,
 * damage rules, deaths and saved state. Shared helpers build damage sources, advance the level,
 * remove Glitch Mother illusions after a tick, run a fight loop that keeps the player healed and
 * in place, and read the last server broadcast. assertWindowAndCap captures the rule that the
 * dragons and the Glitch Mother share: they refuse all damage for 40 ticks after spawning, cap one
 * hit at a tenth of max health, and then refuse damage for 20 more ticks. The fight tests get
 * their player from MobsTest.player(), which stands that player on a stone floor.
 */
package com.ixvetix.mod.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.entity.boss.CodeCorrupter;
import com.ixvetix.mod.entity.boss.GlitchMother;
import com.ixvetix.mod.entity.boss.NetherBugTitan;
import com.ixvetix.mod.registry.ModBlocks;
import com.ixvetix.mod.registry.ModEffects;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModItems;
import com.ixvetix.mod.registry.ModParticles;
import com.ixvetix.mod.world.dimension.ModDimensions;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class BossesTest {

    /**
     * Builds a source from the level's own damage sources. It is used wherever the kind of damage
     * must not matter.
     */
    private static DamageSource generic(Level level) {
        return level.m_269111_().m_269264_();
    }

    /** A source of the vanilla damage type at that path, one the stand-in's DamageSources makes none of. */
    private static DamageSource vanilla(String path) {
        // The type's message id is the same path as its registry key.
        return new DamageSource(new DamageType(ResourceKey.m_135785_(DamageTypes.REGISTRY, new ResourceLocation(path)), path));
    }

    private static void ticks(Level level, int n) {
        for (int i = 0; i < n; i++) {
            level.tick();
        }
    }

    /** One level tick, then the illusions are dropped so that only the mother acts. */
    private static void tickWithoutIllusions(Level level) {
        level.tick();
        // Illusions are discarded only after the tick, so any illusion created during a tick never
        // gets a tick of its own.
        level.entities.stream().filter(e -> e instanceof GlitchMother m && m.isMirror()).forEach(Entity::m_146870_);
    }

    /** Refused for 40 ticks, a hit capped at 10%, refused for 20 more. */
    private static void assertWindowAndCap(LivingEntity boss) {
        Level level = boss.m_9236_();
        float max = boss.m_21233_();
        // The sequence must start straight after spawning. Even 1 damage is refused at tick 0 and
        // again at tick 39.
        assertFalse(boss.m_6469_(generic(level), 1));
        ticks(level, 39);
        assertFalse(boss.m_6469_(generic(level), 1));
        ticks(level, 1);
        // At tick 40 a 1000-point hit is accepted, but health falls by only a tenth. For example,
        // 200 max health ends at 180.
        assertTrue(boss.m_6469_(generic(level), 1000));
        assertEquals(max * 0.9F, boss.m_21223_(), 1e-3);
        // The accepted hit opens a 20-tick window. A hit 19 ticks later is still refused, and one
        // at 20 ticks lands.
        ticks(level, 19);
        assertFalse(boss.m_6469_(generic(level), 1));
        ticks(level, 1);
        assertTrue(boss.m_6469_(generic(level), 1));
    }

    /**
     * Up to 400 ticks of a fight with a survival player who stands his ground at (0.5, 64, 0.5)
     * and is healed before each tick, until done holds.
     */
    private static void fight(ServerPlayer p, BooleanSupplier done) {
        // Healing to full and resetting position and motion on every tick keep the player alive
        // and within reach. Only the done condition or the 400-tick limit ends the loop.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            p.m_5634_(20);
            p.m_6034_(0.5, 64, 0.5);
            p.m_20256_(Vec3.f_82478_);
            p.m_9236_().tick();
        }
    }

    private static String lastBroadcast(ServerLevel level) {
        // Indexing at size minus one makes this throw if nothing has been broadcast.
        List<Component> all = level.m_7654_().m_6846_().broadcasts;
        return all.get(all.size() - 1).getString();
    }

    @Test
    void buggyDragonWindowCapAndDeathInBuggedEnd() {
        ServerLevel end = TestHost.server().m_129880_(ModDimensions.BUGGED_END_LEVEL);
        BuggyDragon dragon = TestHost.spawn(ModEntities.BUGGY_DRAGON.get(), end, 0.5, 0.5);
        assertWindowAndCap(dragon);
        // Stone is laid at y 63 under x -1 to 1 at z -1, plus one block at (-1, 64, -1). The
        // dragon's death in the Bugged End must then place the Bug Fixer block at (0, 64, -1) and
        // broadcast a message containing Victory.
        for (int x = -1; x <= 1; x++) {
            end.m_46597_(new BlockPos(x, 63, -1), Blocks.f_50069_.m_49966_());
        }
        end.m_46597_(new BlockPos(-1, 64, -1), Blocks.f_50069_.m_49966_());
        dragon.m_21153_(1);
        // This 5-point hit must be accepted. It is the hit whose result the next two assertions
        // check.
        assertTrue(dragon.m_6469_(end.m_269111_().m_269341_(), 5));
        assertSame(ModBlocks.BUG_FIXER_BLOCK.get(), end.m_8055_(new BlockPos(0, 64, -1)).m_60734_());
        assertTrue(lastBroadcast(end).contains("Victory"));
    }

    @Test
    void buggyDragonDyingElsewhereStartsPhase2() {
        ServerLevel level = TestHost.server().m_129880_(Level.f_46428_);
        // Outside the Bugged End the same finishing hit must spawn a Bug Energy Dragon instead. It
        // appears at the dead dragon's exact position with 500 health, and the broadcast starts
        // with Phase 2.
        BuggyDragon dragon = TestHost.spawn(ModEntities.BUGGY_DRAGON.get(), level, 7.5, 3.5);
        dragon.m_21153_(1);
        dragon.m_6469_(level.m_269111_().m_269341_(), 5);
        BugEnergyDragon next = (BugEnergyDragon) level.entities.stream()
                .filter(e -> e instanceof BugEnergyDragon).findFirst().orElseThrow();
        assertEquals(500, next.m_21223_());
        assertEquals(dragon.m_20182_(), next.m_20182_());
        assertTrue(lastBroadcast(level).startsWith("Phase 2"));
    }

    @Test
    void energyDragonRefusesLightningAndKeepsWindowAndCap() {
        ServerLevel level = TestHost.server().m_129880_(Level.f_46428_);
        BugEnergyDragon dragon = TestHost.spawn(ModEntities.BUG_ENERGY_DRAGON.get(), level, 0.5, 0.5);
        assertWindowAndCap(dragon);
        // Another 40 ticks pass, so the 20-tick window after the capped hit has closed. A refusal
        // of the lightning source therefore comes from its type, not from timing.
        ticks(level, 40);
        assertFalse(dragon.m_6469_(new DamageSource(DamageTypes.get(DamageTypes.f_268450_)), 1));
    }

    @Test
    void energyDragonHoversDivesAndCallsLightning() {
        ServerPlayer p = MobsTest.player();
        Level level = p.m_9236_();
        // The dragon spawns 10 blocks from the player on z. Over 200 ticks its highest y must lie
        // strictly between 69 and 75, above the floor at 64, and at some tick its horizontal
        // distance from (0.5, 0.5) must drop below 9.
        BugEnergyDragon dragon = TestHost.spawn(ModEntities.BUG_ENERGY_DRAGON.get(), level, 0.5, 10.5);
        double maxY = 0;
        double minDist = 10;
        for (int i = 0; i < 200; i++) {
            level.tick();
            maxY = Math.max(maxY, dragon.m_20186_());
            minDist = Math.min(minDist, Math.hypot(dragon.m_20185_() - 0.5, dragon.m_20189_() - 0.5));
        }
        assertSame(p, dragon.m_5448_());
        assertTrue(maxY > 69 && maxY < 75);
        assertTrue(minDist < 9);
        List<Entity> bolts = level.entities.stream().filter(e -> e instanceof LightningBolt).toList();
        // There must be at least two bolts, each within 3.5 blocks of the player on both x and z.
        assertTrue(bolts.size() >= 2);
        for (Entity bolt : bolts) {
            assertTrue(Math.abs(bolt.m_20185_() - p.m_20185_()) < 3.5 && Math.abs(bolt.m_20189_() - p.m_20189_()) < 3.5);
        }
    }

    @Test
    void energyDragonLightningGoalStrikesAndStartsAgainInAFight() throws Exception {
        ServerPlayer p = MobsTest.player();
        Level level = p.m_9236_();
        BugEnergyDragon dragon = TestHost.spawn(ModEntities.BUG_ENERGY_DRAGON.get(), level, 0.5, 10.5);
        // The private lightningCooldown field is read by reflection. It stays 0 until the
        // lightning goal first fires.
        Field cooldown = BugEnergyDragon.class.getDeclaredField("lightningCooldown");
        cooldown.setAccessible(true);
        for (int i = 0; i < 200 && cooldown.getInt(dragon) == 0; i++) {
            level.tick();
        }
        // Once the goal starts, the cooldown is at least 140, so the loop above ends on the first
        // tick it is set.
        assertTrue(cooldown.getInt(dragon) >= 140, "the lightning goal never started");
        long bolts = level.entities.stream().filter(e -> e instanceof LightningBolt).count();
        // Within 60 ticks of the goal starting, the level must hold more bolts than it did at the
        // start.
        ticks(level, 60);
        assertTrue(level.entities.stream().filter(e -> e instanceof LightningBolt).count() > bolts);
        int left = cooldown.getInt(dragon);
        // Each pass records the cooldown before ticking. The loop stops when a tick raises the
        // cooldown above that recorded value, which means the goal started again, or after 220
        // ticks.
        for (int i = 0; i < 220 && cooldown.getInt(dragon) <= left; i++) {
            left = cooldown.getInt(dragon);
            level.tick();
        }
        assertTrue(cooldown.getInt(dragon) > left, "the lightning goal never started again");
    }

    @Test
    void glitchMotherFiresStaticBeamsAtTarget() {
        ServerPlayer p = MobsTest.player();
        GlitchMother mother = TestHost.spawn(ModEntities.GLITCH_MOTHER.get(), p.m_9236_(), 0.5, 5.5);
        // The loop stops at the first tick on which the player loses health. Each beam takes 7, so
        // the total loss must be a multiple of 7, and the two asserted effects must be present as
        // well.
        for (int i = 0; i < 200 && p.m_21223_() == 20; i++) {
            tickWithoutIllusions(p.m_9236_());
        }
        assertSame(p, mother.m_5448_());
        assertTrue(p.m_21223_() < 20, "no beam hit the target in 200 ticks");
        assertEquals(0, (20 - p.m_21223_()) % 7, 1e-4);
        assertTrue(p.m_21023_(MobEffects.f_19610_) && p.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void glitchMotherSummonsTwoIllusionsThatVanishWhenHit() {
        ServerPlayer p = MobsTest.player();
        Level level = p.m_9236_();
        TestHost.spawn(ModEntities.GLITCH_MOTHER.get(), level, 0.5, 5.5);
        List<GlitchMother> all = List.of();
        // Every Glitch Mother is gathered each tick until three exist. The level lists the mother
        // first, so indices 1 and 2 are the illusions.
        for (int i = 0; i < 150 && all.size() < 3; i++) {
            level.tick();
            all = level.entities.stream().filter(e -> e instanceof GlitchMother).map(e -> (GlitchMother) e).toList();
        }
        assertEquals(3, all.size());
        GlitchMother illusion = all.get(1);
        assertTrue(illusion.isMirror() && all.get(2).isMirror());
        // An illusion refuses the hit, yet the hit still removes it.
        assertFalse(illusion.m_6469_(generic(level), 1));
        assertTrue(illusion.m_213877_());
    }

    @Test
    void glitchMotherTeleportsNearAFarTarget() {
        ServerPlayer p = MobsTest.player();
        GlitchMother mother = TestHost.spawn(ModEntities.GLITCH_MOTHER.get(), p.m_9236_(), 0.5, 10.5);
        // z is compared before and after each tick. A drop of more than one block in a single tick
        // is taken as the teleport, after which the mother must stand 2 blocks from the player,
        // within 0.05.
        for (int i = 0; i < 200; i++) {
            double z = mother.m_20189_();
            tickWithoutIllusions(p.m_9236_());
            if (z - mother.m_20189_() > 1) {
                break;
            }
        }
        assertEquals(2, mother.m_20270_(p), 0.05);
    }

    @Test
    void glitchMotherWindowDeathAndSavedIllusion() {
        ServerLevel level = TestHost.server().m_129880_(Level.f_46428_);
        ServerPlayer p = MobsTest.player();
        GlitchMother mother = TestHost.spawn(ModEntities.GLITCH_MOTHER.get(), level, 0.5, 0.5);
        assertWindowAndCap(mother);
        mother.m_21153_(1);
        // The 20 ticks close the window opened by the capped hit, so the player's 5-point hit
        // lands.
        ticks(level, 20);
        mother.m_6469_(level.m_269111_().m_269075_(p), 5);
        // The death must emit a burst of 80 glitch particles and leave an experience orb worth 120
        // as the newest entity.
        assertTrue(level.particles.stream().anyMatch(e -> e.count() == 80 && e.type() == ModParticles.GLITCH.get()));
        assertEquals(120, ((ExperienceOrb) level.entities.get(level.entities.size() - 1)).m_20801_());

        // An illusion written to a tag and read back must keep its mirror flag. Calling m_6667_ on
        // it with a player's source must add no entities, so no orb or drop appears.
        GlitchMother illusion = ModEntities.GLITCH_MOTHER.get().m_20615_(level);
        illusion.setMirror(true);
        CompoundTag tag = new CompoundTag();
        illusion.m_20223_(tag);
        GlitchMother loaded = (GlitchMother) EntityType.m_20642_(tag, level).orElseThrow();
        assertTrue(loaded.isMirror());
        int before = level.entities.size();
        loaded.m_6667_(level.m_269111_().m_269075_(p));
        assertEquals(before, level.entities.size());
    }

    @Test
    void titanShockwaveInAFightHurtsPushesAndCorruptsGround() {
        ServerPlayer p = MobsTest.player();
        ServerLevel level = (ServerLevel) p.m_9236_();
        // This 25 by 25 layer at y 63 replaces the stone under the fight area. The shockwave must
        // turn the block under the titan into Glitch Stone.
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50134_.m_49966_());
            }
        }
        NetherBugTitan titan = TestHost.spawn(ModEntities.NETHER_BUG_TITAN.get(), level, 0.5, 3.5);
        // The fight runs until the player has the effect the shockwave applies. That effect's
        // amplifier must be 2, and the player must be left at 10 health or less with upward
        // motion.
        fight(p, () -> p.m_21023_(MobEffects.f_19597_));
        assertEquals(2, p.m_21124_(MobEffects.f_19597_).m_19564_(), "no shockwave in 400 ticks");
        assertTrue(p.m_21223_() <= 10 && p.m_20184_().f_82480_ > 0);
        assertSame(ModBlocks.GLITCH_STONE.get(), level.m_8055_(titan.m_20183_().m_7495_()).m_60734_());
    }

    @Test
    void titanRefusesFireAndExplosionAndDropsKeyOnDeath() {
        ServerLevel level = TestHost.server().m_129880_(Level.f_46428_);
        NetherBugTitan titan = TestHost.spawn(ModEntities.NETHER_BUG_TITAN.get(), level, 0.5, 0.5);
        // The 40-tick window is waited out first, so the fire and explosion refusals come from the
        // damage type alone.
        ticks(level, 40);
        assertFalse(titan.m_6469_(vanilla("in_fire"), 1));
        assertFalse(titan.m_6469_(vanilla("explosion"), 1));
        titan.m_21153_(1);
        // A generic 5-point hit is accepted here. The titan must drop a Bug Boss Key item and
        // broadcast a message naming it.
        assertTrue(titan.m_6469_(generic(level), 5));
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity i
                && i.m_32055_().m_150930_(ModItems.BUG_BOSS_KEY.get())));
        assertTrue(lastBroadcast(level).contains("Boss Key"));
    }

    @Test
    void codeCorrupterFiresBeamAndLocksHotbarInAFight() {
        ServerPlayer p = MobsTest.player();
        Level level = p.m_9236_();
        // The inventory field set to 3 here is expected back as the amplifier of the hotbar lock
        // effect.
        p.m_150109_().f_35977_ = 3;
        TestHost.spawn(ModEntities.CODE_CORRUPTER.get(), level, 0.5, 6.5);
        // The fight ends only when the lock effect and a Null Pointer beam both exist.
        fight(p, () -> p.m_21023_(ModEffects.HOTBAR_LOCK.get())
                && level.entities.stream().anyMatch(e -> e instanceof NullPointerBeamProjectile));
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof NullPointerBeamProjectile), "no beam");
        assertEquals(3, p.m_21124_(ModEffects.HOTBAR_LOCK.get()).m_19564_());
        assertTrue(p.m_21023_(MobEffects.f_19619_));
    }

    @Test
    void codeCorrupterIgnoresOtherCorrupters() {
        ServerLevel level = TestHost.server().m_129880_(Level.f_46428_);
        CodeCorrupter a = TestHost.spawn(ModEntities.CODE_CORRUPTER.get(), level, 0.5, 0.5);
        CodeCorrupter b = TestHost.spawn(ModEntities.CODE_CORRUPTER.get(), level, 2.5, 0.5);
        // A source built from the other corrupter must be refused, while a generic 5-point hit
        // lands. That hit leaves 135, so health was 140 before it.
        assertFalse(a.m_6469_(level.m_269111_().m_269333_(b), 5));
        assertTrue(a.m_6469_(generic(level), 5));
        assertEquals(135, a.m_21223_(), 1e-4);
    }
}
