/*
 * Checks that each of the fifteen mod entity types has a renderer registered and that rendering an
 * instance draws at least one cube using only that entity's own texture, which must also exist as
 * a classpath resource. One map from type to texture name drives both the registration count and
 * the render loop. A tamed pet is added as a sixteenth case with its own texture. Each render goes
 * through the render helper, which records cubes and render types instead of drawing them.
 */
package com.ixvetix.mod.client;

import static org.junit.jupiter.api.Assertions.*;

import com.ixvetix.mod.TestHost;
import com.ixvetix.mod.entity.BugCleanerPet;
import com.ixvetix.mod.registry.ModEntities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;

import org.junit.jupiter.api.Test;

class RenderersTest {

    /**
     * Builds a renderer from the entity's type and records one frame with a second argument of 0.
     * The returned recorder exposes the cubes and render types that the renderer emitted.
     */
    static MultiBufferSource.Recorder render(Entity e) {
        return RegisterRenderers.createRenderer(e.m_6095_()).renderRecorded(e, 0);
    }

    @Test
    void everyTypeRendersWithItsOwnTexture() {
        Level level = TestHost.server().m_129880_(Level.f_46428_);
        // Insertion order is kept, so entities are checked in the listed order. Each name is
        // relative to textures/entity/ and has no .png suffix.
        Map<EntityType<?>, String> textures = new LinkedHashMap<>();
        textures.put(ModEntities.BUGGED_VILLAGER.get(), "bugged_villager");
        textures.put(ModEntities.GLITCH_TRADER.get(), "glitch_trader");
        textures.put(ModEntities.OVERWORLD_BUG_CREATURE.get(), "overworld_bug_creature");
        textures.put(ModEntities.NETHER_BUG_CREATURE.get(), "nether_bug_creature");
        textures.put(ModEntities.GLITCHED_CREEPER.get(), "glitched_creeper");
        textures.put(ModEntities.BUGGED_SPIDER.get(), "bugged_spider");
        textures.put(ModEntities.BUG_MITE.get(), "bug_mite");
        textures.put(ModEntities.BUGGY_DRAGON.get(), "buggy_dragon");
        textures.put(ModEntities.STATIC_BEAM.get(), "projectiles/static_beam");
        textures.put(ModEntities.NULL_POINTER_BEAM.get(), "projectiles/null_pointer_beam");
        textures.put(ModEntities.GLITCH_MOTHER.get(), "glitch_mother");
        textures.put(ModEntities.NETHER_BUG_TITAN.get(), "nether_bug_titan");
        textures.put(ModEntities.CODE_CORRUPTER.get(), "code_corrupter");
        textures.put(ModEntities.BUG_ENERGY_DRAGON.get(), "bug_energy_dragon");
        textures.put(ModEntities.BUG_CLEANER_PET.get(), "bug_cleaner_pet");
        // Only registered types that appear in the map are counted. Extra registrations do not
        // fail this check, but any type without a renderer drops the count below 15.
        assertEquals(15, RegisterRenderers.registered().keySet().stream()
                .filter(textures::containsKey).count());

        BugCleanerPet tame = ModEntities.BUG_CLEANER_PET.get().m_20615_(level);
        tame.m_7105_(true);
        Map<Entity, String> drawn = new LinkedHashMap<>();
        textures.forEach((type, name) -> drawn.put(type.m_20615_(level), name));
        // The tame pet is added after the fifteen fresh instances, so the untamed pet is checked
        // against bug_cleaner_pet first.
        drawn.put(tame, "bug_cleaner_pet_tame");
        drawn.forEach((e, name) -> {
            MultiBufferSource.Recorder rec = render(e);
            // For example, the static beam resolves to
            // textures/entity/projectiles/static_beam.png. Every render type must then carry
            // ixvetix:textures/entity/projectiles/static_beam.png, and the file must exist under
            // /assets/ixvetix/.
            String path = "textures/entity/" + name + ".png";
            // The path doubles as the failure message, so it names the entity that drew nothing.
            assertFalse(rec.cubes.isEmpty(), path);
            for (RenderType t : rec.types) {
                assertEquals("ixvetix:" + path, t.texture.toString());
            }
            assertNotNull(getClass().getResource("/assets/ixvetix/" + path), path);
        });
    }
}
