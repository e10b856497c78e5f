// Stand-in for FML's loading context.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.EventBus;

public record FMLJavaModLoadingContext(EventBus getModEventBus) {
    /**
     * One bus shared by every mod.
     */
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext(new EventBus());

    public static FMLJavaModLoadingContext get() { return CONTEXT; }
}
