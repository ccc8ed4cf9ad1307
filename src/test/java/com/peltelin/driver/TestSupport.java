/*
 * Static helpers shared by the Robolectric tests: one reads the messages Robolectric captured
 * under a log tag, the other wraps the application in a context that reports a different package
 * name.
 */
package com.peltelin.driver;

import android.content.Context;
import android.content.ContextWrapper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

public final class TestSupport {

    private TestSupport() {
    }

    /** The messages logged under a tag in the current test. */
    public static List<String> logs(String tag) {
        // Keeps only the message text, in logged order, and drops the level and any throwable.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The application as if it were installed under another package. */
    public static Context appWithPackage(String packageName) {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Context getApplicationContext() {
                // Returning the wrapper itself means code that switches to the application context
                // still sees the overridden package name.
                return this;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }
}
