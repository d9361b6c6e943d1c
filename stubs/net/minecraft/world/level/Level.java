// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));

    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "the_nether"));

    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "the_end"));

    public record PlayedSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
                              float volume, float pitch, boolean heard) {
    }

    public record EmittedParticle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz,
                                  int count, double speed) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    public final boolean f_46443_;

    public final RandomSource f_46441_ = RandomSource.m_216327_();

    public final List<PlayedSound> sounds = new ArrayList<>();

    public final List<EmittedParticle> particles = new ArrayList<>();

    public final List<EntityEvent> entityEvents = new ArrayList<>();

    public final List<Entity> entities = new ArrayList<>();

    public final List<BlockPos> neighbourUpdates = new ArrayList<>();

    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final DamageSources damageSources = new DamageSources();

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    public MinecraftServer m_7654_() {
        return null;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60713_(Blocks.f_50016_)) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        BlockEntity existing = blockEntities.get(pos);
        if (old.m_60734_() != state.m_60734_()) {
            if (existing != null) {
                existing.m_7651_();
                blockEntities.remove(pos);
            }
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity created = entityBlock.m_142194_(pos, state);
                if (created != null) m_151523_(created);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_151523_(BlockEntity blockEntity) {
        BlockEntity old = blockEntities.put(blockEntity.m_58899_(), blockEntity);
        if (old != null && old != blockEntity) old.m_7651_();
    }

    /**
     * Walks the blocks along the segment and tests only the block shape the context gives. Unlike
     * Minecraft, the context's fluid setting is never used, so fluids never stop the ray.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_();
        Vec3 to = context.m_45693_();
        double dx = to.f_82479_ - from.f_82479_;
        double dy = to.f_82480_ - from.f_82480_;
        double dz = to.f_82481_ - from.f_82481_;
        int x = Mth.m_14107_(from.f_82479_);
        int y = Mth.m_14107_(from.f_82480_);
        int z = Mth.m_14107_(from.f_82481_);
        int stepX = dx > 0 ? 1 : dx < 0 ? -1 : 0;
        int stepY = dy > 0 ? 1 : dy < 0 ? -1 : 0;
        int stepZ = dz > 0 ? 1 : dz < 0 ? -1 : 0;
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dx);
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dy);
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dz);
        double tMaxX = stepX == 0 ? Double.MAX_VALUE : (stepX > 0 ? x + 1 - from.f_82479_ : from.f_82479_ - x) * tDeltaX;
        double tMaxY = stepY == 0 ? Double.MAX_VALUE : (stepY > 0 ? y + 1 - from.f_82480_ : from.f_82480_ - y) * tDeltaY;
        double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : (stepZ > 0 ? z + 1 - from.f_82481_ : from.f_82481_ - z) * tDeltaZ;
        while (true) {
            BlockPos pos = new BlockPos(x, y, z);
            BlockHitResult hit = clipBlock(context, pos, from, to);
            if (hit != null) return hit;
            double next = Math.min(tMaxX, Math.min(tMaxY, tMaxZ));
            if (next > 1.0) break;
            if (tMaxX == next) {
                x += stepX;
                tMaxX += tDeltaX;
            } else if (tMaxY == next) {
                y += stepY;
                tMaxY += tDeltaY;
            } else {
                z += stepZ;
                tMaxZ += tDeltaZ;
            }
        }
        Vec3 back = from.m_82546_(to);
        return BlockHitResult.m_82426_(to, Direction.m_122372_(back.f_82479_, back.f_82480_, back.f_82481_), BlockPos.m_274446_(to));
    }

    private BlockHitResult clipBlock(ClipContext context, BlockPos pos, Vec3 from, Vec3 to) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return null;
        VoxelShape shape = context.m_45694_(state, this, pos);
        double best = -1;
        AABB bestBox = null;
        for (AABB local : shape.m_83299_()) {
            AABB box = local.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            double t = box.clipFraction(from, to);
            if (t >= 0 && (best < 0 || t < best)) {
                best = t;
                bestBox = box;
            }
        }
        if (bestBox == null) return null;
        Vec3 at = from.m_82549_(to.m_82546_(from).m_82490_(best));
        boolean inside = best == 0 && bestBox.m_82390_(from);
        return new BlockHitResult(at, faceAt(bestBox, at, from, to), pos, inside);
    }

    private static Direction faceAt(AABB box, Vec3 at, Vec3 from, Vec3 to) {
        double eps = 1.0E-7;
        if (Math.abs(at.f_82479_ - box.f_82288_) < eps && to.f_82479_ > from.f_82479_) return Direction.WEST;
        if (Math.abs(at.f_82479_ - box.f_82291_) < eps && to.f_82479_ < from.f_82479_) return Direction.EAST;
        if (Math.abs(at.f_82480_ - box.f_82289_) < eps && to.f_82480_ > from.f_82480_) return Direction.DOWN;
        if (Math.abs(at.f_82480_ - box.f_82292_) < eps && to.f_82480_ < from.f_82480_) return Direction.UP;
        if (Math.abs(at.f_82481_ - box.f_82290_) < eps && to.f_82481_ > from.f_82481_) return Direction.NORTH;
        if (Math.abs(at.f_82481_ - box.f_82293_) < eps && to.f_82481_ < from.f_82481_) return Direction.SOUTH;
        Vec3 back = from.m_82546_(to);
        return Direction.m_122372_(back.f_82479_, back.f_82480_, back.f_82481_);
    }

    public boolean m_7967_(Entity entity) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        return m_6443_(type, area, e -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) {
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(area)) {
                T t = type.cast(e);
                if (filter.test(t)) found.add(t);
            }
        }
        return found;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /**
     * Only records the sound in sounds; unlike a Minecraft server level, nothing is sent to
     * players.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(except, x, y, z, sound, source, volume, pitch, sound != null && sound.isHeard()));
    }

    /**
     * Records one particle with count 1 and speed 0 in particles; unlike a Minecraft client level,
     * nothing is shown.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) {
        particles.add(new EmittedParticle(particle, x, y, z, xd, yd, zd, 1, 0.0));
    }

    /**
     * Only records the position; unlike Minecraft, none of the six neighbours is notified and the
     * block argument is ignored.
     */
    public void m_46672_(BlockPos pos, Block block) {
        neighbourUpdates.add(pos);
    }

    /**
     * Records the event in entityEvents; unlike a Minecraft server level, nothing is sent to
     * clients.
     */
    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }

    /**
     * Minecraft has no such method; this drives one tick by hand. Each live entity ticks, then
     * gets entityInside from each non-air block its box overlaps once shrunk by 1.0E-7, which
     * Minecraft does during movement instead. Then each block entity whose block is an EntityBlock
     * runs a ticker fetched afresh on each call.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_213877_() || entity.m_9236_() != this || !entities.contains(entity)) continue;
            entity.m_8119_();
            if (!entity.m_213877_() && entity.m_9236_() == this) touchBlocksInside(entity);
        }
        entities.removeIf(Entity::m_213877_);
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntity.m_58901_()) continue;
            BlockPos pos = blockEntity.m_58899_();
            BlockState state = m_8055_(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.m_58903_());
                if (ticker != null) ticker.m_155252_(this, pos, state, blockEntity);
            }
        }
    }

    private void touchBlocksInside(Entity entity) {
        AABB box = entity.m_20191_().m_82406_(1.0E-7);
        int minX = Mth.m_14107_(box.f_82288_), maxX = Mth.m_14107_(box.f_82291_);
        int minY = Mth.m_14107_(box.f_82289_), maxY = Mth.m_14107_(box.f_82292_);
        int minZ = Mth.m_14107_(box.f_82290_), maxZ = Mth.m_14107_(box.f_82293_);
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = m_8055_(pos);
                    if (!state.m_60795_()) {
                        state.m_60682_(this, pos, entity);
                        if (entity.m_213877_() || entity.m_9236_() != this) return;
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + dimension.m_135782_() + "]";
    }
}
