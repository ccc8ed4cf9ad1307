/*
 * Robolectric tests of three MAIT pieces. ConfigUrls builds a config URL from an app id, a version
 * and a channel number. EventDispatcher hands each event only to the first non-null listener
 * registered for an app id. CrashDetectStrategy reads a launch flag left at 1 in the mait_sdk
 * preferences as a crash of the last run, and an activity's lifecycle moves that flag on.
 */
package com.didi.mait.sdk;

import static com.peltelin.driver.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.didi.mait.sdk.config.ConfigUrls;
import com.didi.mait.sdk.fiftyfourgwona.EventDispatcher;
import com.didi.mait.sdk.host.crash.CrashDetectStrategy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MaitTest {

    @Test
    public void configUrlFollowsChannelAndVersion() {
        // Channel 2 adds the platform, the version and a stable suffix. Channel 3 drops platform
        // and version for a preview file. Channel 1 with a null version gives the bare platform
        // file.
        assertEquals("https://cdn.example/mait/config/mait_drv_android_1.2_stable.json", ConfigUrls.buildConfigUrl("drv", "1.2", 2, 0));
        assertEquals("https://cdn.example/mait/config/mait_drv_preview.json", ConfigUrls.buildConfigUrl("drv", "1.2", 3, 0));
        assertEquals("https://cdn.example/mait/config/mait_drv_android.json", ConfigUrls.buildConfigUrl("drv", null, 1, 0));
    }

    @Test
    public void firstListenerOfAnAppIdGetsItsEvents() {
        List<String> events = new ArrayList<>();
        Map<String, Object> values = Map.of("k", 1);
        EventDispatcher.register("a", null);
        // v == values checks that the very map instance reaches the listener; the null registered
        // before it and L2 after it get nothing.
        EventDispatcher.register("a", (id, v) -> events.add("L1 " + id + " " + (v == values)));
        EventDispatcher.register("a", (id, v) -> events.add("L2"));
        EventDispatcher.dispatch("a", "e", values);
        // An app id with no listener is ignored without an error.
        EventDispatcher.dispatch("unknown", "e", values);
        assertEquals(List.of("L1 e true"), events);
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mait_sdk", Context.MODE_PRIVATE);
    }

    @Test
    public void launchLeftInForegroundCountsAsCrash() {
        Application app = RuntimeEnvironment.getApplication();
        // With no stored flag, the last run is not taken as crashed.
        assertFalse(new CrashDetectStrategy(app).isLastCrashed());

        // commit writes synchronously, so the strategy built next reads 1.
        prefs().edit().putInt("app_launch_flag", 1).commit();
        CrashDetectStrategy strategy = new CrashDetectStrategy(app);
        assertTrue(strategy.isLastCrashed());
        assertTrue(logs("CrashDetectStrategy").contains("#### isLastCrashed: true"));

        // Creating and destroying an activity moves the flag to 2, and the same strategy then
        // answers false. Its answer therefore follows a flag change made after it was constructed.
        Robolectric.buildActivity(FragmentActivity.class).create().destroy();
        assertEquals(2, prefs().getInt("app_launch_flag", 0));
        assertFalse(strategy.isLastCrashed());
    }
}
