// Stand-in of the host (Minecraft 1.20.1): plain behaviour for the mod's calls, not Minecraft.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order here; Minecraft's compound uses a hash map with no set order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {
    }

    public Tag m_128365_(String key, Tag tag) {
        if (tag == null) throw new NullPointerException("Invalid null NBT value with key " + key);
        return tags.put(key, tag);
    }

    public void m_128344_(String key, byte value) {
        tags.put(key, ByteTag.m_128266_(value));
    }

    public void m_128405_(String key, int value) {
        tags.put(key, IntTag.m_128679_(value));
    }

    public void m_128350_(String key, float value) {
        tags.put(key, FloatTag.m_128566_(value));
    }

    public void m_128347_(String key, double value) {
        tags.put(key, DoubleTag.m_128500_(value));
    }

    public void m_128359_(String key, String value) {
        tags.put(key, StringTag.m_129297_(value));
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, ByteTag.m_128266_((byte) (value ? 1 : 0)));
    }

    public void m_128385_(String key, int[] value) {
        tags.put(key, new IntArrayTag(value));
    }

    public void m_128362_(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        tags.put(key, new IntArrayTag(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public boolean m_128403_(String key) {
        return tags.get(key) instanceof IntArrayTag t && t.m_128648_().length == 4;
    }

    public UUID m_128342_(String key) {
        if (!(tags.get(key) instanceof IntArrayTag t) || t.m_128648_().length != 4) {
            throw new IllegalArgumentException("Expected UUID-Array to be of length 4");
        }
        int[] a = t.m_128648_();
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }

    public byte m_128435_(String key) {
        Tag t = tags.get(key);
        return t == null ? TAG_END : t.m_7060_();
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public boolean m_128425_(String key, int type) {
        int actual = m_128435_(key);
        if (actual == type) return true;
        return type == TAG_ANY_NUMERIC && actual >= TAG_BYTE && actual <= TAG_DOUBLE;
    }

    private NumericTag number(String key) {
        return tags.get(key) instanceof NumericTag n ? n : null;
    }

    public byte m_128445_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7063_();
    }

    public int m_128451_(String key) {
        NumericTag n = number(key);
        return n == null ? 0 : n.m_7047_();
    }

    public float m_128457_(String key) {
        NumericTag n = number(key);
        return n == null ? 0.0F : n.m_7057_();
    }

    public double m_128459_(String key) {
        NumericTag n = number(key);
        return n == null ? 0.0 : n.m_7061_();
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
    }

    public int[] m_128465_(String key) {
        return tags.get(key) instanceof IntArrayTag t ? t.m_128648_() : new int[0];
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag m_128437_(String key, int elementType) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == elementType)) return l;
        return new ListTag();
    }

    public boolean m_128456_() {
        return tags.isEmpty();
    }

    public CompoundTag m_128391_(CompoundTag other) {
        for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
            Tag value = e.getValue();
            if (value instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine) {
                mine.m_128391_(c);
            } else {
                tags.put(e.getKey(), value.m_6426_());
            }
        }
        return this;
    }

    @Override
    public byte m_7060_() {
        return TAG_COMPOUND;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Keys stay unquoted and in map order here; Minecraft's text form sorts the keys and
        // quotes any with characters outside letters, digits and ._+-.
        StringBuilder b = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            if (!first) b.append(',');
            first = false;
            b.append(e.getKey()).append(':').append(e.getValue());
        }
        return b.append('}').toString();
    }
}
