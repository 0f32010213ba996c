// Game stand-in.
package net.minecraft.core.particles;
public final class ParticleTypes {
    public static final ParticleOptions CRIT = new ParticleOptions() {}, SMOKE = new ParticleOptions() {}, ELECTRIC_SPARK = new ParticleOptions() {};
}
