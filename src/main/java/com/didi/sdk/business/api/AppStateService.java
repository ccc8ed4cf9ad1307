/*
 * startedCount is package-private so that ContextProviderService, in the same package, can raise
 * and lower it; isAppForeground only compares it with zero.
 */
package com.didi.sdk.business.api;

/**
 * Whether the app is in the foreground: at least one of its activities is started. ContextProviderService's
 * lifecycle feed keeps the count.
 */
public class AppStateService {

    private static final AppStateService INSTANCE = new AppStateService();

    int startedCount;

    public static AppStateService getInstance() {
        return INSTANCE;
    }

    public boolean isAppForeground() {
        return startedCount > 0;
    }
}
