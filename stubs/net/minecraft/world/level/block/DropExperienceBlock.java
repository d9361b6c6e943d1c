// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/** A block (an ore) that drops experience when broken: none unless a subclass says how much. */
public class DropExperienceBlock extends Block {
    public DropExperienceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
