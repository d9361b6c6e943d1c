/*
 * Draws the bug cleaner pet with a quadruped model baked from a vanilla layer, choosing between
 * two textures based on m_21824_().
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.BugCleanerPet;

import net.minecraft.client.model.QuadrupedModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BugCleanerPetRenderer extends MobRenderer<BugCleanerPet, QuadrupedModel<BugCleanerPet>> {

    public BugCleanerPetRenderer(EntityRendererProvider.Context ctx) {
        // Uses vanilla layer f_171221_ with a shadow radius of 0.5.
        super(ctx, new BugCleanerPetModel(ctx.m_174023_(ModelLayers.f_171221_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BugCleanerPet entity) {
        // True selects the _tame texture and false the plain one. A new ResourceLocation is built
        // on every call.
        if (entity.m_21824_()) {
            return new ResourceLocation("ixvetix", "textures/entity/bug_cleaner_pet_tame.png");
        }
        return new ResourceLocation("ixvetix", "textures/entity/bug_cleaner_pet.png");
    }

    /** Quadruped model baked from a vanilla model layer. */
    private static class BugCleanerPetModel extends QuadrupedModel<BugCleanerPet> {
        BugCleanerPetModel(ModelPart root) {
            // Passes these numbers to QuadrupedModel unchanged and adds no behaviour of its own.
            super(root, false, 8.0f, 4.0f, 2.0f, 2.0f, 24);
        }
    }
}
