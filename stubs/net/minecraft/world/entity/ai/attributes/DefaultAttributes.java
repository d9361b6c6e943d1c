// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;

public final class DefaultAttributes {
    /**
     * This map holds nine entity types and is public and mutable. Minecraft's version covers every
     * living type and is immutable.
     */
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        SUPPLIERS.put(EntityType.f_20479_, Spider.m_33815_().m_22265_());
        SUPPLIERS.put(EntityType.f_20492_, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5D)
                .m_22268_(Attributes.f_22277_, 48.0D).m_22265_());
        SUPPLIERS.put(EntityType.f_20494_, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.5D).m_22265_());
        SUPPLIERS.put(EntityType.f_20501_, Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0D)
                .m_22268_(Attributes.f_22279_, 0.23D).m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22284_, 2.0D).m_22265_());
        SUPPLIERS.put(EntityType.f_20523_, Monster.m_33035_().m_22268_(Attributes.f_22276_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 1.0D).m_22265_());
        SUPPLIERS.put(EntityType.f_20531_, Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22281_, 5.0D).m_22268_(Attributes.f_22284_, 2.0D).m_22265_());
        SUPPLIERS.put(EntityType.f_20558_, Creeper.m_32318_().m_22265_());
        SUPPLIERS.put(EntityType.f_20565_, EnderDragon.m_31167_().m_22265_());
        SUPPLIERS.put(EntityType.f_20532_, LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.1D).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_)
                .m_22265_());
    }

    private DefaultAttributes() {
    }

    @Nullable
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AttributeSupplier m_22297_(EntityType<?> type) {
        return SUPPLIERS.get((EntityType) type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean m_22301_(EntityType<?> type) {
        return SUPPLIERS.containsKey((EntityType) type);
    }
}
