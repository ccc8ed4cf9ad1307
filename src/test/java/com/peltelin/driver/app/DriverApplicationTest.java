/*
 * Starts the application that Robolectric builds from the manifest and checks its start-up log,
 * its registration with ContextProviderService, and the lifecycle callback that decides on process
 * exit when an activity is destroyed in the background. Tests drive activities through
 * ActivityController and read each decision from the ProcessKillDetectTask tag. The @After resets
 * the kill toggle. The last test catches the System.exit call with a SecurityManager whose
 * checkExit throws, and restores the previous manager afterwards.
 */
package com.peltelin.driver.app;

import static com.peltelin.driver.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ApolloService;
import com.didi.sdk.business.api.ContextProviderService;
import com.peltelin.driver.app.compat.Android14ExitAppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.Permission;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    /**
     * Toggle read by the background-destroy check. Tests feed it api_level and min_time params.
     */
    private static final String KILL_TOGGLE = "kfdriver_auto_kill_process";

    @After
    public void toggleOff() {
        ApolloService.getInstance().update(KILL_TOGGLE, false, null, Collections.emptyMap());
    }

    @Test
    public void startsFromTheManifestAndFeedsTheServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DriverApplication);
        assertTrue(logs("DriverApplication").get(0).startsWith("started"));
        // During start-up the application registers itself as the provider's app context.
        assertEquals(app, ContextProviderService.getInstance().getAppContext());

        // A second register must not double the callbacks.
        Android14ExitAppUtil.register(app);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertEquals(controller.get(), ContextProviderService.getInstance().getTopActivity());
        // Exactly one onActivityStarted line appears, so the extra register added no second
        // callback.
        assertEquals(Collections.singletonList("onActivityStarted FragmentActivity"),
                logs("LogService").stream().filter(m -> m.startsWith("onActivityStarted")).collect(Collectors.toList()));
        controller.pause().stop().destroy();
    }

    @Test
    public void backgroundDestroyKeepsTheProcessWhileTheToggleDisallows() {
        // This activity stays resumed while a second one runs its whole lifecycle.
        ActivityController<FragmentActivity> foreground = Robolectric.buildActivity(FragmentActivity.class).setup();
        Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop().destroy();
        assertTrue(logs("LogService").contains("onActivityDestroyed FragmentActivity"));
        // With another activity still in the foreground, the destroy logs nothing under the kill
        // tag.
        assertTrue(logs("ProcessKillDetectTask").isEmpty());

        foreground.pause().stop().destroy();
        // Destroying the last activity with the toggle off logs the refusal, then the missing min
        // time, which reads as -1.
        assertEquals(List.of("toggle disallow", "cancel for illegal killProcessMinTime (-1)"), logs("ProcessKillDetectTask"));
    }

    @Test
    public void backgroundDestroyChecksApiLevelAndMinTime() {
        ApolloService.getInstance().update(KILL_TOGGLE, true, null, Map.of("api_level", 99));
        Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop().destroy();
        ApolloService.getInstance().update(KILL_TOGGLE, true, null, Map.of("api_level", 34, "min_time", 60_000));
        Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop().destroy();
        List<String> lines = logs("ProcessKillDetectTask");
        // The first round, with api_level 99, logs that level as its first line.
        assertEquals("sys api-level(99) version", lines.get(0));
        // The third line comes from the second round: min_time 60 000 ms has not yet passed, so
        // the kill is cancelled.
        assertTrue(lines.get(2), lines.get(2).startsWith("cancel for limit of minTime (killProcessMinTime = 60000"));
    }

    @Test
    public void backgroundDestroyOfTheLastActivityEndsTheProcess() {
        ApolloService.getInstance().update(KILL_TOGGLE, true, null, Map.of("min_time", 1));
        // SystemClock.sleep advances Robolectric's clock by 10 ms, which is past the 1 ms
        // min_time.
        SystemClock.sleep(10);
        // Stopped but not destroyed, so the destroy below happens with no other activity alive.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup().pause().stop();
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws so System.exit does not end the test JVM. The empty checkPermission
        // lets the finally block put the previous manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            controller.destroy();
            fail("the process should have ended");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The run finds no top activity and exits, and the provider's top activity has been
        // cleared.
        assertTrue(logs("ProcessKillDetectTask").contains("run ~ topActivity is null"));
        assertNull(ContextProviderService.getInstance().getTopActivity());
    }
}
