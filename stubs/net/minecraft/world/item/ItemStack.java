// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A count of an item with an optional tag (durability damage lives in the tag's "Damage").
 * Saved as {"id": item registry id, "Count": byte, "tag": {...}}.
 */
public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** isEmpty: no item, air, or a count of 0 or less */
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    /** getItem: air when empty */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    /** is: holds that item */
    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    /** getCount: 0 when empty */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** setCount */
    public void m_41764_(int count) {
        this.count = count;
    }

    /** grow */
    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    /** shrink */
    public void m_41774_(int amount) {
        m_41769_(-amount);
    }

    /** getMaxStackSize */
    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    /** isStackable: more than one fits and it is not a damaged tool */
    public boolean m_41753_() {
        return m_41741_() > 1 && (!m_41763_() || !m_41768_());
    }

    /** copy: EMPTY for an empty stack */
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    /** copyWithCount */
    public ItemStack m_255036_(int count) {
        if (m_41619_()) return f_41583_;
        ItemStack copy = m_41777_();
        copy.m_41764_(count);
        return copy;
    }

    // ---- tag ----

    /** hasTag */
    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.m_128456_();
    }

    /** getTag, or null */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** setTag */
    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    // ---- durability ----

    /** isDamageableItem: the item has durability and the stack is not "Unbreakable" */
    public boolean m_41763_() {
        return !m_41619_() && item.m_41462_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
    }

    /** isDamaged */
    public boolean m_41768_() {
        return m_41763_() && m_41773_() > 0;
    }

    /** getDamageValue */
    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    /** setDamageValue (never below 0) */
    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    /** getMaxDamage */
    public int m_41776_() {
        return m_41720_().m_41462_();
    }

    /**
     * hurtAndBreak: on the server, for a damageable stack not held by a creative player, adds the
     * damage; at the max damage the callback runs, the stack shrinks by one and its damage resets.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.m_9236_().f_46443_) return;
        if (entity instanceof Player player && player.m_150110_().f_35937_) return;
        if (!m_41763_() || amount <= 0) return;
        int damage = m_41773_() + amount;
        m_41721_(damage);
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            m_41721_(0);
        }
    }

    // ---- names ----

    /** getHoverName: the item's name */
    public Component m_41786_() {
        return m_41720_().m_7626_(this);
    }

    /** getTooltipLines: the name, then the item's m_7373_ lines */
    public List<Component> m_41651_(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(m_41786_());
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        return lines;
    }

    // ---- save / load ----

    /** save: writes id, Count and tag into the given tag */
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) m_41613_());
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /** of: the stack saved in the tag; EMPTY for an unknown item */
    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null || item == Items.f_41852_) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128445_("Count"));
        if (in.m_128425_("tag", 10)) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    // ---- comparisons ----

    /** isSameItem */
    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_();
    }

    /** isSameItemSameTags */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        if (!a.m_150930_(b.m_41720_())) return false;
        if (a.m_41619_() && b.m_41619_()) return true;
        CompoundTag ta = a.tag == null || a.tag.m_128456_() ? null : a.tag;
        CompoundTag tb = b.tag == null || b.tag.m_128456_() ? null : b.tag;
        return ta == null ? tb == null : ta.equals(tb);
    }

    /** matches: same item, tags and count */
    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
