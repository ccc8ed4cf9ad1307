/*
 * Covers three business-core helpers: building BroadOrderBusinessConfig through its Kotlin
 * companion builder, appending query parameters with QueryUrlBuilder, and formatting a millisecond
 * countdown with TimeConvertUtils.
 */
package com.didi.sdk.business.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessConfig;
import com.didi.sdk.business.core.home.util.QueryUrlBuilder;
import com.didi.sdk.business.core.home.util.TimeConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class BusinessCoreTest {

    @Test
    public void broadOrderConfigNeedsAnApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The Kotlin builder block returns Unit, so a Java lambda has to return Unit.INSTANCE
        // itself.
        assertSame(app, BroadOrderBusinessConfig.Companion.build(builder -> {
            builder.app(app);
            return Unit.INSTANCE;
        }).getApp());
        // Without builder.app, reading the app throws UninitializedPropertyAccessException, so the
        // app has no default and must be set.
        assertThrows(UninitializedPropertyAccessException.class, () -> BroadOrderBusinessConfig.Companion.build(builder -> Unit.INSTANCE));
    }

    @Test
    public void queryUrlBuilderAppendsParams() {
        // The empty key and the null value are dropped. The true flag URL-encodes the space as
        // %20. The first parameter joins with ? and later ones with &.
        assertEquals("https://h/p?a=1&b=x%20y",
                new QueryUrlBuilder("https://h/p").append("a", "1").append("b", "x y", true).append("", "v").append("c", null).getUrl());
        // A base URL that already ends in ? does not get a second one.
        assertEquals("https://h/p?a=1", new QueryUrlBuilder("https://h/p?").append("a", "1").getUrl());
    }

    @Test
    public void countdownShowsMinutesAndSeconds() {
        // 3 725 000 ms is 62 min 5 s, yet it shows as 02:05, so minutes wrap at 60 and hours are
        // dropped. 59 999 ms truncates to 59 s rather than rounding up.
        assertEquals("02:05", TimeConvertUtils.INSTANCE.getFormattedCountdown(3_725_000));
        assertEquals("00:59", TimeConvertUtils.INSTANCE.getFormattedCountdown(59_999));
    }
}
