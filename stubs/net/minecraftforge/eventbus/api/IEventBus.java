// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

/** An event bus: listeners by event type, called in priority then registration order. */
public interface IEventBus {
    /**
     * Registers the {@link SubscribeEvent} methods of {@code target}: the static ones when it is a
     * Class, otherwise the instance ones.
     */
    void register(Object target);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** Removes a registered object or class's listeners. */
    void unregister(Object target);

    /** Calls every listener for the event's type; returns true if the event ended cancelled. */
    boolean post(Event event);
}
