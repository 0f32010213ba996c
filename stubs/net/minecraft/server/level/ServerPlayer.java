// Game stand-in.
package net.minecraft.server.level;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
public class ServerPlayer extends Player {
    public Component actionBar;
    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Only overlay messages are kept here; the game also sends chat messages to the client.
     */
    public void sendSystemMessage(Component message, boolean overlay) { if (overlay) actionBar = message; }
}
