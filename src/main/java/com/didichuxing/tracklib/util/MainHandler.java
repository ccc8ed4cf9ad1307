/*
 * Posts runnables, either at once or after a delay, to a single handler bound to the main looper;
 * null runnables are ignored.
 */
package com.didichuxing.tracklib.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static void post(Runnable r) {
        if (r != null) {
            handler.post(r);
        }
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        if (r != null) {
            handler.postDelayed(r, delayMillis);
        }
    }
}
