// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** A kind of block entity: how to make one, and for which blocks. */
public class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = Set.copyOf(validBlocks);
    }

    /** create */
    public T m_155264_(BlockPos pos, BlockState state) {
        return factory.m_155267_(pos, state);
    }

    /** isValid: the state's block is one this type is for */
    public boolean m_155262_(BlockState state) {
        return validBlocks.contains(state.m_60734_());
    }

    /** Makes a block entity at a position. */
    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        /** create */
        T m_155267_(BlockPos pos, BlockState state);
    }

    /** Builds a type from a factory and its blocks. */
    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        /** of */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory, Set.of(blocks));
        }

        /** build; the data-fixer type is not used by the stand-in (the mod passes null). */
        public BlockEntityType<T> m_58966_(Object dataFixerType) {
            return new BlockEntityType<>(factory, validBlocks);
        }
    }
}
