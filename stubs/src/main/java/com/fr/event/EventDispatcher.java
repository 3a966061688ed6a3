package com.fr.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the host platform's API: keeps listeners and calls them when an event fires. */
public class EventDispatcher {
    private static final Map<Event, List<Listener<?>>> LISTENERS = new HashMap<Event, List<Listener<?>>>();

    public static synchronized <T> void listen(Event event, Listener<T> listener) {
        if (!LISTENERS.containsKey(event)) {
            LISTENERS.put(event, new ArrayList<Listener<?>>());
        }
        LISTENERS.get(event).add(listener);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> void fire(Event event, T param) {
        if (LISTENERS.containsKey(event)) {
            for (Listener<?> listener : LISTENERS.get(event)) {
                ((Listener<T>) listener).on(event, param);
            }
        }
    }
}
