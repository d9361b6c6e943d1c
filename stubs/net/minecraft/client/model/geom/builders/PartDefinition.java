// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public final class PartDefinition {
    private final List<CubeListBuilder.Box> boxes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeListBuilder.Box> boxes, PartPose pose) {
        this.boxes = boxes;
        this.pose = pose;
    }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.boxes(), pose);
        children.put(name, child);
        return child;
    }

    /**
     * Texture width and height are ignored and cubes keep raw u and v; Minecraft uses them to turn
     * texture offsets into UV coordinates when baking.
     */
    public ModelPart m_171583_(int texWidth, int texHeight) {
        return bake("root");
    }

    private ModelPart bake(String name) {
        List<ModelPart.Cube> cubes = new ArrayList<>();
        for (CubeListBuilder.Box b : boxes) {
            cubes.add(new ModelPart.Cube(name, b.u(), b.v(), b.x(), b.y(), b.z(),
                    b.x() + b.width(), b.y() + b.height(), b.z() + b.depth()));
        }
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((childName, child) -> baked.put(childName, child.bake(childName)));
        ModelPart part = new ModelPart(cubes, baked);
        part.m_171322_(pose);
        return part;
    }
}
