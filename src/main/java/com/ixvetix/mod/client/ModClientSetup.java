/*
 * Wires the mod's client rendering into Forge's mod event bus, on the client only. It registers
 * baked model layers, binds each custom entity type to its renderer factory, and attaches the
 * glitch particle's provider. The two ModelLayerLocation constants are keys shared by the layer
 * registration here and the renderers that bake models from them, so both sides must use the same
 * constant. Each method runs when Forge posts its event and keeps no state of its own.
 */
package com.ixvetix.mod.client;

import com.ixvetix.mod.client.renderer.BugCleanerPetRenderer;
import com.ixvetix.mod.client.renderer.BugEnergyDragonModel;
import com.ixvetix.mod.client.renderer.BugEnergyDragonRenderer;
import com.ixvetix.mod.client.renderer.BugHumanoidRenderer;
import com.ixvetix.mod.client.renderer.BugMiteRenderer;
import com.ixvetix.mod.client.renderer.BuggedSpiderRenderer;
import com.ixvetix.mod.client.renderer.BuggedVillagerRenderer;
import com.ixvetix.mod.client.renderer.BuggyDragonRenderer;
import com.ixvetix.mod.client.renderer.CodeCorrupterRenderer;
import com.ixvetix.mod.client.renderer.GlitchMotherRenderer;
import com.ixvetix.mod.client.renderer.GlitchTraderRenderer;
import com.ixvetix.mod.client.renderer.GlitchedCreeperRenderer;
import com.ixvetix.mod.client.renderer.NetherBugTitanModel;
import com.ixvetix.mod.client.renderer.NetherBugTitanRenderer;
import com.ixvetix.mod.client.renderer.NullPointerBeamRenderer;
import com.ixvetix.mod.client.renderer.StaticBeamRenderer;
import com.ixvetix.mod.registry.ModEntities;
import com.ixvetix.mod.registry.ModParticles;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ixvetix", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientSetup {

    /**
     * Key for the dragon's model layer. BugEnergyDragonRenderer bakes its model from this same
     * constant, so changing the path here changes what it looks up.
     */
    public static final ModelLayerLocation BUG_ENERGY_DRAGON_LAYER = new ModelLayerLocation(
            new ResourceLocation("ixvetix", "bug_energy_dragon"), "main");
    /**
     * Key for the titan's layer, paired below with NetherBugTitanModel.createBodyLayer.
     */
    public static final ModelLayerLocation NETHER_BUG_TITAN_LAYER = new ModelLayerLocation(
            new ResourceLocation("ixvetix", "nether_bug_titan"), "main");

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Binds each layer key to the method that builds its mesh. A renderer that bakes from a
        // key not registered here has no definition to use.
        event.registerLayerDefinition(BUG_ENERGY_DRAGON_LAYER, BugEnergyDragonModel::createBodyLayer);
        event.registerLayerDefinition(NETHER_BUG_TITAN_LAYER, NetherBugTitanModel::createBodyLayer);
    }

    /**
     * Each call ties one entity type to a factory that receives the renderer context. The factory
     * runs when Forge builds renderers, not during this call.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Bugged Villager -> Villager visual
        event.registerEntityRenderer(ModEntities.BUGGED_VILLAGER.get(), BuggedVillagerRenderer::new);
        // Both this and BuggedVillagerRenderer use VillagerModel, but they bake it from different
        // vanilla layers.
        event.registerEntityRenderer(ModEntities.GLITCH_TRADER.get(), GlitchTraderRenderer::new);

        // Humanoid bug creatures
        event.registerEntityRenderer(ModEntities.OVERWORLD_BUG_CREATURE.get(),
                ctx -> new BugHumanoidRenderer(ctx, new ResourceLocation("ixvetix", "textures/entity/overworld_bug_creature.png")));
        // Both humanoid creatures share BugHumanoidRenderer. A lambda is needed because its
        // constructor takes the texture as a second argument, which a constructor reference cannot
        // supply.
        event.registerEntityRenderer(ModEntities.NETHER_BUG_CREATURE.get(),
                ctx -> new BugHumanoidRenderer(ctx, new ResourceLocation("ixvetix", "textures/entity/nether_bug_creature.png")));

        // Creeper visual
        event.registerEntityRenderer(ModEntities.GLITCHED_CREEPER.get(), GlitchedCreeperRenderer::new);

        // Bugged Spider -> Spider visual
        event.registerEntityRenderer(ModEntities.BUGGED_SPIDER.get(), BuggedSpiderRenderer::new);

        // Bug Mite -> Silverfish visual
        event.registerEntityRenderer(ModEntities.BUG_MITE.get(), BugMiteRenderer::new);

        // Boss and boss projectile renderers
        event.registerEntityRenderer(ModEntities.BUGGY_DRAGON.get(), BuggyDragonRenderer::new);
        event.registerEntityRenderer(ModEntities.STATIC_BEAM.get(), StaticBeamRenderer::new);
        event.registerEntityRenderer(ModEntities.NULL_POINTER_BEAM.get(), NullPointerBeamRenderer::new);
        event.registerEntityRenderer(ModEntities.GLITCH_MOTHER.get(), GlitchMotherRenderer::new);
        event.registerEntityRenderer(ModEntities.NETHER_BUG_TITAN.get(), NetherBugTitanRenderer::new);
        event.registerEntityRenderer(ModEntities.CODE_CORRUPTER.get(), CodeCorrupterRenderer::new);
        // BugEnergyDragonRenderer bakes from BUG_ENERGY_DRAGON_LAYER, which
        // registerLayerDefinitions supplies.
        event.registerEntityRenderer(ModEntities.BUG_ENERGY_DRAGON.get(), BugEnergyDragonRenderer::new);

        // Bug Cleaner Pet
        event.registerEntityRenderer(ModEntities.BUG_CLEANER_PET.get(), BugCleanerPetRenderer::new);
    }

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // registerSpriteSet passes the particle's sprite set into GlitchParticle.Provider's
        // constructor. That provider then creates every GLITCH particle.
        event.registerSpriteSet(ModParticles.GLITCH.get(), GlitchParticle.Provider::new);
    }
}
