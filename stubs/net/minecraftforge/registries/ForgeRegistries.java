// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ForgeRegistries {
    /**
     * Each registry starts empty and fills only when the named class is first initialized on use,
     * with a missing class ignored; Forge's registries hold vanilla entries from game start.
     */
    public static final IForgeRegistry<Block> BLOCKS =
            RegistryManager.create(Keys.BLOCKS, "net.minecraft.world.level.block.Blocks");
    public static final IForgeRegistry<Item> ITEMS =
            RegistryManager.create(Keys.ITEMS, "net.minecraft.world.item.Items");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES =
            RegistryManager.create(Keys.ENTITY_TYPES, "net.minecraft.world.entity.EntityType");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            RegistryManager.create(Keys.BLOCK_ENTITY_TYPES, "net.minecraft.world.level.block.entity.BlockEntityType");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS =
            RegistryManager.create(Keys.MOB_EFFECTS, "net.minecraft.world.effect.MobEffects");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES =
            RegistryManager.create(Keys.PARTICLE_TYPES, "net.minecraft.core.particles.ParticleTypes");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS =
            RegistryManager.create(Keys.SOUND_EVENTS, "net.minecraft.sounds.SoundEvents");

    private ForgeRegistries() {
    }

    public static final class Keys {
        public static final ResourceKey<IForgeRegistry<Block>> BLOCKS = key("block");
        public static final ResourceKey<IForgeRegistry<Item>> ITEMS = key("item");
        public static final ResourceKey<IForgeRegistry<EntityType<?>>> ENTITY_TYPES = key("entity_type");
        public static final ResourceKey<IForgeRegistry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = key("block_entity_type");
        public static final ResourceKey<IForgeRegistry<MobEffect>> MOB_EFFECTS = key("mob_effect");
        public static final ResourceKey<IForgeRegistry<ParticleType<?>>> PARTICLE_TYPES = key("particle_type");
        public static final ResourceKey<IForgeRegistry<SoundEvent>> SOUND_EVENTS = key("sound_event");

        private Keys() {
        }

        private static <T> ResourceKey<IForgeRegistry<T>> key(String name) {
            return ResourceKey.m_135788_(new ResourceLocation("minecraft", name));
        }
    }
}
