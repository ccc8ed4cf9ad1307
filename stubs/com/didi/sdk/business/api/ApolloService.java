/*
 * Stand-in for the toggle (Apollo) SDK and its server: toggles live in memory, and update() stores
 * one the way the client stores what the server delivers, then tells that toggle's listeners.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApolloService {

    private static final ApolloService INSTANCE = new ApolloService();

    private final Map<String, IToggle> toggles = new ConcurrentHashMap<>();
    private final Map<String, List<OnToggleChangeListener>> listeners = new ConcurrentHashMap<>();

    public static ApolloService getInstance() {
        return INSTANCE;
    }

    public IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    /**
     * A toggle the server never delivered allows as defaultAllow, with no group and no params.
     */
    public IToggle getToggle(String name, boolean defaultAllow) {
        IToggle toggle = name == null ? null : toggles.get(name);
        return toggle != null ? toggle : new Toggle(defaultAllow, null, Collections.emptyMap());
    }

    /**
     * Reads the toggle now and calls the listener back on each later update of it.
     */
    public IToggle getToggle(String name, OnToggleChangeListener listener) {
        listeners.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>()).add(listener);
        return getToggle(name);
    }

    public void update(String name, boolean allow, String groupName, Map<String, ?> params) {
        IToggle toggle = new Toggle(allow, groupName, params);
        toggles.put(name, toggle);
        for (OnToggleChangeListener listener : listeners.getOrDefault(name, Collections.emptyList())) {
            listener.onToggleChanged(toggle);
        }
    }

    public interface OnToggleChangeListener {
        void onToggleChanged(IToggle toggle);
    }

    private static final class Toggle implements IToggle, IExperiment {
        private final boolean allow;
        private final String groupName;
        private final Map<String, ?> params;

        Toggle(boolean allow, String groupName, Map<String, ?> params) {
            this.allow = allow;
            this.groupName = groupName;
            this.params = params;
        }

        @Override
        public boolean allow() {
            return allow;
        }

        @Override
        public IExperiment getExperiment() {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getParam(String key, T defaultValue) {
            Object value = params.get(key);
            return value == null ? defaultValue : (T) value;
        }

        @Override
        public String getStringParam(String key, String defaultValue) {
            Object value = params.get(key);
            return value == null ? defaultValue : String.valueOf(value);
        }

        @Override
        public String getGroupName() {
            return groupName;
        }
    }
}
