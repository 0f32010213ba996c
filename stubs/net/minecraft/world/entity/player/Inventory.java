// Game stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.item.ItemStack;
public class Inventory extends ArrayList<ItemStack> {
    public int selected;
    /**
     * Only 36 slots here; the game's player inventory also counts armor and offhand slots.
     */
    public Inventory() { super(Collections.nCopies(36, ItemStack.EMPTY)); }
    public int getContainerSize() { return size(); }
    public ItemStack getItem(int slot) { return get(slot); }
    public void setItem(int slot, ItemStack stack) { set(slot, stack); }
}
