// Stand-in for the host's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Projectile extends Entity {
    /**
     * The game's projectile stores an owner UUID instead.
     */
    private final Entity owner;

    public Projectile(Vec3 pos, Entity owner) {
        super(pos);
        this.owner = owner;
    }

    public Entity m_19749_() { return owner; }
}
