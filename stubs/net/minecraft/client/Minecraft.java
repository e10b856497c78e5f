// Stand-in for the host's client.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Minecraft {
    private static Minecraft instance;
    public Entity f_91074_;
    public final Level f_91073_ = new Level();

    public Minecraft(Entity player) {
        f_91074_ = player;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }

    /**
     * A plain entity list, unlike the game's client level.
     */
    public static class Level extends ArrayList<Entity> {
        public List<Entity> m_6249_(Entity except, AABB area, Predicate<? super Entity> test) {
            return stream().filter(e -> e != except && e.m_20191_().intersects(area) && test.test(e)).toList();
        }
    }
}
