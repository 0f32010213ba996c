// Game stand-in.
package net.minecraft.world.item;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private Object customData;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    public <T> T getOrDefault(Class<T> type, T fallback) { return customData == null ? fallback : type.cast(customData); }
    /**
     * A single component is held here whatever the type, while the game keeps components in a map
     * by type.
     */
    public <T> void set(Class<T> type, T value) { customData = value; }
}
