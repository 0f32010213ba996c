// Game stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    public Player(Level level) { super(level); }
    public Inventory getInventory() { return inventory; }
    public Abilities getAbilities() { return abilities; }
    /**
     * A fresh tracker each call that never reports a cooldown and drops added ones, while the game
     * keeps one per player.
     */
    public ItemCooldowns getCooldowns() { return new ItemCooldowns(); }
    public boolean canHarmPlayer(Player other) { return true; }
    public ItemStack getItemInHand(InteractionHand hand) { return getMainHandItem(); }
    public ItemStack getMainHandItem() { return inventory.getItem(inventory.selected); }
    public void startUsingItem(InteractionHand hand) {}
    public static class Abilities { public boolean instabuild; }
    public static class ItemCooldowns {
        public boolean isOnCooldown(ItemStack stack) { return false; }
        public void addCooldown(ItemStack stack, int ticks) {}
    }
}
