/*
 * Registration, unregistration and sending all go through the LocalBroadcastManager that
 * getLocalBroadcastMgr's function returns, fetched again on every call. Broadcasts therefore stay
 * inside the process.
 */
package com.didi.sdk.foundation.tools;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.functions.Function1;

/**
 * In-app broadcasts through the LocalBroadcastManager of the application context.
 */
public final class BroadcastHelper {

    private BroadcastHelper() {
    }

    private static LocalBroadcastManager manager() {
        return LocalBroadcastManagerProviderKt.getLocalBroadcastMgr().invoke();
    }

    public static void registerReceiver(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        // Every action joins one filter, so the receiver fires for any of them. With no actions,
        // the filter matches nothing.
        for (String action : actions) {
            filter.addAction(action);
        }
        manager().registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        manager().unregisterReceiver(receiver);
    }

    /**
     * Sends what fill makes of a new Intent for the action.
     */
    public static void sendBroadcast(String action, Function1<Intent, Intent> fill) {
        // fill may return the same Intent or a new one; whatever it returns is what is sent.
        manager().sendBroadcast(fill.invoke(new Intent(action)));
    }
}
