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
 * Forge's class extends SpawnEggItem, and its two colour arguments tint the egg. Here it extends
 * Item and drops both colours.
 */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor,
                             Item.Properties props) {
        super(props);
        this.typeSupplier = type;
    }

    /**
     * The tag is ignored and the supplied type is always returned, whereas Forge reads an entity
     * id from the tag first.
     */
    public EntityType<?> m_43228_(CompoundTag tag) {
        return typeSupplier.get();
    }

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
