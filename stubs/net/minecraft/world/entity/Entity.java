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
 * Keeps an entity's position, motion, rotation, removal state and saved data, and moves it each
 * tick with a simplified physics step that only handles falling.
 */
public abstract class Entity {
    private static final double GRAVITY = 0.08D;

    private final EntityType<?> type;
    private Level level;

    public final RandomSource f_19796_ = RandomSource.m_216327_();

    public int f_19797_;

    protected final SynchedEntityData f_19804_;

    public boolean f_19864_;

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

    protected void m_8097_() {
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_284535_(Level level) {
        this.level = level;
    }

    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20227_(double scale) {
        return y + m_20206_() * scale;
    }

    public double m_20188_() {
        return y + m_20192_();
    }

    public double m_20208_(double scale) {
        return x + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    public double m_20187_() {
        return m_20227_(f_19796_.m_188500_());
    }

    public double m_20262_(double scale) {
        return z + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /**
     * The partial tick is ignored, so there is no interpolation between ticks as in the game.
     */
    public Vec3 m_20299_(float partialTicks) {
        return new Vec3(x, m_20188_(), z);
    }

    public Vec3 m_20154_() {
        return Vec3.m_82498_(xRot, yRot);
    }

    public float m_20205_() {
        return type.m_20678_();
    }

    public float m_20206_() {
        return type.m_20679_();
    }

    public float m_20192_() {
        return m_20206_() * 0.85F;
    }

    public AABB m_20191_() {
        return bb;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        double w = m_20205_() / 2.0D;
        this.bb = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
        f_19789_ = 0.0F;
    }

    /**
     * Only the feet and head blocks at the target are checked, whereas the game searches downward
     * for ground and tests full collision before moving.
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

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public void m_5997_(double x, double y, double z) {
        m_20256_(deltaMovement.m_82520_(x, y, z));
    }

    public boolean m_20096_() {
        return onGround;
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.x, other.y, other.z);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /**
     * Only a water block at the feet counts here, while the game tests the fluid state, so
     * waterlogged blocks do not count as water here.
     */
    public boolean m_20069_() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(level.m_8055_(m_20183_()).m_60734_());
        return id != null && id.equals(new ResourceLocation("minecraft", "water"));
    }

    /**
     * The game's base entity tick does not move the entity; here every entity also applies its
     * motion.
     */
    public void m_8119_() {
        m_6075_();
        moveByMotion();
    }

    public void m_6075_() {
        f_19797_++;
    }

    /**
     * When falling, only the block column under the new x and z is checked, with no horizontal or
     * upward collision and fixed drag, far simpler than the game's movement and friction.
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
                m_142535_(distance, 1.0F, m_269291_().m_268989_());
            }
        }
        if (!noGravity) {
            my -= GRAVITY;
        }
        deltaMovement = new Vec3(d.f_82479_ * 0.91D, my * 0.98D, d.f_82481_ * 0.91D);
    }

    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        return false;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /**
     * The game also lets damage from creative players past invulnerability; that check is absent
     * here.
     */
    public boolean m_6673_(DamageSource source) {
        return m_213877_() || (invulnerable && !source.m_269533_(DamageTypeTags.f_268738_));
    }

    public boolean m_5825_() {
        return type.m_20672_();
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) {
            removalReason = reason;
        }
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    public void m_146912_() {
        removalReason = null;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Component m_7755_() {
        return customName != null ? customName : type.m_20676_();
    }

    public Component m_5446_() {
        return m_7755_();
    }

    public InteractionResult m_6096_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * No pickup delay is set on the dropped item, unlike the game.
     */
    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.m_41619_() || level.f_46443_) {
            return null;
        }
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    public CompoundTag getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundTag();
        }
        return persistentData;
    }

    public boolean m_20223_(CompoundTag tag) {
        ResourceLocation id = EntityType.m_20613_(type);
        if (id == null || m_213877_()) {
            return false;
        }
        tag.m_128359_("id", id.toString());
        m_20240_(tag);
        return true;
    }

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

    public void m_7380_(CompoundTag tag) {
    }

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

    public enum RemovalReason {
        KILLED,
        DISCARDED
    }
}
