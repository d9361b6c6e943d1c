// Stand-in of the host (Forge 47): plain behaviour for the mod's calls, not Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listeners sit in one list sorted by enum priority and then by registration order, and post runs
 * each matching listener in that order. Compared with Forge's bus, there is no HIGHEST priority
 * because the shown EventPriority lacks it, and there are no generic-event listeners.
 */
public class EventBus implements IEventBus {
    private record Listener(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call,
                            long order) {
    }

    private final String name;
    private final List<Listener> listeners = new ArrayList<>();
    private long counter;

    public EventBus(String name) {
        this.name = name;
    }

    @Override
    public synchronized void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getDeclaredMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) {
                continue;
            }
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            }
            m.setAccessible(true);
            Object receiver = isClass ? null : target;
            add(m.getParameterTypes()[0], sub.priority(), sub.receiveCanceled(), event -> invoke(m, receiver, event));
        }
    }

    private static void invoke(Method m, Object receiver, Event event) {
        try {
            m.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) {
                throw re;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, false, eventType, consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType,
                                                           Consumer<T> consumer) {
        add(eventType, priority, receiveCancelled, event -> consumer.accept((T) event));
    }

    private void add(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
        listeners.add(new Listener(type, priority, receiveCanceled, call, counter++));
        listeners.sort(Comparator.comparing(Listener::priority).thenComparingLong(Listener::order));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener l : snapshot) {
            if (!l.type().isInstance(event)) {
                continue;
            }
            if (event.isCanceled() && !l.receiveCanceled()) {
                continue;
            }
            l.call().accept(event);
        }
        return event.isCanceled();
    }

    @Override
    public String toString() {
        return "EventBus[" + name + "]";
    }
}
