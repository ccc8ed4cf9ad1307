/*
 * Owns one background HandlerThread named DataWorkThread and its Handler, held in atomic
 * references so start and stop can run on different threads. start records the driver and client
 * ids and creates the thread only when none is running. stop clears the references and quits the
 * looper from inside the thread. log sends formatted text synchronously to logcat and TrackLogger
 * without using the handler.
 */
package com.didi.map.sdk.sharetrack.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

public class TrackWorker {

    public static final String TRACK_HAWAII = "_track_hawaii_";

    public static final String TRACK_TENCENT = "_track_tencent_";

    public static final String TRACK_GOOGLE = "_track_google_";

    private static String trackName = "";

    private static String trackPrefix = "_track_";

    private static AtomicReference<Handler> handlerRef = new AtomicReference<>();

    private static AtomicReference<HandlerThread> threadRef = new AtomicReference<>();

    public static void stop(){
        if(handlerRef == null || threadRef == null){
            return;
        }

        Handler handler = handlerRef.get();
        if(handler != null){
            // References are cleared before the quit runs, so a start called right after stop
            // builds a new thread instead of returning early.
            handlerRef.set(null);
            threadRef.set(null);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // This runs on the worker thread itself, so myLooper is the worker's looper;
                    // pending messages are dropped before it quits.
                    handler.removeCallbacksAndMessages(null);
                    Looper.myLooper().quit();
                }
            });
        }
    }

    public static void start(String driverId, String clientId) {

        if (driverId == null || clientId == null) {
            return;
        }

        trackName = driverId;
        trackPrefix = clientId;

        if (handlerRef == null) {
            handlerRef = new AtomicReference<>();
        }

        if (threadRef == null) {
            threadRef = new AtomicReference<>();
        }

        if (handlerRef.get() != null && threadRef.get() != null) {
            log("DataWorkThread has started already");
            return;
        }

        threadRef.set(new HandlerThread("DataWorkThread"));
        HandlerThread thread = threadRef.get();
        if (thread != null && !thread.isAlive()) {
            thread.start();
        }

        // The thread was started just above, so HandlerThread.getLooper waits until its looper is
        // prepared rather than returning null.
        handlerRef.set(new Handler(threadRef.get().getLooper()));

        log("init  DataWorkThread");
    }

    public static void log(String content, Object... args) {

        // content is a format pattern, so a literal percent sign must be written as %% or
        // formatting throws before anything is logged.
        final String fileContent = String.format(content, args);

        if (TextUtils.isEmpty(fileContent) || handlerRef == null || threadRef == null) {
            return;
        }

        Log.e("sharetrack", fileContent);
        TrackLogger.info("shareTrack",fileContent);
    }

    private static String formatTime(long timeMills) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(timeMills));
    }

    private static String formatDate(long timeMills) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(timeMills));
    }
}
