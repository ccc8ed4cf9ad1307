/*
 * Both public methods build a settings Intent for their action, add any extras and start it.
 * FLAG_ACTIVITY_NEW_TASK is what lets a non-activity context start an activity.
 */
package com.didi.sdk.tools.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Opens system settings pages in a new task, so any context may start them.
 */
public final class NavigationUtils {

    private NavigationUtils() {
    }

    public static void openNetworkSettings(Context context, Bundle extras) {
        open(context, Settings.ACTION_WIRELESS_SETTINGS, extras);
    }

    /**
     * The location settings page.
     */
    public static void openPage(Context context, Bundle extras) {
        open(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS, extras);
    }

    private static void open(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // startActivity throws ActivityNotFoundException when no app handles the action, and
        // nothing here catches it.
        context.startActivity(intent);
    }
}
