/*
 * Counts and removes one item across every slot of a player's inventory, matching by item identity
 * alone.
 */
package br.com.cs16;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** How many of an item the player carries, and taking that out. */
public final class WorkshopRecipe {
    public static int count(Player player, Item item) {
        Inventory inventory = player.getInventory(); int total = 0;
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) if (inventory.getItem(slot).getItem() == item) total += inventory.getItem(slot).getCount();
        return total;
    }

    public static void remove(Player player, Item item, int amount) {
        Inventory inventory = player.getInventory();
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            // Each matching stack gives what it can of the remaining amount, in slot order: 25
            // from two stacks of 20 takes 20 then 5; with too few carried, every match is emptied.
            ItemStack stack = inventory.getItem(slot); int taken = stack.getItem() == item ? Math.min(amount, stack.getCount()) : 0;
            stack.shrink(taken); amount -= taken;
        }
    }
}
