package com.didi.sdk.foundation.tools;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.jvm.functions.Function1;

/**
 * In-app broadcasts through the LocalBroadcastManager of the application context.
 */
public final class BroadcastHelper {

    private BroadcastHelper() {
    }

    public static void registerReceiver(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManagerProviderKt.getLocalBroadcastMgr().invoke().registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        LocalBroadcastManagerProviderKt.getLocalBroadcastMgr().invoke().unregisterReceiver(receiver);
    }

    /**
     * Sends what fill makes of a new Intent for the action.
     */
    public static void sendBroadcast(String action, Function1<Intent, Intent> fill) {
        LocalBroadcastManagerProviderKt.getLocalBroadcastMgr().invoke().sendBroadcast(fill.invoke(new Intent(action)));
    }
}
