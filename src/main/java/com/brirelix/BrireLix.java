/*
 * Plays a randomly chosen, randomly pitched bullet sound when a projectile not owned by
 * mc.f_91074_ passes within detectionRadius of playerPos. At the end of each client tick,
 * onClientTick gathers nearby Projectile entities. For each one it takes the segment from last
 * tick's position to the current one and measures the closest approach with
 * distancePointToSegment. Three maps keyed by projectile id carry state across ticks: previous
 * position, time of the last sound (for a per-projectile cooldown), and time last seen, which
 * drives removal after five seconds.
 */
package com.brirelix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("brirelix")
public class BrireLix {
    public static final String MODID = "brirelix";

    private final Minecraft mc = Minecraft.m_91087_();
    private final Random random = new Random();

    // === REGISTRO ===
    private static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

    public static final RegistryObject<SoundEvent> BULLET_CRACK = SOUNDS.register("bulletcrack",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "bulletcrack")));

    public static final RegistryObject<SoundEvent> BULLET_WHIZZ = SOUNDS.register("bulletwhizz",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "bulletwhizz")));

    public static final RegistryObject<SoundEvent> BULLET_WHIZZ2 = SOUNDS.register("bulletwhizz2",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "bulletwhizz2")));

    // === TRACKING ===
    private final Map<Integer, Vec3> prevPos = new HashMap<>();
    private final Map<Integer, Long> lastPlayedMs = new HashMap<>();
    /**
     * Refreshed for every projectile handled in a tick, including its own ones, so only ids absent
     * for longer than cleanupTimeoutMs are dropped from all three maps.
     */
    private final Map<Integer, Long> lastSeenMs = new HashMap<>();

    // === AJUSTES ===
    private final double detectionRadius = 4.0;
    /**
     * Only sizes the search box around mc.f_91074_; the actual trigger distance is
     * detectionRadius.
     */
    private final double maxTravelCheck = 375.0;
    private final long perProjectileCooldownMs = 200;
    private final float globalVolume = 0.4f;
    private final float pitchMin = 0.8f;
    /**
     * Pitch is pitchMin plus a random fraction of this, so it falls in 0.8 up to just under 1.2.
     */
    private final float pitchRange = 0.4f;
    private final long cleanupTimeoutMs = 5000;

    public BrireLix() {
        // Registra todos os sons
        SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Tick events fire in both START and END phases; filtering to END makes the check run once
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;
        // Both fields are dereferenced below, so nothing runs while either is null.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        long now = System.currentTimeMillis();
        AABB area = mc.f_91074_.m_20191_().m_82400_(maxTravelCheck);
        List<Entity> projectiles = mc.f_91073_.m_6249_(
                mc.f_91074_, area, e -> e instanceof Projectile
        );

        for (Entity ent : projectiles) {
            if (!(ent instanceof Projectile proj)) continue;

            int id = proj.m_19879_();
            Vec3 newPos = proj.m_20182_();

            Entity owner = proj.m_19749_();
            // A projectile owned by mc.f_91074_ is still tracked but never makes a sound.
            if (owner != null && owner.equals(mc.f_91074_)) {
                prevPos.put(id, newPos);
                lastSeenMs.put(id, now);
                continue;
            }

            Vec3 oldPos = prevPos.get(id);
            // On first sighting there is no segment yet, so the position is only stored; the
            // earliest sound is on the next tick.
            if (oldPos == null) {
                prevPos.put(id, newPos);
                lastSeenMs.put(id, now);
                continue;
            }

            // Distância ponto ao segmento
            Vec3 playerPos = mc.f_91074_.m_20182_();
            double distance = distancePointToSegment(playerPos, oldPos, newPos);

            System.out.println("Projectile ID: " + id + " distance to player path: " + distance);
            // A projectile that did not move between ticks never triggers, even if it is close.
            if (distance <= detectionRadius && !newPos.equals(oldPos)) {
                Long lastPlay = lastPlayedMs.get(id);
                // With a 200 ms cooldown, a projectile near the path on several consecutive ticks
                // sounds at most once per 200 ms.
                if (lastPlay == null || now - lastPlay >= perProjectileCooldownMs) {
                    // Seleciona o som por prob.
                    SoundEvent sound;
                    float chance = random.nextFloat();
                    // Thresholds give about 70% crack, 15% whizz and 15% whizz2, e.g. chance 0.80
                    // picks BULLET_WHIZZ.
                    if (chance < 0.70f) {
                        sound = BULLET_CRACK.get();
                    } else if (chance < 0.85f) {
                        sound = BULLET_WHIZZ.get();
                    } else {
                        sound = BULLET_WHIZZ2.get();
                    }

                    float pitch = pitchMin + random.nextFloat() * pitchRange;
                    mc.f_91074_.m_5496_(sound, globalVolume, pitch);

                    lastPlayedMs.put(id, now);

                }
            }

            prevPos.put(id, newPos);
            lastSeenMs.put(id, now);
        }

        // Limpeza
        List<Integer> toRemove = new ArrayList<>();
        for (Map.Entry<Integer, Long> e : lastSeenMs.entrySet()) {
            if (now - e.getValue() > cleanupTimeoutMs) toRemove.add(e.getKey());
        }
        for (Integer id : toRemove) {
            lastSeenMs.remove(id);
            prevPos.remove(id);
            lastPlayedMs.remove(id);
        }
    }

    private static double distancePointToSegment(Vec3 point, Vec3 a, Vec3 b) {
        Vec3 ab = b.m_82546_(a);
        Vec3 ap = point.m_82546_(a);

        double abLenSq = ab.m_82556_();
        // A zero-length segment would divide by zero below, so the distance to a alone is
        // returned.
        if (abLenSq == 0) {
            return point.m_82554_(a);
        }

        double t = ap.m_82526_(ab) / abLenSq;
        // Clamping keeps the nearest point on the segment; a raw t of 1.4 becomes 1, measuring
        // from b.
        if (t < 0.0) t = 0.0;
        else if (t > 1.0) t = 1.0;

        Vec3 projection = a.m_82549_(ab.m_82490_(t));
        return projection.m_82554_(point);
    }

}
