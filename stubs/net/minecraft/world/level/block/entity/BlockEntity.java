// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Data kept at a block position. The level sets {@link #f_58857_} when it places the block.
 * Saving: {@link #m_187482_()} writes id and position plus m_183515_; {@link #m_155241_} rebuilds
 * one from such a tag and calls m_142466_.
 */
public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    /** level (null until placed in one) */
    protected Level f_58857_;
    /** worldPosition */
    protected final BlockPos f_58858_;
    private BlockState blockState;
    /** remove */
    protected boolean f_58859_;
    /** Stand-in: how many times m_6596_ (setChanged) was called. */
    public int changedCount;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    /** getType */
    public BlockEntityType<?> m_58903_() {
        return type;
    }

    /** getLevel */
    public Level m_58904_() {
        return f_58857_;
    }

    /** setLevel */
    public void m_142339_(Level level) {
        this.f_58857_ = level;
    }

    /** hasLevel */
    public boolean m_58898_() {
        return f_58857_ != null;
    }

    /** getBlockPos */
    public BlockPos m_58899_() {
        return f_58858_;
    }

    /** getBlockState */
    public BlockState m_58900_() {
        return blockState;
    }

    /** setBlockState */
    public void m_155250_(BlockState state) {
        this.blockState = state;
    }

    /** setChanged: marks the data as changed (counted in {@link #changedCount}). */
    public void m_6596_() {
        changedCount++;
    }

    /** isRemoved */
    public boolean m_58901_() {
        return f_58859_;
    }

    /** setRemoved */
    public void m_7651_() {
        f_58859_ = true;
    }

    /** load: reads the entity's own data; the base keeps nothing */
    public void m_142466_(CompoundTag tag) {
    }

    /** saveAdditional: writes the entity's own data; the base writes nothing */
    protected void m_183515_(CompoundTag tag) {
    }

    /** saveWithoutMetadata: the entity's own data */
    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** saveWithFullMetadata: the entity's data plus "id" and "x", "y", "z" */
    public CompoundTag m_187482_() {
        CompoundTag tag = m_187480_();
        ResourceLocation id = ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type);
        if (id != null) tag.m_128359_("id", id.toString());
        tag.m_128405_("x", f_58858_.m_123341_());
        tag.m_128405_("y", f_58858_.m_123342_());
        tag.m_128405_("z", f_58858_.m_123343_());
        return tag;
    }

    /** loadStatic: a new block entity of the tag's "id" type at pos, loaded from the tag; null for an unknown id */
    public static BlockEntity m_155241_(BlockPos pos, BlockState state, CompoundTag tag) {
        BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("id")));
        if (type == null) return null;
        BlockEntity entity = type.m_155264_(pos, state);
        if (entity != null) entity.m_142466_(tag);
        return entity;
    }
}
