/*
 * Routes tagged log messages at four severities to the app's LogService and, optionally, to
 * Android logcat. The LogService threshold is read once, when the class loads, from a remote
 * toggle's "level" parameter, and then stays fixed for the process. Logcat output depends only on
 * a flag that callers set with setAndroidLogEnabled. Every public entry point funnels into
 * printLog, which picks the sink calls by level.
 */
package com.didi.map.sdk.sharetrack.log;

import android.util.Log;

import com.didi.sdk.business.api.ApolloService;
import com.didi.sdk.business.api.LogService;
import com.didichuxing.apollo.sdk.IToggle;

import java.io.CharArrayWriter;
import java.io.PrintWriter;

/**
 * 打印日志
 */
public class TrackLogger {

    private static final String LOG_LEVEL_KEY = "KfShareTrackLog_bamai_log_level";


    private static final int LEVEL_DEBUG = Log.DEBUG;
    private static final int LEVEL_INFO  = Log.INFO;
    private static final int LEVEL_WARN  = Log.WARN;
    private static final int LEVEL_ERROR = Log.ERROR;

    /**
     * Compared against Android's numeric levels (DEBUG 3 up to ERROR 6); with the default INFO,
     * debug lines never reach LogService.
     */
    private static int minLevel;

    static {
        IToggle toggle = ApolloService.getInstance().getToggle(LOG_LEVEL_KEY);
        if(toggle.allow()){
            // The level param applies only when the toggle is on; INFO is the fallback both when
            // the param is absent and when the toggle is off.
            minLevel = toggle.getExperiment().getParam("level", LEVEL_INFO);
        } else {
            minLevel = LEVEL_INFO;
        }
    }

    public static void debug(String tag, String info) {
        printLog(LEVEL_DEBUG, tag, info);
    }

    public static void info(String tag, String info) {
        printLog(LEVEL_INFO, tag, info);
    }

    public static void error(String tag, String info) {
        printLog(LEVEL_ERROR, tag, info);
    }

    public static void warn(String tag, String warn) {
        printLog(LEVEL_WARN, tag, warn);
    }

    public static void errorWithStack(String tag, Throwable throwable) {
        final CharArrayWriter charArrayWriter = new CharArrayWriter();
        // The message goes first, then printStackTrace writes the throwable's own header and
        // frames after it, so the message can appear twice; a null message is appended as the text
        // null.
        charArrayWriter.append(throwable.getMessage());
        PrintWriter printWriter = new PrintWriter(charArrayWriter);
        throwable.printStackTrace(printWriter);
        // Closing flushes the PrintWriter into the char buffer, so toString below holds the full
        // trace.
        printWriter.close();
        printLog(LEVEL_ERROR, tag, charArrayWriter.toString());
    }

    /**
     * Volatile so a change made by setAndroidLogEnabled on one thread is seen by loggers on
     * others; starts false.
     */
    private static volatile boolean androidLogEnabled;

    private static void printLog(int level, String tag, String info) {
        // Each branch checks the threshold only for LogService, so logcat can show lines the
        // threshold drops, and a level other than the four constants logs nothing. LogService
        // entries all share one tag and carry the caller's tag inside the text, e.g. W/[Net] :
        // slow.
        switch (level) {
        case LEVEL_DEBUG:
            if(level >= minLevel) {
                LogService.getInstance().debug("maprouter2", "D/[" + tag + "] : " + info);
            }
            if (androidLogEnabled){
                Log.d(tag, info);
            }
            break;
        case LEVEL_INFO:
            if(level >= minLevel) {
                LogService.getInstance().info("maprouter2", "I/[" + tag + "] : " + info);
            }
            if (androidLogEnabled){
                Log.i(tag, info);
            }
            break;
        case LEVEL_WARN:
            if(level >= minLevel) {
                LogService.getInstance().warn("maprouter2", "W/[" + tag + "] : " + info);
            }
            if (androidLogEnabled) {
                Log.w(tag, info);
            }
            break;
        case LEVEL_ERROR:
            if(level >= minLevel) {
                LogService.getInstance().error("maprouter2", "E/[" + tag + "] : " + info);
            }
            if (androidLogEnabled){
                Log.e(tag, info);
            }
            break;
        }
    }

    public static void setAndroidLogEnabled(boolean enable) {
        androidLogEnabled = enable;
    }
}
