// Game stand-in.
package net.minecraft.core;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
public class RegistryAccess {
    public Registry<DamageType> lookupOrThrow(ResourceKey<Registry<DamageType>> registry) {
        // Each lookup builds a new empty DamageType when a matching JSON file is on the classpath,
        // rather than returning the entry the game loads from data packs.
        return new Registry<>() { @Override public DamageType getValue(ResourceLocation id) { return getClass().getResource("/data/" + id.namespace() + "/damage_type/" + id.path() + ".json") == null ? null : new DamageType(); } };
    }
}
