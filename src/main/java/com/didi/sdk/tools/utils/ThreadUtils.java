/*
 * Runs periodic tasks on a single scheduled executor whose one thread is a daemon named
 * ThreadUtils. That thread never keeps the JVM alive, and all tasks share it, so they run one at a
 * time.
 */
package com.didi.sdk.tools.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Background work on one shared daemon thread.
 */
public final class ThreadUtils {

    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ThreadUtils");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long initialDelayMs, long periodMs) {
        // A run that overruns its period delays the next one instead of overlapping it. A thrown
        // exception cancels all further runs of that task.
        return SCHEDULER.scheduleAtFixedRate(task, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
    }
}
