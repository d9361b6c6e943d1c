// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A state here carries only its block and no property values, so all states of one block behave
 * alike, unlike Minecraft's states, which each hold their own property values.
 */
public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_60795_() {
        return block.properties().isAir;
    }

    public boolean m_280296_() {
        return !m_60795_() && !m_60742_(null, BlockPos.f_121853_, CollisionContext.m_82749_()).m_83281_();
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return m_60742_(level, pos, CollisionContext.m_82749_());
    }

    public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) {
        return block.m_5909_(this, level, pos, context);
    }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return block.m_5940_(this, level, pos, CollisionContext.m_82749_());
    }

    public int m_60791_() {
        return block.properties().lightEmission.applyAsInt(this);
    }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    public void m_60682_(Level level, BlockPos pos, Entity entity) {
        block.m_7892_(this, level, pos, entity);
    }

    public boolean m_60803_() {
        return block.m_7899_(this);
    }

    public int m_60746_(BlockGetter level, BlockPos pos, Direction direction) {
        return block.m_6378_(this, level, pos, direction);
    }

    @Override
    public String toString() {
        return "BlockState{" + block + "}";
    }
}
