/*
 * Registers the mod's content once the loader calls onInitialize: for each entry of WEAPONS it
 * registers a GunItem under the spec's id, an ammo item named ammo_ plus the caliber, and a sound
 * event under the spec's id, all in the cs16 namespace. AMMO and GUN_SOUNDS are filled only there,
 * so they stay empty until it has run. The EMPTY sound, by contrast, is registered as soon as the
 * class is initialized.
 */
package br.com.cs16;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

/** The mod's start: a gun and its sound per weapon, an ammo item per caliber. */
public final class Arsenal implements ModInitializer {
    public static final List<WeaponSpec> WEAPONS = List.of(
        new WeaponSpec("glock", "pistol", "9mm", 5.0F, 1, 48, 20, 44, 4, 0.6F, false),
        new WeaponSpec("ak47", "rifle", "762", 6.0F, 1, 64, 30, 50, 2, 0.4F, true),
        new WeaponSpec("m3", "shotgun", "12g", 3.0F, 6, 24, 8, 60, 18, 3.0F, false));
    public static final Map<String, Item> AMMO = new HashMap<>();
    public static final Map<String, SoundEvent> GUN_SOUNDS = new HashMap<>();
    public static final SoundEvent EMPTY = sound("empty");
    public static final ParticleOptions MUZZLE_SPARK = ParticleTypes.ELECTRIC_SPARK, MUZZLE_SMOKE = ParticleTypes.SMOKE;

    public static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("cs16", path); }
    private static SoundEvent sound(String path) { return Registry.register(BuiltInRegistries.SOUND_EVENT, id(path), SoundEvent.createVariableRangeEvent(id(path))); }
    private static Item item(String path, Function<Item.Properties, Item> factory) { return Registry.register(BuiltInRegistries.ITEM, id(path), factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id(path))))); }

    @Override public void onInitialize() {
        for (WeaponSpec spec : WEAPONS) {
            item(spec.id(), properties -> new GunItem(properties, spec));
            // computeIfAbsent registers an ammo item only for a caliber not seen yet, so weapons
            // sharing a caliber share one item instead of registering its id twice.
            AMMO.computeIfAbsent(spec.caliber(), caliber -> item("ammo_" + caliber, Item::new));
            GUN_SOUNDS.put(spec.id(), sound(spec.id()));
        }
    }
}
