package br.com.cs16;

/** Range is in blocks, reload and interval in ticks, spread in degrees. */
public record WeaponSpec(String id, String category, String caliber, float damage, int pellets, int range, int capacity, int reload, int interval, float spread, boolean automatic) {
    /** One pellet's damage, falling off evenly to half at the range. */
    public float damageAt(double blocks) { return damage * (float) (1.0 - 0.5 * Math.min(blocks, range) / range); }
}
