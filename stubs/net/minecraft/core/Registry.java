// Game stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new HashMap<>();
    /**
     * A repeated id silently replaces its entry here; the game's registry refuses duplicate ids.
     */
    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) { registry.entries.put(id, value); return value; }
    public T getValue(ResourceLocation id) { return entries.get(id); }
    public T getOrThrow(ResourceKey<T> key) { return Objects.requireNonNull(getValue(key.location()), key::toString); }
}
