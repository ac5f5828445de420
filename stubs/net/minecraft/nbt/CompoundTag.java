package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

// Stand-in for Minecraft's CompoundTag.
public class CompoundTag {
    private final Map<String, Object> tags = new TreeMap<>();

    public boolean m_128471_(String key) {
        return tags.get(key) instanceof Boolean value && value;
    }

    public int m_128451_(String key) {
        return tags.get(key) instanceof Integer value ? value : 0;
    }

    public float m_128457_(String key) {
        return tags.get(key) instanceof Float value ? value : 0f;
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag();
    }

    public void m_128379_(String key, boolean value) {
        tags.put(key, value);
    }

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public void m_128350_(String key, float value) {
        tags.put(key, value);
    }

    public void m_128365_(String key, CompoundTag value) {
        tags.put(key, value);
    }

    /**
     * Prints Java map syntax like {energy=490}, where Minecraft prints SNBT like {energy:490}.
     */
    @Override
    public String toString() {
        return tags.toString();
    }
}
