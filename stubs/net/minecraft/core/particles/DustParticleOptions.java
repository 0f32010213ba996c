// Game stand-in.
package net.minecraft.core.particles;
/**
 * Scale is kept unclamped here; the game clamps it to 0.01–4.
 */
public record DustParticleOptions(int color, float scale) implements ParticleOptions {}
