/*
 * A thin wrapper over android.util.Log. The tagged methods pass their tag straight through at
 * debug, info, warn or error level. The log overloads write at info level and the one-argument
 * error at error level, all under the fixed tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The app's log, written to logcat. Lines without a tag go under LogService.
 */
public class LogService {

    private static final String TAG = "LogService";
    private static final LogService INSTANCE = new LogService();

    public static LogService getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }

    public void log(String msg, Throwable throwable) {
        // Log.i appends the throwable's stack trace after the message.
        Log.i(TAG, msg, throwable);
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
