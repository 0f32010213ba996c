// Game stand-in.
package net.minecraft;
public enum ChatFormatting { GOLD, WHITE, GRAY, DARK_GRAY, YELLOW }
