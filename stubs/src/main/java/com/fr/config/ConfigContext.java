package com.fr.config;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the host platform's API: one configuration instance per class, in memory. */
public class ConfigContext {
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<Class<?>, Object>();

    public static synchronized <T> T getConfigInstance(Class<T> type) {
        if (!INSTANCES.containsKey(type)) {
            try {
                INSTANCES.put(type, type.newInstance());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return type.cast(INSTANCES.get(type));
    }
}
