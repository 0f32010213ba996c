/*
 * Runs the example scenario once before any test, capturing all it prints, then checks those
 * printed lines by index: action-bar readouts around the rifle reload, the shot sound, the
 * target's health after a headshot, automatic fire and the tooltip. The scenario's output is split
 * into lines and the buffer cleared afterwards, so a test that drives items itself, like the
 * dry-fire check, finds only its own printing in OUT.
 */
package br.com.cs16;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import org.junit.jupiter.api.*;
import example.Example;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

class GunItemTest {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static List<String> lines;

    @BeforeAll static void play() throws Exception {
        // Standard output stays redirected for the rest of the run, so the sounds the stub level
        // prints also land in OUT.
        System.setOut(new PrintStream(OUT, true));
        Example.main(null);
        lines = List.of(OUT.toString().split("\n"));
        OUT.reset();
    }
    /**
     * The cast fails if the id names an item that is not a gun.
     */
    static GunItem gun(String id) { return (GunItem) BuiltInRegistries.ITEM.getValue(Arsenal.id(id)); }

    /**
     * The headshot check expects 20 - 2 × damageAt(4.675) health left, where damageAt(4.675) = 6 ×
     * (1 - 0.5 × 4.675 / 64) ≈ 5.78, so about 8.44, compared within 0.01.
     */
    @Test void startReloadReadoutAndFire() {
        // Record equality: each registered gun must hold a spec equal to the one it was built
        // from.
        for (WeaponSpec spec : Arsenal.WEAPONS) assertEquals(spec, gun(spec.id()).spec);
        assertEquals("AK47  0 / 30  |  40 item.cs16.ammo_762message.cs16.reload_short, bar 0 e34e4e", lines.get(2));
        assertEquals(List.of("AK47  30 / 30  |  10 item.cs16.ammo_762, bar 13 ddb36d", "sound ak47"), lines.subList(3, 5));
        // A headshot: the ray enters the widened box 0.325 blocks before the target.
        assertEquals(20 - 2 * gun("ak47").spec.damageAt(4.675), Float.parseFloat(lines.get(5).substring(14)), 0.01);
    }

    @Test void automaticAndDryFire() {
        assertEquals(List.of("sound ak47", "sound ak47", "AK47  27 / 30  |  10 item.cs16.ammo_762, bar 12 ddb36d"), lines.subList(6, 9));
        // The registries are static, so this fresh level and player still use the guns registered
        // by play().
        ServerLevel level = new ServerLevel(1);
        ServerPlayer player = new ServerPlayer(level);
        GunItem glock = gun("glock");
        ItemStack pistol = new ItemStack(glock, 1);
        player.getInventory().setItem(0, pistol);
        glock.use(level, player, InteractionHand.MAIN_HAND);
        assertEquals("message.cs16.empty", player.actionBar.getString());
        player.getAbilities().instabuild = true;
        // Use is called on ticks 0 to 10 and onUseTick on 11 to 20; the expected output allows a
        // single glock shot after the earlier empty click.
        for (; level.gameTime <= 20; level.gameTime++) if (level.gameTime <= 10) glock.use(level, player, InteractionHand.MAIN_HAND); else glock.onUseTick(level, player, pistol, 0);
        assertEquals("sound empty\nsound glock\n", OUT.toString());
    }

    @Test void tooltip() throws IOException {
        assertEquals(List.of("item.cs16.ammo_762", "tooltip.cs16.damage[6.0, 1, 64]", "tooltip.cs16.mag[27, 30, 2.5]", "tooltip.cs16.auto", "tooltip.cs16.controls"), lines.subList(9, 14));
        String lang = new String(getClass().getResourceAsStream("/assets/cs16/lang/en_us.json").readAllBytes());
        // Each tooltip line, with the "[args]" suffix the stub Component adds cut off, must appear
        // as a quoted key in the English lang file.
        for (String line : lines.subList(9, 14)) assertTrue(lang.contains('"' + line.replaceAll("\\[.*", "") + '"'));
    }
}
