/*
 * Robolectric tests of share-track logging, the worker thread and API hosts. TrackLogger keeps
 * info and above, writing "level/[tag] : message" lines under maprouter2, and copies the bare
 * message to logcat under the caller's tag only while Android logging is enabled. TrackWorker
 * needs a non-null first argument to start its single DataWorkThread, logs a repeat start and ends
 * the thread on stop. ApiUrls picks its hosts from the package name.
 */
package com.didi.map.sdk.sharetrack;

import static com.peltelin.driver.TestSupport.appWithPackage;
import static com.peltelin.driver.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.map.sdk.sharetrack.log.TrackLogger;
import com.didi.map.sdk.sharetrack.log.TrackWorker;
import com.didi.map.sdk.sharetrack.network.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTrackTest {

    /**
     * Finds the worker by thread name among the live threads; returns null when none is running.
     */
    private static Thread workThread() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getName().equals("DataWorkThread") && thread.isAlive()).findFirst().orElse(null);
    }

    @Test
    public void loggerFiltersByLevelAndCopiesToLogcatWhenEnabled() {
        TrackLogger.info("t", "m");
        // Debug is below the logger's level here, so this line appears in neither log.
        TrackLogger.debug("t", "dropped");
        assertEquals(List.of("I/[t] : m"), logs("maprouter2"));
        assertTrue(logs("t").isEmpty());

        TrackLogger.setAndroidLogEnabled(true);
        TrackLogger.warn("t", "w");
        // Turned off again so that later lines get no logcat copy.
        TrackLogger.setAndroidLogEnabled(false);
        assertEquals(List.of("w"), logs("t"));
        // The warn line is the second maprouter2 entry, after the info line written at the start
        // of this test.
        assertEquals("W/[t] : w", logs("maprouter2").get(1));
    }

    @Test
    public void errorCarriesItsStack() {
        TrackLogger.errorWithStack("t", new RuntimeException("boom"));
        // The stack trace text follows the message directly, with no separator between them.
        assertTrue(logs("maprouter2").get(0).startsWith("E/[t] : boomjava.lang.RuntimeException: boom\n\tat "));
    }

    @Test
    public void workerStartsOnceAndStops() throws InterruptedException {
        // A null first argument starts nothing and logs nothing.
        TrackWorker.start(null, "c");
        assertTrue(logs("sharetrack").isEmpty());

        TrackWorker.start("d1", "c1");
        // The repeated start only logs that the thread is already running.
        TrackWorker.start("d1", "c1");
        Thread thread = workThread();
        assertTrue(thread != null);
        assertEquals(List.of("init  DataWorkThread", "DataWorkThread has started already"), logs("sharetrack"));
        assertEquals("I/[shareTrack] : init  DataWorkThread", logs("maprouter2").get(0));

        TrackWorker.stop();
        // Waits up to two seconds for the thread to end after stop.
        thread.join(2000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void workerLogFormatsItsLine() {
        TrackWorker.log("a %s", "b");
        // An empty line is dropped from both logs.
        TrackWorker.log("");
        assertEquals(List.of("a b"), logs("sharetrack"));
        assertEquals(List.of("I/[shareTrack] : a b"), logs("maprouter2"));
    }

    @Test
    public void mapApiUrlsFollowThePackage() {
        // The tw package gets the asia test base URL, the other package gets an sctx2 route path,
        // and a null app gets the default route path.
        assertEquals("https://asiatestapi.map.example", ApiUrls.getBaseUrl(appWithPackage("com.sdu.didi.gsui.tw")));
        assertEquals("https://map-api.example/navi/v1/routeplan/sctx2/", ApiUrls.getRoutePlanUrl(appWithPackage("com.app99.driver")));
        assertEquals("https://map-api.example/navi/v1/routeplan/", ApiUrls.getRoutePlanUrl(null));
    }
}
