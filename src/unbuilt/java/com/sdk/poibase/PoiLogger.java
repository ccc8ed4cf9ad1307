/*
 * Static logging front end for the SDK. Each public level method goes through logSafely, which
 * calls doLog and drops any exception it throws. doLog formats the message with String.format and
 * writes it to Android's Log when console output is enabled. It also writes to the Logger for INFO
 * and above when file output is enabled. The Logger starts as the one from LoggerFactory and can
 * be replaced by setLogDir. The flags and the logger are static, so every caller shares them.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

import java.io.File;

/**
 * Logger in PoiBase
 */
public class PoiLogger {

    private static final String TAG = "PoiBaseSDK";
    private static Logger logger = LoggerFactory
            .getLogger(TAG);
    /**
     * Console output is off by default and file output is on.
     */
    private static boolean consoleEnabled = false;
    private static boolean fileEnabled = true;

    private PoiLogger() {
    }

    private static class CallerInfo {

        private String tag = "";
        private String location = "";

        private CallerInfo() {

        }

        private CallerInfo(String tag, String location) {
            this.tag = tag;
            this.location = location;
        }
    }

    static void setConsoleEnabled(boolean isEnabled) {
        consoleEnabled = isEnabled;
    }

    static void setFileEnabled(boolean isEnabled) {
        fileEnabled = isEnabled;
    }

    /**
     * Replaces the logger only for a directory that exists; null, a missing path or a plain file
     * keep the current logger.
     */
    static void setLogDir(File logDir) {
        if (logDir != null && logDir.exists() && logDir.isDirectory()) {
            logger = new FileLogWriter(logDir);
        }
    }

    /**
     * Reads the frame at index 5 of the current thread's stack trace. The tag becomes the file
     * name up to its first dot, for example "PoiApi.java" gives "PoiApi". When the file name is
     * empty or has no dot, the simple class name is used instead. The location becomes "
     * (file:line) ". A non-empty tag argument overrides the derived tag.
     */
    private static CallerInfo createCallerInfo(String tag) {
        CallerInfo info = new CallerInfo();
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 5) {
            StackTraceElement element = stackTraceElements[5];
            String className = element.getClassName();
            if (!TextUtils.isEmpty(className)) {
                String fileName = element.getFileName();
                if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
                    fileName = fileName.substring(0, fileName.indexOf("."));
                } else {
                    fileName = "";
                }
                info.tag = TextUtils.isEmpty(fileName) ? className.substring(className.lastIndexOf(".") + 1, className.length()) : fileName;

                String location = " (" + element.getFileName() + ":" + element.getLineNumber() + ") ";
                info.location = location;
            }
        }

        if (!TextUtils.isEmpty(tag)) {
            info.tag = tag;
        }
        return info;
    }

    /**
     * Any exception from doLog, such as an IllegalFormatException when the message does not fit
     * its args, is swallowed, so logging never throws into the caller.
     */
    private static void logSafely(int priority, Throwable e, String tag, String message,
                                  Object... args) {
        try {
            doLog(priority, e, tag, message, args);
        } catch (Exception ex) {
            // do nothing
        }
    }

    private static void doLog(final int priority, final Throwable e, final String tag,
                              final String message, final Object... args) {
        // Nothing is logged when there is neither a message nor a throwable. A throwable alone is
        // logged with an empty message text.
        if (TextUtils.isEmpty(message) && e == null) {
            return;
        }

        String formatMsg = null;
        // The caller info here is only the given tag, with an empty location.
        CallerInfo ci = new CallerInfo(tag, "");
        if (consoleEnabled) {
            // The message is formatted once and kept in formatMsg, so the file branch below reuses
            // it instead of formatting again.
            formatMsg = (TextUtils.isEmpty(message) ? "" : String.format(message, args));
            StringBuffer fMsg = new StringBuffer();
            fMsg.append(ci.tag).append(" ")
                    .append(formatMsg).append(" ")
                    .append(ci.location);
            String consoleMsg = fMsg.toString();

            if (!TextUtils.isEmpty(consoleMsg)) {
                // Only the five standard Android priorities print. WARN and ERROR also pass the
                // throwable, so its stack trace appears with the message.
                switch (priority) {
                    case android.util.Log.VERBOSE:
                        android.util.Log.v(tag, consoleMsg);
                        break;
                    case android.util.Log.DEBUG:
                        android.util.Log.d(tag, consoleMsg);
                        break;
                    case android.util.Log.INFO:
                        android.util.Log.i(tag, consoleMsg);
                        break;
                    case android.util.Log.WARN:
                        android.util.Log.w(tag, consoleMsg, e);
                        break;
                    case android.util.Log.ERROR:
                        android.util.Log.e(tag, consoleMsg, e);
                        break;
                }
            }
        }

        // VERBOSE and DEBUG go to the console only and never reach the file logger.
        if (fileEnabled && (priority >= android.util.Log.INFO)) {
            if (formatMsg == null) {
                formatMsg = (TextUtils.isEmpty(message) ? "" : String.format(message, args));
            }

            switch (priority) {
                case android.util.Log.WARN:
                    // With a throwable, the text is formatted first so the throwable can be passed
                    // as a separate argument. Without one, the format and its arguments are handed
                    // to the logger.
                    if (e != null) {
                        logger.warn(String
                                .format("%s %s", ci.tag,
                                        formatMsg), e);
                    } else {
                        logger.warn("%s %s", ci.tag,
                                formatMsg);
                    }
                    break;
                case android.util.Log.INFO:
                    logger.info("%s %s", ci.tag, formatMsg);
                    break;
                case android.util.Log.ERROR:
                    if (e != null) {
                        logger.error(String.format("%s %s",
                                ci.tag, formatMsg), e);
                    } else {
                        logger.error("%s %s", ci.tag, formatMsg);
                    }
                    break;
            }
        }
    }

    public static void verbose(String tag, String message, Object... args) {
        logSafely(android.util.Log.VERBOSE, null, tag, message, args);
    }

    public static void debug(String tag, String message, Object... args) {
        logSafely(android.util.Log.DEBUG, null, tag, message, args);
    }

    public static void info(String tag, String message, Object... args) {
        logSafely(android.util.Log.INFO, null, tag, message, args);
    }

    public static void warn(String tag, String message, Object... args) {
        logSafely(android.util.Log.WARN, null, tag, message, args);
    }

    /**
     * Logs the throwable alone; the null message makes doLog use an empty message text.
     */
    public static void warn(String tag, Throwable tr) {
        logSafely(android.util.Log.WARN, tr, tag, null);
    }

    public static void warn(Throwable tr) {
        logSafely(android.util.Log.WARN, tr, null, null);
    }

    public static void error(String tag, Throwable tr, String message, Object... args) {
        logSafely(android.util.Log.ERROR, tr, tag, message, args);
    }

    public static void error(String tag, String message, Object... args) {
        logSafely(android.util.Log.ERROR, null, tag, message, args);
    }

    public static void error(String tag, Throwable tr) {
        logSafely(android.util.Log.ERROR, tr, tag, null);
    }

    public static void error(Throwable tr) {
        logSafely(android.util.Log.ERROR, tr, null, null);
    }
}
