// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class TamableAnimal extends Animal {
    private boolean tame;
    @Nullable
    private UUID ownerUUID;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean m_21824_() {
        return tame;
    }

    public void m_7105_(boolean tame) {
        this.tame = tame;
    }

    public void m_21828_(Player player) {
        m_7105_(true);
        m_21816_(player.m_20148_());
    }

    public void m_21816_(@Nullable UUID uuid) {
        this.ownerUUID = uuid;
    }

    /**
     * This stub matches the owner UUID against any living entity in a box that spans the world.
     * Minecraft looks up only players by that UUID.
     */
    @Nullable
    public LivingEntity m_269323_() {
        if (ownerUUID == null) {
            return null;
        }
        AABB everywhere = new AABB(-3.0E7D, -1.0E5D, -3.0E7D, 3.0E7D, 1.0E5D, 3.0E7D);
        List<LivingEntity> found = m_9236_().m_6443_(LivingEntity.class, everywhere,
                e -> ownerUUID.equals(e.m_20148_()));
        return found.isEmpty() ? null : found.get(0);
    }

    public boolean m_21830_(LivingEntity entity) {
        return ownerUUID != null && ownerUUID.equals(entity.m_20148_());
    }

    public boolean m_21827_() {
        return orderedToSit;
    }

    public void m_21839_(boolean sitting) {
        this.orderedToSit = sitting;
    }

    /**
     * The argument is ignored here, while Minecraft stores the sitting pose in the entity's synced
     * data.
     */
    public void m_21837_(boolean sitting) {
    }

    public boolean m_7757_(LivingEntity target, LivingEntity owner) {
        return true;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("Tame", tame);
        if (ownerUUID != null) {
            tag.m_128362_("Owner", ownerUUID);
        }
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Here tame is read back from its own saved flag. Minecraft instead marks the mob tame
        // when a saved owner is found.
        tame = tag.m_128471_("Tame");
        ownerUUID = tag.m_128403_("Owner") ? tag.m_128342_("Owner") : null;
        orderedToSit = tag.m_128471_("Sitting");
    }
}
