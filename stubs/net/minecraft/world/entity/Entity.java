// Game stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
public class Entity {
    private final Level level;
    public Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
    public float yRot, xRot;
    public boolean onGround = true, shiftKeyDown;
    public Entity(Level level) { this.level = level; level.entities.add(this); }
    public Level level() { return level; }
    /**
     * Every entity gets a player-sized 0.6 by 1.8 box and a 1.62 eye height here, where the game
     * takes them from each entity type's dimensions.
     */
    public AABB getBoundingBox() { return new AABB(position.add(new Vec3(-0.3, 0, -0.3)), position.add(new Vec3(0.3, 1.8, 0.3))); }
    public float getBbHeight() { return 1.8F; }
    public Vec3 getEyePosition() { return position.add(new Vec3(0, 1.62, 0)); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public Vec3 getLookAngle() { double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot); return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)); }
    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(position.x), (int) Math.floor(position.y), (int) Math.floor(position.z)); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public boolean onGround() { return onGround; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public boolean isSpectator() { return false; }
}
