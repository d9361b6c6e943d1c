// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;

    protected final BlockPos f_58858_;

    protected boolean f_58859_;

    /**
     * The block state is ignored, so unlike Minecraft the entity keeps no state.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
    }

    public BlockEntityType<?> m_58903_() {
        return type;
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    /**
     * Empty here; in Minecraft this marks the chunk as changed.
     */
    public void m_6596_() {
    }

    public boolean m_58901_() {
        return f_58859_;
    }

    public void m_7651_() {
        f_58859_ = true;
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public CompoundTag m_187482_() {
        CompoundTag tag = m_187480_();
        ResourceLocation id = ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type);
        if (id != null) tag.m_128359_("id", id.toString());
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }

    public static BlockEntity m_155241_(BlockPos pos, BlockState state, CompoundTag tag) {
        BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("id")));
        if (type == null) return null;
        BlockEntity entity = type.m_155264_(pos, state);
        if (entity != null) entity.m_142466_(tag);
        return entity;
    }
}
