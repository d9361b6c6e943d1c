// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * A spawn egg whose entity type is looked up through a supplier when used, so it can be made before
 * the entity types are registered. Used on a block, it spawns its type on the clicked face's side.
 */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
    private final int backgroundColor;
    private final int highlightColor;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor,
                             Item.Properties props) {
        super(props);
        this.typeSupplier = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /** getColor: the base colour for tint 0, the spot colour otherwise (0xRRGGBB). */
    public int m_43211_(int tintIndex) {
        return tintIndex == 0 ? backgroundColor : highlightColor;
    }

    /** getType: the entity type this egg spawns (the tag is not read in this stand-in). */
    public EntityType<?> m_43228_(CompoundTag tag) {
        return typeSupplier.get();
    }

    /**
     * useOn: on the server, spawns the type at the block next to the clicked face (as a spawn
     * egg) and uses up one egg unless the player is in creative mode.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel serverLevel)) {
            return InteractionResult.SUCCESS;
        }
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        EntityType<?> type = m_43228_(stack.m_41783_());
        if (type.m_20592_(serverLevel, stack, player, pos, MobSpawnType.SPAWN_EGG, true, false) != null
                && (player == null || !player.m_7500_())) {
            stack.m_41774_(1);
        }
        return InteractionResult.CONSUME;
    }
}
