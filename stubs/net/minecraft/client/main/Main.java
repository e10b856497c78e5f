// Stand-in for the host's client main: loads BrireLix and runs client ticks.
package net.minecraft.client.main;

import com.brirelix.BrireLix;
import java.util.Arrays;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    /**
     * Unlike the game's entry point, which parses options and starts the client, this loads the
     * mod, spawns shots and runs 40 ticks 50 ms apart.
     */
    public static void main(String[] args) throws InterruptedException {
        load(new Entity(new Vec3(0, 0, 0)));
        for (String arg : args) spawn(arg);
        for (int tick = 0; tick < 40; tick++) { tick(); Thread.sleep(50); }
    }

    public static Minecraft load(Entity player) {
        Minecraft mc = new Minecraft(player);
        new BrireLix();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        return mc;
    }

    public static Entity spawn(String arg) {
        Minecraft mc = Minecraft.m_91087_();
        double[] v = Arrays.stream(arg.split(",")).limit(6).mapToDouble(Double::parseDouble).toArray();
        Vec3 start = new Vec3(v[0], v[1], v[2]);
        Entity shot = new Projectile(start, arg.endsWith("own") ? mc.f_91074_ : new Entity(start));
        shot.motion = new Vec3(v[3], v[4], v[5]);
        mc.f_91073_.add(shot);
        return shot;
    }

    public static void tick() {
        post(TickEvent.Phase.START);
        Minecraft.m_91087_().f_91073_.forEach(e -> e.pos = e.pos.m_82549_(e.motion));
        post(TickEvent.Phase.END);
    }

    public static void post(TickEvent.Phase phase) { MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase)); }
}
