// Game stand-in: a world with no blocks.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class ServerLevel extends Level {
    private final Random random;
    public ServerLevel(long seed) { random = new Random(seed); }
    public Random getRandom() { return random; }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    /**
     * The box is ignored here, so matching entities anywhere pass; the game keeps only those
     * touching the box.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return entities.stream().filter(type::isInstance).map(type::cast).filter(filter).toList(); }
    public BlockHitResult clip(ClipContext context) { return new BlockHitResult(context.to(), HitResult.Type.MISS); }
    public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { System.out.println("sound " + sound.location().path()); }
    public void sendParticles(ParticleOptions particle, double... placement) {}
}
