/*
 * Keeps one listener per app id in a static concurrent map and hands each dispatched event to that
 * app's listener; events for an app id with no listener are dropped.
 */
package com.didi.mait.sdk.fiftyfourgwona;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher {

    private static Map<String, EventListener> listeners = new ConcurrentHashMap<>();

    /**
     * The first non-null listener for an app id stays; later calls for the same id are ignored
     * rather than replacing it.
     */
    public static void register(String appId, EventListener listener) {
        if (!listeners.containsKey(appId) && listener != null) {
            listeners.put(appId, listener);
        }
    }

    public static void dispatch(String appId, String eventId, Map<String, Object> values) {
        EventListener listener = listeners.get(appId);
        if (listener != null) {
            listener.onEvent(eventId, values);
        }
    }

    public interface EventListener {
        void onEvent(String eventId, Map<String, Object> values);
    }
}
