// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.QuadrupedModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Creeper;

/**
 * Minecraft adds a charged power layer and uses its own creeper model class; here neither.
 */
public class CreeperRenderer extends MobRenderer<Creeper, QuadrupedModel<Creeper>> {
    public CreeperRenderer(EntityRendererProvider.Context context) {
        super(context, new CreeperModel(context.m_174023_(
                new ModelLayerLocation(new ResourceLocation("minecraft", "creeper"), "main"))), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(Creeper entity) {
        return new ResourceLocation("minecraft", "textures/entity/creeper/creeper.png");
    }

    private static final class CreeperModel extends QuadrupedModel<Creeper> {
        CreeperModel(ModelPart root) {
            super(root, false, 0, 0, 1, 1, 6);
        }
    }
}
