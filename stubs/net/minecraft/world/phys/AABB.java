// Game stand-in.
package net.minecraft.world.phys;
import java.util.Optional;
public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;
    public AABB(Vec3 a, Vec3 b) { minX = Math.min(a.x, b.x); minY = Math.min(a.y, b.y); minZ = Math.min(a.z, b.z); maxX = Math.max(a.x, b.x); maxY = Math.max(a.y, b.y); maxZ = Math.max(a.z, b.z); }
    public AABB inflate(double by) { return new AABB(new Vec3(minX - by, minY - by, minZ - by), new Vec3(maxX + by, maxY + by, maxZ + by)); }
    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double enter = 0, exit = 1;
        for (double[] axis : new double[][] {{minX, maxX, from.x, to.x}, {minY, maxY, from.y, to.y}, {minZ, maxZ, from.z, to.z}}) {
            double a = (axis[0] - axis[2]) / (axis[3] - axis[2]), b = (axis[1] - axis[2]) / (axis[3] - axis[2]);
            enter = Math.max(enter, Math.min(a, b)); exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit ? Optional.of(from.add(to.add(from.scale(-1)).scale(enter))) : Optional.empty();
    }
}
