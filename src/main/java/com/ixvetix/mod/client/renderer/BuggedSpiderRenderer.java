/*
 * Reuses the vanilla spider renderer as it is and changes only the texture returned for bugged
 * spiders.
 */
package com.ixvetix.mod.client.renderer;

import com.ixvetix.mod.entity.BuggedSpider;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SpiderRenderer;
import net.minecraft.resources.ResourceLocation;

public class BuggedSpiderRenderer extends SpiderRenderer<BuggedSpider> {

    public BuggedSpiderRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public ResourceLocation m_5478_(BuggedSpider entity) {
        // Every bugged spider gets this one texture. The model and shadow come from
        // SpiderRenderer.
        return new ResourceLocation("ixvetix", "textures/entity/bugged_spider.png");
    }
}
