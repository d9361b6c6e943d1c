// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Something in a level: position, motion, rotation, a box sized by its type, synced data and
 * Forge's persistent data. A tick (m_8119_) counts f_19797_ and moves by the motion: gravity
 * pulls unless m_20242_(true), the motion slows a little each tick, and a solid block below stops
 * a fall (the landing goes to m_142535_).
 */
public abstract class Entity {
    private static final double GRAVITY = 0.08D;

    private final EntityType<?> type;
    private Level level;
    /** random */
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    /** tickCount */
    public int f_19797_;
    /** entityData */
    protected final SynchedEntityData f_19804_;
    /** hurtMarked: set when the motion was changed by a hit (knockback, teleports). */
    public boolean f_19864_;
    /** fallDistance */
    public float f_19789_;

    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private AABB bb;
    private boolean onGround;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean shiftKeyDown;
    @Nullable
    private RemovalReason removalReason;
    private UUID uuid = UUID.randomUUID();
    @Nullable
    private Component customName;
    @Nullable
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        m_6034_(0.0D, 0.0D, 0.0D);
        m_8097_();
    }

    /** defineSynchedData: subclasses define their data slots here (called by the constructor). */
    protected void m_8097_() {
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** setLevel */
    public void m_284535_(Level level) {
        this.level = level;
    }

    /** getEntityData */
    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    /** damageSources: the level's. */
    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    // ---- position, box, rotation, motion ----

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** getY(scale): the height at that fraction of the box (0.5: the middle). */
    public double m_20227_(double scale) {
        return y + m_20206_() * scale;
    }

    /** getEyeY */
    public double m_20188_() {
        return y + m_20192_();
    }

    /** getRandomX: within scale times the width around x. */
    public double m_20208_(double scale) {
        return x + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    /** getRandomY: somewhere up the box. */
    public double m_20187_() {
        return m_20227_(f_19796_.m_188500_());
    }

    /** getRandomZ */
    public double m_20262_(double scale) {
        return z + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** blockPosition: the block holding the feet. */
    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /** getEyePosition */
    public Vec3 m_20299_(float partialTicks) {
        return new Vec3(x, m_20188_(), z);
    }

    /** getEyePosition */
    public Vec3 m_146892_() {
        return m_20299_(1.0F);
    }

    /** getLookAngle: the unit vector of the current yaw and pitch. */
    public Vec3 m_20154_() {
        return Vec3.m_82498_(xRot, yRot);
    }

    /** getBbWidth */
    public float m_20205_() {
        return type.m_20678_();
    }

    /** getBbHeight */
    public float m_20206_() {
        return type.m_20679_();
    }

    /** getEyeHeight: 0.85 of the height. */
    public float m_20192_() {
        return m_20206_() * 0.85F;
    }

    /** getBoundingBox */
    public AABB m_20191_() {
        return bb;
    }

    /** setPos: moves the entity and its box. */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        double w = m_20205_() / 2.0D;
        this.bb = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    /** setPos(Vec3) */
    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    /** moveTo: position and rotation. */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
        f_19789_ = 0.0F;
    }

    /**
     * randomTeleport: moves to (x, y, z) when the blocks at the feet and the head there are not
     * solid; with {@code effects} the level records entity event 46. False (and no move) otherwise.
     */
    public boolean m_20984_(double x, double y, double z, boolean effects) {
        BlockPos feet = BlockPos.m_274561_(x, y, z);
        if (level.m_8055_(feet).m_280296_() || level.m_8055_(feet.m_7494_()).m_280296_()) {
            return false;
        }
        m_6021_(x, y, z);
        if (effects) {
            level.m_7605_(this, (byte) 46);
        }
        return true;
    }

    /** getYRot */
    public float m_146908_() {
        return yRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** getXRot */
    public float m_146909_() {
        return xRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /** push: adds to the motion. */
    public void m_5997_(double x, double y, double z) {
        m_20256_(deltaMovement.m_82520_(x, y, z));
    }

    /** onGround */
    public boolean m_20096_() {
        return onGround;
    }

    /** setOnGround */
    public void m_6853_(boolean onGround) {
        this.onGround = onGround;
    }

    /** isNoGravity */
    public boolean m_20068_() {
        return noGravity;
    }

    /** setNoGravity */
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** distanceToSqr */
    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    /** distanceToSqr */
    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** isInWater: whether the block at the feet is minecraft:water. */
    public boolean m_20069_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(level.m_8055_(m_20183_()).m_60734_());
        return id != null && id.equals(new ResourceLocation("minecraft", "water"));
    }

    // ---- ticking ----

    /** tick: counts f_19797_, then moves by the motion. */
    public void m_8119_() {
        m_6075_();
        moveByMotion();
    }

    /** baseTick: counts f_19797_. */
    public void m_6075_() {
        f_19797_++;
    }

    /**
     * Moves by the motion, stopping a fall on the first solid block below, then applies gravity
     * (unless m_20068_) and drag. Stand-in extra used by the ticks.
     */
    protected void moveByMotion() {
        Vec3 d = deltaMovement;
        double nx = x + d.f_82479_;
        double ny = y + d.f_82480_;
        double nz = z + d.f_82481_;
        boolean landed = false;
        if (d.f_82480_ <= 0.0D) {
            int top = (int) Math.floor(y + 1.0E-7D) - 1;
            int bottom = (int) Math.floor(ny - 1.0E-7D);
            for (int by = top; by >= bottom; by--) {
                if (level.m_8055_(new BlockPos((int) Math.floor(nx), by, (int) Math.floor(nz))).m_280296_()) {
                    ny = by + 1;
                    landed = true;
                    break;
                }
            }
        }
        if (!landed && ny < y) {
            f_19789_ += (float) (y - ny);
        }
        m_6034_(nx, ny, nz);
        onGround = landed;
        double my = d.f_82480_;
        if (landed) {
            my = 0.0D;
            if (f_19789_ > 0.0F) {
                float distance = f_19789_;
                f_19789_ = 0.0F;
                m_142535_(distance, 1.0F, m_269291_().fall());
            }
        }
        if (!noGravity) {
            my -= GRAVITY;
        }
        deltaMovement = new Vec3(d.f_82479_ * 0.91D, my * 0.98D, d.f_82481_ * 0.91D);
    }

    /** causeFallDamage: a plain entity takes none. */
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        return false;
    }

    // ---- damage, removal ----

    /** hurt: a plain entity takes no damage. */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /**
     * isInvulnerableTo: a removed entity, or an invulnerable one against anything but damage that
     * bypasses invulnerability.
     */
    public boolean m_6673_(DamageSource source) {
        return m_213877_() || (invulnerable && !source.m_269533_(DamageTypeTags.f_268738_));
    }

    /** isInvulnerable */
    public boolean m_20147_() {
        return invulnerable;
    }

    /** setInvulnerable */
    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /** fireImmune: from the type. */
    public boolean m_5825_() {
        return type.m_20672_();
    }

    /** isSpectator */
    public boolean m_5833_() {
        return false;
    }

    /** isShiftKeyDown (sneaking) */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !m_213877_();
    }

    /** discard */
    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    /** kill: removed as killed. */
    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    /** remove: the level drops removed entities on its next tick. */
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
        }
    }

    /** isRemoved */
    public boolean m_213877_() {
        return removalReason != null;
    }

    /** getRemovalReason */
    @Nullable
    public RemovalReason m_146911_() {
        return removalReason;
    }

    /** unsetRemoved: back in play (a respawned player). */
    public void m_146912_() {
        removalReason = null;
    }

    // ---- identity, names, interaction ----

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    /** setUUID */
    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    /** getStringUUID */
    public String m_20149_() {
        return uuid.toString();
    }

    /** getName: the custom name, else the type's name. */
    public Component m_7755_() {
        return customName != null ? customName : type.m_20676_();
    }

    /** getDisplayName */
    public Component m_5446_() {
        return m_7755_();
    }

    /** getCustomName */
    @Nullable
    public Component m_7770_() {
        return customName;
    }

    /** setCustomName */
    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    /** hasCustomName */
    public boolean m_8077_() {
        return customName != null;
    }

    /** interact: a plain entity does not react. */
    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** spawnAtLocation: drops the stack as an item entity here (none for an empty stack or on a client). */
    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) {
            return null;
        }
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    /** getPersistentData (Forge): a tag saved with the entity under "ForgeData". */
    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    // ---- saving ----

    /** save: the entity's tag with its type id under "id". False for an entity with no id. */
    public boolean m_20223_(CompoundTag tag) {
        ResourceLocation id = EntityType.m_20613_(type);
        if (id == null || m_213877_()) {
            return false;
        }
        tag.m_128359_("id", id.toString());
        m_20240_(tag);
        return true;
    }

    /** saveWithoutId: position, motion, rotation, flags, UUID, Forge data, then m_7380_. */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", doubles(x, y, z));
        tag.m_128365_("Motion", doubles(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
        tag.m_128350_("Yaw", yRot);
        tag.m_128350_("Pitch", xRot);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128379_("OnGround", onGround);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128379_("NoGravity", noGravity);
        tag.m_128362_("UUID", uuid);
        if (persistentData != null) {
            tag.m_128365_("ForgeData", persistentData.m_6426_());
        }
        m_7380_(tag);
        return tag;
    }

    /** load: reads what m_20240_ wrote, then m_7378_. */
    public void m_20258_(CompoundTag tag) {
        ListTag pos = tag.m_128437_("Pos", 6);
        if (pos.size() == 3) {
            m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
        }
        ListTag motion = tag.m_128437_("Motion", 6);
        if (motion.size() == 3) {
            m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
        }
        yRot = tag.m_128457_("Yaw");
        xRot = tag.m_128457_("Pitch");
        f_19789_ = tag.m_128457_("FallDistance");
        onGround = tag.m_128471_("OnGround");
        invulnerable = tag.m_128471_("Invulnerable");
        noGravity = tag.m_128471_("NoGravity");
        if (tag.m_128403_("UUID")) {
            uuid = tag.m_128342_("UUID");
        }
        if (tag.m_128441_("ForgeData")) {
            persistentData = tag.m_128469_("ForgeData").m_6426_();
        }
        m_7378_(tag);
    }

    /** addAdditionalSaveData: subclasses add their own fields to the saved tag. */
    public void m_7380_(CompoundTag tag) {
    }

    /** readAdditionalSaveData: subclasses read back what m_7380_ wrote. */
    public void m_7378_(CompoundTag tag) {
    }

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double v : values) {
            list.add(DoubleTag.m_128500_(v));
        }
        return list;
    }

    @Override
    public String toString() {
        ResourceLocation id = EntityType.m_20613_(type);
        return getClass().getSimpleName() + "[" + id + " " + String.format("%.2f, %.2f, %.2f", x, y, z) + "]";
    }

    /** Why an entity was removed. */
    public enum RemovalReason {
        KILLED(true),
        DISCARDED(true),
        UNLOADED_TO_CHUNK(false),
        UNLOADED_WITH_PLAYER(false),
        CHANGED_DIMENSION(false);

        private final boolean destroy;

        RemovalReason(boolean destroy) {
            this.destroy = destroy;
        }

        /** shouldDestroy */
        public boolean m_146965_() {
            return destroy;
        }
    }
}
