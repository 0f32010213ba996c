/*
 * Implements a firearm item whose magazine and timing state live in the stack's custom data tag
 * under rounds, reload_end, next_shot, last_shot and bloom. On the server, right-click either
 * starts a reload (when sneaking) or fires, and keeping the button held makes automatic weapons
 * retry firing every tick through onUseTick. inventoryTick completes a pending reload by taking
 * ammo items from the player, cancels it when the gun leaves the main hand, and shows an
 * action-bar readout. Each shot traces one ray per pellet, sums damage per target, then hurts each
 * target once.
 */
package br.com.cs16;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class GunItem extends Item {
    /**
     * Weapon stats read everywhere: capacity, caliber, reload and interval in ticks, spread,
     * pellets, range and damage falloff.
     */
    public final WeaponSpec spec;

    public GunItem(Properties properties, WeaponSpec spec) {
        super(properties);
        this.spec = spec;
    }

    /**
     * Returns a copy, so changes to the returned tag are not saved; every write goes through
     * CustomData.update instead.
     */
    private static CompoundTag data(ItemStack stack) { return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag(); }
    /**
     * Clamped to 0..capacity, so a missing tag reads as 0 and a stored value above the capacity
     * reads as full.
     */
    public int rounds(ItemStack stack) { return Math.clamp(data(stack).getIntOr("rounds", 0), 0, spec.capacity()); }
    private static void put(ItemStack stack, String key, long value) { CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putLong(key, value)); }
    private void rounds(ItemStack stack, int value) { CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putInt("rounds", value)); }
    /**
     * Sent as an overlay message, so it appears on the action bar rather than in chat, and only
     * for server-side players.
     */
    private static void message(Player player, Component value) { if (player instanceof ServerPlayer p) p.sendSystemMessage(value, true); }

    /**
     * Only the server fires or reloads. startUsingItem keeps the item in use so onUseTick runs
     * while the button is held; the sneaking reload returns before it and never starts that.
     */
    @Override public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide()) {
            if (player.isShiftKeyDown()) { reload(stack, player); return InteractionResult.CONSUME; }
            fire(stack, player);
        }
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    /**
     * A very long use duration (an hour at 20 ticks per second) means holding the button keeps
     * firing instead of ending the use.
     */
    @Override public int getUseDuration(ItemStack stack, LivingEntity user) { return 72000; }
    @Override public ItemUseAnimation getUseAnimation(ItemStack stack) { return ItemUseAnimation.NONE; }

    /**
     * Semi-automatic guns fire only from use; automatic ones try every tick, and fire's next_shot
     * and cooldown checks set the real rate.
     */
    @Override public void onUseTick(Level level, LivingEntity user, ItemStack stack, int count) {
        if (!level.isClientSide() && user instanceof Player player && spec.automatic()) fire(stack, player);
    }

    /**
     * Ignored while a reload is pending or the magazine is full. Ammo is only checked here, not
     * taken; inventoryTick takes it when the timer ends. Example: reload 40 at tick 1000 stores
     * reload_end 1040.
     */
    public void reload(ItemStack stack, Player player) {
        long now = player.level().getGameTime();
        if (data(stack).getLongOr("reload_end", 0L) > 0 || rounds(stack) >= spec.capacity()) return;
        if (!player.getAbilities().instabuild && WorkshopRecipe.count(player, Arsenal.AMMO.get(spec.caliber())) == 0) { message(player, Component.translatable("message.cs16.no_ammo")); return; }
        put(stack, "reload_end", now + spec.reload());
        message(player, Component.translatable("message.cs16.reloading"));
    }

    @Override public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        if (!(entity instanceof Player player)) return;
        long end = data(stack).getLongOr("reload_end", 0L);
        if (end > 0) {
            // Identity check: switching slots or dropping the gun cancels the reload without
            // spending ammo.
            if (player.getMainHandItem() != stack) { put(stack, "reload_end", 0L); return; }
            if (level.getGameTime() >= end) {
                // Example: capacity 30, 12 loaded, 10 ammo items carried gives needed 18 and
                // loaded 10, leaving 22 rounds and no ammo. Creative players fill completely for
                // free.
                int needed = spec.capacity() - rounds(stack);
                int loaded = player.getAbilities().instabuild ? needed : Math.min(needed, WorkshopRecipe.count(player, Arsenal.AMMO.get(spec.caliber())));
                if (!player.getAbilities().instabuild) WorkshopRecipe.remove(player, Arsenal.AMMO.get(spec.caliber()), loaded);
                rounds(stack, rounds(stack) + loaded); put(stack, "reload_end", 0L);
            }
        }
        // Every 5 ticks while held, shows the upper-cased id, rounds over capacity, carried ammo
        // and the caliber name, plus a reload marker while the timer is still running.
        if (player.getMainHandItem() == stack && level.getGameTime() % 5 == 0) message(player, Component.literal(spec.id().toUpperCase(Locale.ROOT) + "  ").withStyle(ChatFormatting.GOLD).append(Component.literal(rounds(stack) + " / " + spec.capacity() + "  |  " + WorkshopRecipe.count(player, Arsenal.AMMO.get(spec.caliber())) + " ").withStyle(ChatFormatting.WHITE)).append(Component.translatable("item.cs16.ammo_" + spec.caliber())).append(end > level.getGameTime() ? Component.translatable("message.cs16.reload_short") : Component.empty()));
    }

    private void fire(ItemStack stack, Player player) {
        if (!(player.level() instanceof ServerLevel level) || player.isSpectator()) return;
        long now = level.getGameTime(); CompoundTag data = data(stack);
        // Blocks firing during a reload and until the time stored by the previous shot has been
        // reached.
        if (data.getLongOr("reload_end", 0L) > 0 || data.getLongOr("next_shot", 0L) > now) return;
        if (player.getCooldowns().isOnCooldown(stack)) return;
        // An empty gun clicks and waits 10 ticks, so holding an automatic weapon does not click
        // every tick.
        if (rounds(stack) == 0 && !player.getAbilities().instabuild) { put(stack, "next_shot", now + 10); level.playSound(null, player.blockPosition(), Arsenal.EMPTY, SoundSource.PLAYERS, 0.45F, 1.0F); message(player, Component.translatable("message.cs16.empty")); return; }
        // Both next_shot and the item cooldown are set to the interval; creative players keep
        // their rounds.
        if (!player.getAbilities().instabuild) rounds(stack, rounds(stack) - 1); put(stack, "next_shot", now + spec.interval()); player.getCooldowns().addCooldown(stack, spec.interval()); level.playSound(null, player.blockPosition(), Arsenal.GUN_SOUNDS.get(spec.id()), SoundSource.PLAYERS, 1.0F, 1.0F);
        // Bloom carries over only if the last shot was under 6 ticks ago, so pausing briefly
        // restores full accuracy.
        Vec3 eye = player.getEyePosition(); float bloom = now - data.getLongOr("last_shot", 0L) < 6 ? data.getFloatOr("bloom", 0.0F) : 0.0F;
        // Spread is a standard deviation in degrees. Example: base 1.0, horizontal speed 0.2 gives
        // moving 1.8, so 2.8 on the ground plus bloom, or 4.8 in the air; sneaking then multiplies
        // by 0.48.
        float moving = (float) Math.min(3.0, player.getDeltaMovement().horizontalDistance() * 9.0), spread = spec.spread() * (1.0F + moving + (player.onGround() ? 0 : 2)) + bloom;
        if (player.isShiftKeyDown()) spread *= 0.48F;
        // Each shot adds 0.18 to bloom, capped at 2.5, stored together with this shot's time.
        CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> { tag.putFloat("bloom", Math.min(2.5F, bloom + 0.18F)); tag.putLong("last_shot", now); });
        Vec3 muzzle = muzzlePosition(player); level.sendParticles(Arsenal.MUZZLE_SPARK, muzzle.x, muzzle.y, muzzle.z, 1, 0, 0, 0, 0); level.sendParticles(Arsenal.MUZZLE_SMOKE, muzzle.x, muzzle.y, muzzle.z, 1, 0, 0, 0, 0);
        // Damage is summed per entity so several pellets on one target become a single hit.
        Map<LivingEntity, Float> damage = new HashMap<>();
        for (int i = 0; i < spec.pellets(); i++) {
            double yaw = Math.toRadians(player.getYRot() + level.getRandom().nextGaussian() * spread), pitch = Math.toRadians(player.getXRot() + level.getRandom().nextGaussian() * spread);
            // Standard yaw/pitch to look-vector conversion; the ray ends at the weapon's range.
            Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)); Vec3 end = eye.add(direction.scale(spec.range()));
            BlockHitResult block = level.clip(new ClipContext(eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            // The search starts at the block hit's squared distance, so an entity counts only if
            // it is nearer than the first solid block.
            Vec3 hitPoint = block.getLocation(); double best = eye.distanceToSqr(hitPoint); LivingEntity target = null; Vec3 location = hitPoint;
            for (LivingEntity candidate : level.getEntitiesOfClass(LivingEntity.class, new AABB(eye, hitPoint).inflate(0.5), c -> c != player && c.isAlive() && !c.isSpectator())) {
                // Skips players this player may not harm, such as teammates or when PvP is off.
                if (candidate instanceof Player other && !player.canHarmPlayer(other)) continue;
                Optional<Vec3> clip = candidate.getBoundingBox().inflate(0.025).clip(eye, hitPoint);
                if (clip.isPresent() && eye.distanceToSqr(clip.get()) < best) { best = eye.distanceToSqr(clip.get()); target = candidate; location = clip.get(); }
            }
            // The top 22% of the hitbox counts as a headshot.
            boolean headshot = target != null && location.y >= target.getBoundingBox().maxY - target.getBbHeight() * 0.22;
            // Falloff uses the real distance (square root of best); a headshot doubles that
            // pellet's damage.
            if (target != null) { damage.merge(target, spec.damageAt(Math.sqrt(best)) * (headshot ? 2.0F : 1.0F), Float::sum); level.sendParticles(ParticleTypes.CRIT, location.x, location.y, location.z, 3, 0.06, 0.06, 0.06, 0.05); }
            else if (block.getType() != HitResult.Type.MISS) level.sendParticles(ParticleTypes.SMOKE, location.x, location.y, location.z, 2, 0.03, 0.03, 0.03, 0.01);
            // Only the first pellet draws a tracer, one dust particle every 2.5 blocks up to the
            // impact or 64 blocks.
            if (i == 0) for (double d = 2.5; d < Math.min(eye.distanceTo(location), 64); d += 2.5) { Vec3 p = eye.add(direction.scale(d)); level.sendParticles(new DustParticleOptions(0xE7C481, 0.08F), p.x, p.y, p.z, 1, 0, 0, 0, 0); }
        }
        // Looks up the mod's bullet damage type, and throws if it is not registered.
        DamageSource source = new DamageSource(level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, Arsenal.id("bullet"))), player, player);
        // Clearing invulnerability lets shots faster than the normal hurt cooldown all deal
        // damage.
        damage.forEach((target, value) -> { target.setInvulnerableTime(0); target.hurtServer(level, source, value); });
    }

    public Vec3 muzzlePosition(Player player) {
        // flat is horizontal and at right angles to the facing, pointing to the player's right,
        // and side is flat crossed with the look vector. Example: yaw 0 and pitch 0 give flat
        // (-1,0,0) and side (0,1,0), so the muzzle sits forward, right and 0.12 below the eye.
        Vec3 forward = player.getLookAngle(); double yaw = Math.toRadians(player.getYRot()); Vec3 flat = new Vec3(-Math.cos(yaw), 0, -Math.sin(yaw)), side = flat.cross(forward).normalize(); boolean pistol = spec.category().equals("pistol");
        return player.getEyePosition().add(forward.scale(pistol ? 0.65 : 0.95)).add(flat.scale(pistol ? 0.16 : 0.2)).add(side.scale(-0.12));
    }

    @Override public boolean isBarVisible(ItemStack stack) { return true; }
    /**
     * The bar is 13 pixels wide at full capacity. Example: 15 of 30 rounds gives 6.5, rounded to
     * 7.
     */
    @Override public int getBarWidth(ItemStack stack) { return Math.round(13.0F * rounds(stack) / spec.capacity()); }
    @Override public int getBarColor(ItemStack stack) { return rounds(stack) == 0 ? 0xE34E4E : 0xDDB36D; }
    @Override public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.translatable("item.cs16.ammo_" + spec.caliber()).withStyle(ChatFormatting.GOLD));
        tooltip.accept(Component.translatable("tooltip.cs16.damage", spec.damage(), spec.pellets(), spec.range()).withStyle(ChatFormatting.GRAY));
        // Reload ticks are divided by 20 to show seconds, so 50 ticks displays as 2.5.
        tooltip.accept(Component.translatable("tooltip.cs16.mag", rounds(stack), spec.capacity(), spec.reload() / 20.0F).withStyle(ChatFormatting.GRAY));
        tooltip.accept(Component.translatable(spec.automatic() ? "tooltip.cs16.auto" : "tooltip.cs16.semi").withStyle(ChatFormatting.DARK_GRAY));
        tooltip.accept(Component.translatable("tooltip.cs16.controls").withStyle(ChatFormatting.YELLOW));
    }
}
