// The game's part: it starts the mod as Fabric Loader does; a player reloads a rifle, fires and holds use.
package example;
import br.com.cs16.Arsenal;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.phys.Vec3;
public final class Example {
    public static void main(String[] args) throws Exception {
        // Only the first class in the "main" list is created and initialized here, while Fabric
        // Loader initializes every main entrypoint.
        String json = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        ((ModInitializer) Class.forName(json.replaceAll("(?s).*\"main\": \\[\"([^\"]+)\".*", "$1")).getConstructor().newInstance()).onInitialize();
        ServerLevel level = new ServerLevel(1);
        ServerPlayer player = new ServerPlayer(level);
        LivingEntity target = new LivingEntity(level);
        target.position = new Vec3(0, 0, 5);
        Item rifle = BuiltInRegistries.ITEM.getValue(Arsenal.id("ak47"));
        ItemStack gun = new ItemStack(rifle, 1);
        player.getInventory().setItem(0, gun);
        Item ammo = BuiltInRegistries.ITEM.getValue(Arsenal.id("ammo_762"));
        for (int slot = 1; slot <= 2; slot++) player.getInventory().setItem(slot, new ItemStack(ammo, 20));
        player.shiftKeyDown = true;
        rifle.use(level, player, InteractionHand.MAIN_HAND);
        player.shiftKeyDown = false;
        for (; level.gameTime <= 65; level.gameTime++) {
            rifle.inventoryTick(gun, level, player, EquipmentSlot.MAINHAND);
            if (level.gameTime % 20 == 0 || level.gameTime == 65) System.out.println(player.actionBar.getString() + ", bar " + rifle.getBarWidth(gun) + " " + Integer.toHexString(rifle.getBarColor(gun)));
            if (level.gameTime == 60) { rifle.use(level, player, InteractionHand.MAIN_HAND); System.out.println("target health " + target.getHealth()); }
            if (level.gameTime > 60) rifle.onUseTick(level, player, gun, 0);
        }
        rifle.appendHoverText(gun, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> System.out.println(line.getString()), TooltipFlag.NORMAL);
    }
}
