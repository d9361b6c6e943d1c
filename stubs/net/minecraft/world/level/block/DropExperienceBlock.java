// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class DropExperienceBlock extends Block {
    public DropExperienceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
