// Game stand-in.
package net.minecraft.world.entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
public class LivingEntity extends Entity {
    private float health = 20;
    public LivingEntity(Level level) { super(level); }
    public float getHealth() { return health; }
    public boolean isAlive() { return health > 0; }
    public void setInvulnerableTime(int ticks) {}
    /**
     * Damage comes straight off health here with no armor or invulnerability frames, and
     * setInvulnerableTime above has no effect.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { health = Math.max(0, health - amount); return true; }
}
