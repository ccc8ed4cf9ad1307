/*
 * Keeps one process-wide map from a class to the object registered under it. register replaces any
 * earlier entry for the same class, and get reads that entry back as the requested type.
 */
package com.didi.payment.base.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Services registered by type, so that payment code can reach what the host app provides.
 */
public class ServiceLocator {

    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    /**
     * The service registered for the type, or null.
     */
    public <T> T get(Class<T> type) {
        // Class.cast lets null through, so a type with nothing registered gives null rather than
        // an exception.
        return type.cast(services.get(type));
    }

    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }
}
