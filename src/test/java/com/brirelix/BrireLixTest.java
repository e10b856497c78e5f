/*
 * Loads BrireLix with a player whose sound hook asserts a registered sound, volume 0.4 and a pitch
 * in [0.8, 1.2), and counts each play; each test spawns shots, runs tick() and checks the count.
 */
package com.brirelix;

import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.Test;

public class BrireLixTest {
    /**
     * JUnit makes a fresh instance per test, so counting restarts at 0.
     */
    private int played;
    private final Minecraft mc = load(new Entity(new Vec3(0, 0, 0)) {
        @Override
        public void m_5496_(SoundEvent sound, float volume, float pitch) {
            assertEquals(sound, ForgeRegistries.SOUND_EVENTS.get(sound.location()));
            assertEquals(0.4f, volume, 0);
            assertTrue(pitch >= 0.8f && pitch < 1.2f);
            played++;
        }
    });

    @Test
    public void registersTheThreeSounds() {
        assertEquals("[brirelix:bulletcrack, brirelix:bulletwhizz, brirelix:bulletwhizz2]",
                ForgeRegistries.SOUND_EVENTS.keySet().toString());
        ForgeRegistries.SOUND_EVENTS.forEach((id, sound) -> assertEquals(id, sound.location()));
    }

    @Test
    public void shotJumpingPastPlaysOnceAfterFirstSighting() {
        // Spawn strings give x,y,z then motion; this shot goes -60, -20, 20 on x, 3 blocks above
        // the player.
        spawn("-60,3,0,40,0,0");
        tick();
        assertEquals(0, played);
        tick();
        assertEquals(1, played);
    }

    @Test
    public void ownFarStuckAndPlayerlessShotsStaySilent() {
        // An own shot, a far one 10 blocks up and one that never moves; none may sound, even after
        // the player is removed.
        spawn("-9,1,0,6,0,0,own");
        spawn("-60,10,0,40,0,0");
        spawn("2,0,0,0,0,0");
        tick();
        tick();
        mc.f_91074_ = null;
        tick();
        assertEquals(0, played);
    }

    @Test
    public void nearShotStartPhaseCooldownAndForgetting() throws InterruptedException {
        // Rises one block per tick, so y goes -1, 0, 1 over three ticks, passing through the
        // player.
        Entity shot = spawn("2,-2,0,0,1,0");
        tick();
        assertEquals(0, played);
        tick();
        tick();
        assertEquals(1, played);
        Thread.sleep(200);
        tick();
        assertEquals(2, played);
        mc.f_91073_.clear();
        Thread.sleep(5100);
        tick();
        mc.f_91073_.add(shot);
        tick();
        assertEquals(2, played);
    }
}
