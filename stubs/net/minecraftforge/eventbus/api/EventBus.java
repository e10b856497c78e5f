// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> listeners = new ArrayList<>();

    /**
     * A Class is not scanned for static handlers, unlike Forge.
     */
    public void register(Object listener) { listeners.add(listener); }

    public void post(Object event) {
        for (Object l : listeners) {
            for (Method m : l.getClass().getMethods()) {
                if (!m.isAnnotationPresent(SubscribeEvent.class) || !m.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    m.invoke(l, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
