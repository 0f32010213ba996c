// Game stand-in.
package net.minecraft.world.phys;
public class Vec3 {
    public final double x, y, z;
    public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 add(Vec3 other) { return new Vec3(x + other.x, y + other.y, z + other.z); }
    public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
    public double distanceToSqr(Vec3 other) { Vec3 d = add(other.scale(-1)); return d.x * d.x + d.y * d.y + d.z * d.z; }
    public double distanceTo(Vec3 other) { return Math.sqrt(distanceToSqr(other)); }
    public Vec3 cross(Vec3 other) { return new Vec3(y * other.z - z * other.y, z * other.x - x * other.z, x * other.y - y * other.x); }
    /**
     * A zero vector gives NaN parts here, where the game returns the zero vector for a near-zero
     * length.
     */
    public Vec3 normalize() { return scale(1 / Math.sqrt(x * x + y * y + z * z)); }
    public double horizontalDistance() { return Math.sqrt(x * x + z * z); }
}
