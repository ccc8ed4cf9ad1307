/*
 * init stores the application as the context and registers this object for the application's
 * lifecycle callbacks. From then on, creation adds FragmentActivity instances to the list, resume
 * moves one to the end, destruction removes it, and getTopActivity reads the last entry. The start
 * and stop callbacks raise and lower AppStateService's started count. Pause and save-state are
 * ignored.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The application context and the activity on top, fed by the application's activity lifecycle.
 * The same feed tells AppStateService which activities are started.
 */
public class ContextProviderService implements Application.ActivityLifecycleCallbacks {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private Context appContext;
    // Live activities, the most recently created or resumed last.
    private final List<FragmentActivity> activities = new ArrayList<>();

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    /**
     * Until this runs, getAppContext returns null and no lifecycle events are tracked or counted.
     */
    public void init(Application application) {
        appContext = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * Null when no FragmentActivity is alive.
     */
    public FragmentActivity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof FragmentActivity) {
            activities.add((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppStateService.getInstance().startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // remove returns false for an activity that was never added, such as one that is not a
        // FragmentActivity, so only tracked activities move to the end. The cast below therefore
        // only ever sees FragmentActivity instances.
        if (activities.remove(activity)) {
            activities.add((FragmentActivity) activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppStateService.getInstance().startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
