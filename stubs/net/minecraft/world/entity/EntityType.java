// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Describes each entity kind by factory, size and fire immunity, registers a few vanilla kinds
 * through Forge's registry, and creates, loads or spawns instances from them.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> f_20461_ = register("item",
            Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));

    public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb",
            Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F));

    public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt",
            Builder.<LightningBolt>m_20704_(LightningBolt::new, MobCategory.MISC).m_20699_(0.0F, 0.0F));

    public static final EntityType<Player> f_20532_ = register("player",
            Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F));

    public static final EntityType<Spider> f_20479_ = register("spider",
            Builder.<Spider>m_20704_(Spider::new, MobCategory.MONSTER).m_20699_(1.4F, 0.9F));

    /**
     * Villagers are plain pathfinding mobs here, not the game's villager class.
     */
    public static final EntityType<PathfinderMob> f_20492_ = register("villager",
            Builder.<PathfinderMob>m_20704_(PathfinderMob::new, MobCategory.MISC).m_20699_(0.6F, 1.95F));

    public static final EntityType<PathfinderMob> f_20494_ = register("wandering_trader",
            Builder.<PathfinderMob>m_20704_(PathfinderMob::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F));

    public static final EntityType<Monster> f_20501_ = register("zombie",
            Builder.<Monster>m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));

    public static final EntityType<Monster> f_20523_ = register("silverfish",
            Builder.<Monster>m_20704_(Monster::new, MobCategory.MONSTER).m_20699_(0.4F, 0.3F));

    public static final EntityType<Monster> f_20531_ = register("zombified_piglin",
            Builder.<Monster>m_20704_(Monster::new, MobCategory.MONSTER).m_20719_().m_20699_(0.6F, 1.95F));

    public static final EntityType<Creeper> f_20558_ = register("creeper",
            Builder.<Creeper>m_20704_(Creeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F));

    public static final EntityType<EnderDragon> f_20565_ = register("ender_dragon",
            Builder.<EnderDragon>m_20704_(EnderDragon::new, MobCategory.MONSTER).m_20719_().m_20699_(16.0F, 8.0F));

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;
    private final boolean fireImmune;
    private final String name;
    @Nullable
    private String descriptionId;

    public EntityType(EntityFactory<T> factory, float width, float height, boolean fireImmune, String name) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
        this.name = name;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(name, type);
        return type;
    }

    @Nullable
    public static ResourceLocation m_20613_(EntityType<?> type) {
        return ForgeRegistries.ENTITY_TYPES.getKey(type);
    }

    public static Optional<EntityType<?>> m_20632_(String id) {
        return Optional.ofNullable(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id)));
    }

    public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
        return m_20632_(tag.m_128461_("id")).map(type -> {
            Entity entity = type.m_20615_(level);
            if (entity != null) {
                entity.m_20258_(tag);
            }
            return entity;
        });
    }

    @Nullable
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    /**
     * The spawn reason and both alignment flags are ignored, whereas the game also offsets y with
     * them and runs mob spawn finalisation.
     */
    @Nullable
    public T m_262451_(ServerLevel level, @Nullable CompoundTag tag, @Nullable Consumer<T> consumer, BlockPos pos,
            MobSpawnType reason, boolean alignPosition, boolean invertY) {
        T entity = m_20615_(level);
        if (entity == null) {
            return null;
        }
        entity.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D,
                level.f_46441_.m_188501_() * 360.0F, 0.0F);
        if (tag != null) {
            CompoundTag loaded = entity.m_20240_(new CompoundTag());
            loaded.m_128391_(tag);
            entity.m_20258_(loaded);
        }
        if (consumer != null) {
            consumer.accept(entity);
        }
        level.m_7967_(entity);
        return entity;
    }

    /**
     * The item stack and player are ignored, so a name or entity data on the stack is not applied
     * as it is in the game.
     */
    @Nullable
    public T m_20592_(ServerLevel level, @Nullable ItemStack stack, @Nullable Player player, BlockPos pos,
            MobSpawnType reason, boolean alignPosition, boolean invertY) {
        return m_262451_(level, null, null, pos, reason, alignPosition, invertY);
    }

    public float m_20678_() {
        return width;
    }

    public float m_20679_() {
        return height;
    }

    public boolean m_20672_() {
        return fireImmune;
    }

    public String m_20675_() {
        if (descriptionId == null) {
            ResourceLocation id = m_20613_(this);
            if (id == null) {
                return "entity." + name.replace(':', '.');
            }
            descriptionId = "entity." + id.m_135827_() + "." + id.m_135815_();
        }
        return descriptionId;
    }

    public Component m_20676_() {
        return Component.m_237115_(m_20675_());
    }

    @Override
    public String toString() {
        ResourceLocation id = m_20613_(this);
        return "EntityType[" + (id != null ? id : name) + "]";
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The mob category is dropped here, while the game's builder stores it.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        /**
         * The tracking range is ignored here, unlike the game's builder.
         */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory, width, height, fireImmune, name);
        }
    }
}
