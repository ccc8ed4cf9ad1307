/*
 * Sends tagged log messages to two sinks: the Android log when the local switch is on, and a
 * remote logger when LogSwitch reports remote logging on. Every public method funnels into
 * logInternal with a level constant from android.util.Log, an optional Throwable, the caller
 * string and a format with its arguments. logInternal builds a LogInfo for the caller and formats
 * the message once. If the local step already built them, the remote step reuses both. All state
 * is static, so the switches apply to every caller at once.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

/**
 * SDK-Log Tracker
 */
public final class Logger2 {
    /**
     * Obtained once at class load from a factory call given "maplog"; only INFO, WARN and ERROR
     * calls reach it.
     */
    private static final com.didi.sdk.logging.fiftyfourqwqbkqkuf remoteLogger = com.didi.sdk.logging.fiftyfourlwmdshf.fiftyfourxopnagctq("maplog");
    
    /**
     * Default android log tag
     */
    private static String tag = "maplog";
    
    /**
     * Overwritten from LogSwitch by every logInternal call that passes the empty check, so it
     * holds only the last value read.
     */
    private static boolean remoteLogEnabled;
    
    /**
     * Off by default, so nothing reaches the Android log until setLocalLogEnabled(true) is called.
     */
    private static boolean localLogEnabled = false;
    
    public static void setLocalLogEnabled(boolean localLogEnabled) {
        Logger2.localLogEnabled = localLogEnabled;
    }
    
    private static class LogInfo {
        private String tag = "";
        private String suffix = "";
    }
    
    /**
     * A null or empty caller leaves tag as "", so the line then starts with a space. suffix is
     * never set and stays "".
     */
    private static LogInfo newLogInfo(String caller) {
        LogInfo info = new LogInfo();
        
        if (!TextUtils.isEmpty(caller)) {
            info.tag = caller;
        }
        return info;
}

    /**
     * android log levels: v &lt; d &lt; i &lt; w &lt; e &lt; a
     * 
     * @param level log level
     * @param ex the exception instance
     * @param caller log tag
     * @param format message format
     * @param args message args
     */
    private static void logInternal(int level, Throwable ex, String caller, String format,
            Object... args) {
        // A call with neither a format nor an exception logs nothing. An exception alone still
        // logs, with an empty message.
        if (TextUtils.isEmpty(format) && ex == null) {
            return;
        }
        
        // Read on each call, so a change in LogSwitch takes effect on the next log line without
        // any setter here.
        remoteLogEnabled = LogSwitch.isRemoteLogEnabled();
        
        
        LogInfo info = null;
        String msg = null;
        
        // 1、本地日志
        if (localLogEnabled) {
            
            info = newLogInfo(caller);
            
            if (TextUtils.isEmpty(format)) {
                msg = "";
            } else {
                // Fallback text is kept when String.format throws, so info("X", "%d", "a") logs
                // this text instead of throwing into the caller.
                msg = "日志打印--format --exception";
                try {
                    msg = String.format(format, args);
                } catch (Exception e) {
                }
            }

            // Layout is tag, space, message, space, suffix: info("Track", "%s=%s", "a", 5) gives
            // "Track a=5 ". The Android tag is always the static "maplog", not the caller.
            String content = new StringBuffer()
                    .append(info.tag)
                    .append(" ")
                    .append(msg)
                    .append(" ")
                    .append(info.suffix).toString();
            
            if (!TextUtils.isEmpty(content)) {
                // Only VERBOSE through ERROR are printed. Any other level, such as ASSERT, falls
                // to default and is dropped locally.
                switch (level) {
                    case Log.VERBOSE:
                        
                        Log.v(tag, content);
                        break;
                    case Log.DEBUG:
                        
                        Log.d(tag, content);
                        break;
                    case Log.INFO:
                        Log.i(tag, content);
                        break;
                    case Log.WARN:
                        
                        // Only WARN and ERROR hand the Throwable to the Android log; at lower
                        // levels ex is ignored.
                        Log.w(tag, content, ex);
                        break;
                    case Log.ERROR:
                        Log.e(tag, content, ex);
                        break;
                    default:
                        break;
                }
            }
        }
        
        // close,  not upload remote log
        if(!remoteLogEnabled){
            return;
        }
        
        // 2、远程日志
        if (info == null) info = newLogInfo(caller);
        
        // msg is still null here only when local logging was off. The same fallback rule as the
        // local step then applies.
        if (msg == null) {
            if (TextUtils.isEmpty(format)) {
                msg = "";
            } else {
                msg = "日志打印--format --exception";
                try {
                    msg = String.format(format, args);
                } catch (Exception e) {
                }
            }
        }
        
        // verbose 与 debug 不上传远程日志
        switch (level) {
            case Log.INFO:
                remoteLogger.fiftyfourgwona("%s %s %s", info.tag, msg, info.suffix);
                break;
            case Log.WARN:
                // Without an exception, the "%s %s %s" format and its three values are passed as
                // they are. With one, the line is preformatted into a single string so the
                // Throwable can be passed beside it.
                if (ex == null) {
                    remoteLogger.fiftyfourmvilyn("%s %s %s", info.tag, msg, info.suffix);
                } else {
                    remoteLogger.fiftyfourlzpmz(
                            String.format("%s %s %s", info.tag, msg, info.suffix), ex);
                }
                break;
            case Log.ERROR:
                if (ex == null) {
                    remoteLogger.fiftyfourlqxlr("%s %s %s", info.tag, msg, info.suffix);
                } else {
                    remoteLogger.fiftyfourgwona(
                            String.format("%s %s %s", info.tag, msg, info.suffix), ex);
                }
                break;
            default:
                break;
        }
    }

    public static void verbose(String caller, String format, Object... args) {
        logInternal(Log.VERBOSE, null, caller, format, args);
    }

    public static void debug(String caller, String format, Object... args) {
        logInternal(Log.DEBUG, null, caller, format, args);
    }

    public static void info(String caller, String format, Object... args) {
        logInternal(Log.INFO, null, caller, format, args);
    }

    public static void warn(String caller, String format, Object... args) {
        logInternal(Log.WARN, null, caller, format, args);
    }
    
    public static void warn(String caller, Throwable ex) {
        // No format is passed, so args is an empty array and the message becomes "". Only the
        // caller and the exception are left.
        logInternal(Log.WARN, ex, caller, null);
    }
    
    public static void warn(Throwable ex) {
        // A null caller gives an empty tag, so only the exception and spacing remain.
        logInternal(Log.WARN, ex, null, null);
    }
    
    public static void warning(String caller, String format, Object... args) {
        logInternal(Log.WARN, null, caller, format, args);
    }

    public static void warnWithCause(String caller, Throwable cause) {
        logInternal(Log.WARN, cause, caller, null);
    }

    public static void warnCause(Throwable cause) {
        logInternal(Log.WARN, cause, null, null);
    }
}
