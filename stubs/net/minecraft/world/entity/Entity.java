// Stand-in for the host's Entity.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;
    private final int id = nextId++;
    public Vec3 pos;
    public Vec3 motion;

    public Entity(Vec3 pos) { this.pos = pos; }

    public int m_19879_() { return id; }

    public Vec3 m_20182_() { return pos; }

    public AABB m_20191_() { return new AABB(pos, pos).m_82400_(0.5); }

    /**
     * Prints only; the game's method plays the sound in the world.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        System.out.println(sound.location() + " volume " + volume + " pitch " + pitch);
    }
}
