// Stand-in for the host's AABB.
package net.minecraft.world.phys;

/**
 * Unlike the game's, corners are not reordered.
 */
public record AABB(Vec3 min, Vec3 max) {
    public AABB m_82400_(double d) {
        Vec3 grow = new Vec3(d, d, d);
        return new AABB(min.m_82546_(grow), max.m_82549_(grow));
    }

    public boolean intersects(AABB o) {
        return min.x() < o.max.x() && o.min.x() < max.x() && min.y() < o.max.y() && o.min.y() < max.y()
                && min.z() < o.max.z() && o.min.z() < max.z();
    }
}
