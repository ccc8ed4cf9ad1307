/*
 * Robolectric tests of InlineActivityHelper and PermissionUtils against a real FragmentActivity.
 * They pin that every helper on an activity shares one fragment found under the tag
 * INLINE_ACTIVITY_RESULT_FRAGMENT. They also pin that activity and permission results reach the
 * callback given for their request code exactly once, and that a second request on a still-pending
 * code is dropped with a log line while the code frees again after delivery. A null or finishing
 * activity gives a helper that does nothing. The last test pins that hasPermissions is true only
 * when every listed permission is granted.
 */
package com.didi.cardscan.inline;

import static com.peltelin.driver.TestSupport.logs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InlineActivityHelperTest {

    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    /**
     * JUnit builds a new instance for each test, so every test gets its own created, started and
     * resumed activity, and close tears it down afterwards.
     */
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    private final FragmentActivity activity = controller.get();
    private final List<String> calls = new ArrayList<>();

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void activityResultReachesItsCallbackOnce() {
        Intent scan = new Intent("scan");
        Intent data = new Intent("data");
        InlineActivityHelper.from(activity).startForResult(scan, 7, (code, result, intent) -> {
            assertSame(data, intent);
            calls.add("first " + code + " " + result);
        });
        // A second helper shares the fragment, so the pending code 7 drops this request.
        InlineActivityHelper.from(activity).startForResult(scan, 7, (code, result, intent) -> calls.add("second"));
        // The fragment found by tag is the only one in the manager, so the second from call reused
        // it instead of adding another.
        assertSame(activity.getSupportFragmentManager().findFragmentByTag("INLINE_ACTIVITY_RESULT_FRAGMENT"),
                activity.getSupportFragmentManager().getFragments().get(0));
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(logs("InlineFragment").contains("There is already a activity request for requestCode 7"));

        ShadowActivity shadow = shadowOf(activity);
        // Only the first request reached startActivityForResult, so the next started intent is the
        // one the first callback waits for.
        Intent started = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(started, Activity.RESULT_OK, data);
        // RESULT_OK is -1, which gives "first 7 -1". The dropped second callback never runs.
        assertEquals(List.of("first 7 -1"), calls);

        // Code 7 is free again.
        InlineActivityHelper.from(activity).startForResult(scan, 7, (code, result, intent) -> calls.add("again " + result));
        // RESULT_CANCELED is 0 and the data is null, so the new callback records "again 0".
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("first 7 -1", "again 0"), calls);
    }

    @Test
    public void permissionResultReachesItsCallback() {
        InlineActivityHelper.from(activity).requestPermissions(CAMERA, 9, (code, permissions, results) -> {
            assertArrayEquals(CAMERA, permissions);
            calls.add(code + " " + results[0]);
        });
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Replays the recorded request code and permissions into the activity as the system's
        // answer. PERMISSION_GRANTED is 0, which gives "9 0".
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("9 0"), calls);
    }

    @Test
    public void missingOrFinishingActivityGivesAnInertHelper() {
        // Neither the null activity nor the finished one starts anything, calls back or adds a
        // fragment.
        InlineActivityHelper.from((FragmentActivity) null).startForResult(new Intent(), 7, (c, r, d) -> calls.add("ran"));
        activity.finish();
        InlineActivityHelper.from(activity).requestPermissions(CAMERA, 9, (c, p, r) -> calls.add("ran"));
        assertTrue(calls.isEmpty());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void permissionsGrantedOnlyWhenAllAre() {
        assertFalse(PermissionUtils.hasPermissions(activity, CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(PermissionUtils.hasPermissions(activity, CAMERA));
        // One ungranted permission among several makes the whole check false.
        assertFalse(PermissionUtils.hasPermissions(activity, new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}));
        // An empty array has nothing missing, so it counts as granted, while a null activity or a
        // null array gives false.
        assertTrue(PermissionUtils.hasPermissions(activity, new String[0]));
        assertFalse(PermissionUtils.hasPermissions(null, CAMERA));
        assertFalse(PermissionUtils.hasPermissions(activity, null));
    }
}
