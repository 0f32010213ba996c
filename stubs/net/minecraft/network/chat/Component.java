// Game stand-in: text shows translation keys.
package net.minecraft.network.chat;
import java.util.Arrays;
import net.minecraft.ChatFormatting;
public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }
    public static Component translatable(String key, Object... args) { return literal(args.length == 0 ? key : key + Arrays.toString(args)); }
    public static Component empty() { return literal(""); }
    /**
     * The format is ignored here, while the game applies it to the text's style.
     */
    public Component withStyle(ChatFormatting format) { return this; }
    public Component append(Component sibling) { return literal(getString + sibling.getString); }
}
