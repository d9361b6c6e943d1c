// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public final class ModelLayers {
    public static final ModelLayerLocation f_171210_ = main("villager");
    public static final ModelLayerLocation f_171212_ = main("wandering_trader");

    public static final ModelLayerLocation f_171223_ = main("zombie");

    public static final ModelLayerLocation f_171221_ = main("pig");

    public static final ModelLayerLocation f_171235_ = main("silverfish");

    /**
     * Minecraft builds its layer definitions in LayerDefinitions, not in ModelLayers; here only
     * the listed locations exist, and any other location gives null from vanillaDefinition.
     */
    private static final Map<ModelLayerLocation, LayerDefinition> VANILLA = new HashMap<>();

    static {
        VANILLA.put(f_171210_, layer(ModelLayers::villager));
        VANILLA.put(f_171212_, layer(ModelLayers::villager));
        VANILLA.put(f_171223_, layer(ModelLayers::humanoid));
        VANILLA.put(f_171221_, layer(root -> {
            box(root, "head", 0, 0, -4, -4, -8, 8, 8, 8, 0, 12, -6);
            box(root, "body", 28, 8, -5, -10, -7, 10, 16, 8, 0, 11, 2);
            legs(root, 6, -3, 3, 18, 7, -5);
        }));
        VANILLA.put(main("creeper"), layer(root -> {
            box(root, "head", 0, 0, -4, -8, -4, 8, 8, 8, 0, 6, 0);
            box(root, "body", 16, 16, -4, 0, -2, 8, 12, 4, 0, 6, 0);
            legs(root, 6, -2, 2, 18, 4, -4);
        }));
        VANILLA.put(f_171235_, layer(root -> {
            box(root, "segment0", 0, 0, -1.5f, 0, -1, 3, 2, 2, 0, 22, -3.5f);
            box(root, "segment1", 0, 4, -2, 0, -1, 4, 3, 2, 0, 21, -1.5f);
            box(root, "segment2", 0, 9, -3, 0, -1.5f, 6, 4, 3, 0, 20, 1);
        }));
        VANILLA.put(main("spider"), layer(root -> {
            box(root, "head", 32, 4, -4, -4, -8, 8, 8, 8, 0, 15, -3);
            box(root, "body0", 0, 0, -3, -3, -3, 6, 6, 6, 0, 15, 0);
            box(root, "body1", 0, 12, -5, -4, -6, 10, 8, 12, 0, 15, 9);
            for (int i = 0; i < 8; i++) {
                boolean right = i % 2 == 0;
                // Legs are named leg0 to leg7 here, unlike Minecraft's spider, which names them by
                // side and position, such as right_hind_leg and left_middle_front_leg.
                box(root, "leg" + i, 18, 0, right ? -15 : -1, -1, -1, 16, 2, 2,
                        right ? -4 : 4, 15, 2 - (i / 2) * 1.5f);
            }
        }));
        VANILLA.put(main("ender_dragon"), layer(root -> {
            box(root, "head", 0, 0, -6, -5, -16, 12, 10, 16, 0, 20, -24);
            box(root, "body", 0, 0, -12, 0, -16, 24, 24, 64, 0, 4, 8);
            box(root, "left_wing", 0, 0, 0, -4, -4, 56, 8, 8, 12, 5, 2);
            box(root, "right_wing", 0, 0, -56, -4, -4, 56, 8, 8, -12, 5, 2);
            box(root, "tail", 0, 0, -5, -5, 0, 10, 10, 40, 0, 10, 72);
        }));
    }

    private ModelLayers() {
    }

    public static LayerDefinition vanillaDefinition(ModelLayerLocation location) {
        return VANILLA.get(location);
    }

    private static ModelLayerLocation main(String name) {
        return new ModelLayerLocation(new ResourceLocation("minecraft", name), "main");
    }

    private static LayerDefinition layer(Consumer<PartDefinition> parts) {
        MeshDefinition mesh = new MeshDefinition();
        parts.accept(mesh.m_171576_());
        // Every layer gets a 64 by 64 texture here; in Minecraft sizes differ by model, such as 64
        // by 32 for the creeper and 256 by 256 for the ender dragon.
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    private static void box(PartDefinition root, String name, int u, int v, float x, float y, float z,
                            float w, float h, float d, float px, float py, float pz) {
        root.m_171599_(name, CubeListBuilder.m_171558_().m_171514_(u, v).m_171481_(x, y, z, w, h, d),
                PartPose.m_171419_(px, py, pz));
    }

    private static void humanoid(PartDefinition root) {
        box(root, "head", 0, 0, -4, -8, -4, 8, 8, 8, 0, 0, 0);
        box(root, "hat", 32, 0, -4.5f, -8.5f, -4.5f, 9, 9, 9, 0, 0, 0);
        box(root, "body", 16, 16, -4, 0, -2, 8, 12, 4, 0, 0, 0);
        box(root, "right_arm", 40, 16, -3, -2, -2, 4, 12, 4, -5, 2, 0);
        box(root, "left_arm", 40, 16, -1, -2, -2, 4, 12, 4, 5, 2, 0);
        box(root, "right_leg", 0, 16, -2, 0, -2, 4, 12, 4, -1.9f, 12, 0);
        box(root, "left_leg", 0, 16, -2, 0, -2, 4, 12, 4, 1.9f, 12, 0);
    }

    private static void villager(PartDefinition root) {
        box(root, "head", 0, 0, -4, -10, -4, 8, 10, 8, 0, 0, 0);
        box(root, "body", 16, 20, -4, 0, -3, 8, 12, 6, 0, 0, 0);
        box(root, "arms", 40, 38, -4, 2, -2, 8, 4, 4, 0, 3, -1);
        box(root, "right_leg", 0, 22, -2, 0, -2, 4, 12, 4, -2, 12, 0);
        box(root, "left_leg", 0, 22, -2, 0, -2, 4, 12, 4, 2, 12, 0);
    }

    private static void legs(PartDefinition root, float height, float rightX, float leftX, float y,
                             float hindZ, float frontZ) {
        box(root, "right_hind_leg", 0, 16, -2, 0, -2, 4, height, 4, rightX, y, hindZ);
        box(root, "left_hind_leg", 0, 16, -2, 0, -2, 4, height, 4, leftX, y, hindZ);
        box(root, "right_front_leg", 0, 16, -2, 0, -2, 4, height, 4, rightX, y, frontZ);
        box(root, "left_front_leg", 0, 16, -2, 0, -2, 4, height, 4, leftX, y, frontZ);
    }
}
