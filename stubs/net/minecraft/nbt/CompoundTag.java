// Game stand-in.
package net.minecraft.nbt;
import java.util.HashMap;
/**
 * Holds only numbers, unlike the game's tag, which also nests tags.
 */
public class CompoundTag extends HashMap<String, Number> {
    public CompoundTag copy() { return (CompoundTag) clone(); }
    public int getIntOr(String key, int fallback) { return getOrDefault(key, fallback).intValue(); }
    public long getLongOr(String key, long fallback) { return getOrDefault(key, fallback).longValue(); }
    public float getFloatOr(String key, float fallback) { return getOrDefault(key, fallback).floatValue(); }
    public void putInt(String key, int value) { put(key, value); }
    public void putLong(String key, long value) { put(key, value); }
    public void putFloat(String key, float value) { put(key, value); }
}
