// Game stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.world.entity.Entity;
public class Level {
    public final List<Entity> entities = new ArrayList<>();
    /**
     * The clock moves only when a caller changes gameTime here; the game's advances on each world
     * tick.
     */
    public long gameTime;
    public boolean isClientSide() { return false; }
    public long getGameTime() { return gameTime; }
}
