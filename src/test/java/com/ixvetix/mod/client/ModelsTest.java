/*
 * Bakes model layers registered by ModClientSetup and checks the poses that each model's m_6973_
 * sets, then checks the single cube drawn for each beam entity. Every entity is created in the
 * Level.f_46428_ level of a test server built for each test instance.
 */
package com.ixvetix.mod.client;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.client.renderer.BugEnergyDragonModel;
import com.ixvetix.mod.client.renderer.NetherBugTitanModel;
import com.ixvetix.mod.registry.ModEntities;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class ModelsTest {

    private final Level level = TestHost.server().m_129880_(Level.f_46428_);

    private static ModelPart bake(net.minecraft.client.model.geom.ModelLayerLocation layer) {
        return new EntityRendererProvider.Context().m_174023_(layer);
    }

    @Test
    void dragonFlapsWingsAsMirrorImages() {
        ModelPart root = bake(ModClientSetup.BUG_ENERGY_DRAGON_LAYER);
        BugEnergyDragonModel model = new BugEnergyDragonModel(root);
        ModelPart left = root.m_171324_("wingLeft");
        ModelPart right = root.m_171324_("wingRight");
        var dragon = ModEntities.BUG_ENERGY_DRAGON.get().m_20615_(level);
        // With the third float argument at 0, the wings rest at -0.4 and 0.4 on f_104204_. At 5
        // the left wing must have moved more than 0.1 from -0.4, while the right wing stays its
        // exact negative.
        model.m_6973_(dragon, 0, 0, 0, 0, 0);
        assertEquals(-0.4f, left.f_104204_, 1e-5);
        assertEquals(0.4f, right.f_104204_, 1e-5);
        model.m_6973_(dragon, 0, 0, 5, 0, 0);
        assertNotEquals(-0.4f, left.f_104204_, 0.1);
        assertEquals(-left.f_104204_, right.f_104204_, 1e-5);
    }

    @Test
    void titanTurnsHeadInRadiansPlusBob() {
        ModelPart root = bake(ModClientSetup.NETHER_BUG_TITAN_LAYER);
        NetherBugTitanModel model = new NetherBugTitanModel(root);
        ModelPart head = root.m_171324_("head");
        // Chosen so that 0.1 times it equals π/2. With head angles 30 and 10, f_104204_ must be 30
        // degrees in radians, and f_104203_ must be 10 degrees in radians plus 0.05.
        float quarterBob = (float) (Math.PI / 2 / 0.1);
        model.m_6973_(ModEntities.NETHER_BUG_TITAN.get().m_20615_(level), 0, 0, quarterBob, 30, 10);
        assertEquals(Math.toRadians(30), head.f_104204_, 1e-5);
        assertEquals(Math.toRadians(10) + 0.05, head.f_104203_, 1e-5);
    }

    @Test
    void beamsDrawOneScaledCubeAtHalfHeight() {
        for (EntityType<?> type : new EntityType<?>[] {ModEntities.STATIC_BEAM.get(), ModEntities.NULL_POINTER_BEAM.get()}) {
            Entity beam = type.m_20615_(level);
            // renderRecorded throws when the pose stack is left unbalanced
            MultiBufferSource.Recorder rec = RenderersTest.render(beam);
            // Exactly one cube is expected for each beam.
            assertEquals(1, rec.cubes.size());
            MultiBufferSource.DrawnCube c = rec.cubes.get(0);
            // a 0.5 px cube scaled by 1.2 (16 px a block)
            float side = 0.5f * 1.2f / 16;
            assertEquals(side, c.sizeX(), 1e-5);
            assertEquals(side, c.sizeY(), 1e-5);
            assertEquals(side, c.sizeZ(), 1e-5);
            // The cube's vertical centre must sit at half of the entity's m_20206_ value.
            assertEquals(beam.m_20206_() / 2, (c.minY() + c.maxY()) / 2, 1e-5);
        }
    }
}
