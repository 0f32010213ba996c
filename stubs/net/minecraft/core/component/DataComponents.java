// Game stand-in.
package net.minecraft.core.component;
import net.minecraft.world.item.component.CustomData;
public final class DataComponents {
    /**
     * The component type is just the CustomData class here, not a DataComponentType as in the
     * game.
     */
    public static final Class<CustomData> CUSTOM_DATA = CustomData.class;
}
